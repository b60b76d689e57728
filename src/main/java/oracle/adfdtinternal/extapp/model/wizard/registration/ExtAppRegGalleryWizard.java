package oracle.adfdtinternal.extapp.model.wizard.registration;

import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.Icon;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.extapp.wizard.registration.ExtAppRegWizard;
import oracle.adfdtinternal.extapp.model.util.ExtAppDTUtil;
import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.ReentrantWizard;
import oracle.bali.ewt.wizard.Wizard;
import oracle.ide.Context;
import oracle.jdeveloper.connection.wizard.ConnectionWizard;
import oracle.webcenter.dt.utils.CommonUtils;

/**
 * Connection wizard entry for external applications. Create and edit both run ExtAppRegWizard and
 * return whether it finished successfully.
 */
public class ExtAppRegGalleryWizard extends ConnectionWizard {
  private static final String CLASS_NAME = ExtAppRegGalleryWizard.class.getName();
  private static ADFLogger mLogger = ExtAppDTUtil.getLogger();

  private static final ResourceBundle sExtResBundle = ExtAppDTUtil.getExtensionResBundle();

  // return icon for Gallery list item.
  public Icon getIcon() {
    return CommonUtils.getIcon("/oracle/adfdtinternal/extapp/model/image/externalApp.png");
  }

  // return short label of the gallery list item.
  public String getShortLabel() {
    return sExtResBundle.getString("EXTAPP_NEW_GALLERY_ITEM");
  }

  // return long label of the gallery list item.
  public String getLongLabel() {
    return sExtResBundle.getString("EXTAPP_NEW_GALLERY_DESC");
  }

  /**
   * This method is invoked when the items in gallery list are choosen and finish button is
   * pressed.
   *
   * @param ideContext current IDE context.
   * @param connContext the naming context.
   * @return true if the wizard completed successfully.
   */
  public boolean invokeCreate(Context ideContext, javax.naming.Context connContext) {
    final String METHOD_NAME = "invokeCreate";
    // Create passes null as the connection id and uses a plain Wizard. invokeEdit passes the id
    // being edited and uses a ReentrantWizard.
    BaseWizard wizard = new Wizard();
    ExtAppRegWizard extAppWizard = new ExtAppRegWizard(ideContext, wizard, null);
    // The outcome is only logged at FINER and returned; nothing else happens here on failure.
    boolean addSucceeded = extAppWizard.runWizard();
    String result = "unsuccessful";
    if (addSucceeded) {
      result = "successful";
    }
    mLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                 "The external app register wizard was " + result);
    mLogger.exiting(CLASS_NAME, METHOD_NAME);
    return addSucceeded;
  }
  
  /**
   * Same flow as invokeCreate, but for the existing connection named by connectionId.
   */
  public boolean invokeEdit(Context ideContext, javax.naming.Context connContext, String connectionId){
    final String METHOD_NAME = "invokeEdit";
    BaseWizard wizard = new ReentrantWizard();
    ExtAppRegWizard extAppWizard = new ExtAppRegWizard(ideContext, wizard, connectionId);
    boolean editSucceeded = extAppWizard.runWizard();
    String result = "unsuccessful";
    if (editSucceeded) {
      result = "successful";
    }
    mLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                 "The external app edit wizard was " + result);
    mLogger.exiting(CLASS_NAME, METHOD_NAME);
    return editSucceeded;
  }
}
