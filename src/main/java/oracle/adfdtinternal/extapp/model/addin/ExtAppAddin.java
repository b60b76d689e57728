package oracle.adfdtinternal.extapp.model.addin;

import java.util.ResourceBundle;

import oracle.adf.rc.export.TransferHelperManager;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.extapp.model.config.ExtAppConfigurator;
import oracle.adfdtinternal.extapp.model.rc.ExtAppTransferHelper;
import oracle.adfdtinternal.extapp.model.util.ExtAppDTUtil;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Addin;
import oracle.ide.util.Assert;
import oracle.webcenter.dt.config.ServiceConfigurator;
import oracle.webcenter.dt.config.WebCenterConfigurator;

/*
 * Addin for ExternalApp.
 *
 */
public class ExtAppAddin implements Addin {

  private static final String CLASS_NAME = ExtAppAddin.class.getName();
  private static ADFLogger sLogger = ExtAppDTUtil.getLogger();

  private static final ResourceBundle  sExtResBundle = ExtAppDTUtil.getExtensionResBundle();

  /**
   * The Default constructor.  Adden needs a public zero parameter 
   * constructor
   */
  public ExtAppAddin() {
    super();
  }

  /**
   * Called by the JDeveloper IDE on startup if this addin has been 
   * specified in the feature can be added to the ide by adding to the 
   * extension listing for this feature.
   */
  public void initialize() {
    String METHOD_NAME ="initialize";

    // This timing is paired with the endTiming call below under the same class-name key; both must
    // stay in this method.
    Assert.startTiming(ExtAppAddin.class.getName(), null, false);    

    // Register configurator
    //
    WebCenterConfigurator webcenterConfigurator = WebCenterConfigurator.getInstance();
    // The configurator is registered once at IDE startup with the shared WebCenterConfigurator.
    // configureProject creates its own ExtAppConfigurator instances only for the service id and
    // configuration.
    ServiceConfigurator configurator = new ExtAppConfigurator();
    webcenterConfigurator.registerConfigurator(configurator);
    if (sLogger.isFiner()){
      sLogger.finer("WebCenter External Application Service configurator registered");
    }

    // Register helper
    // 
    TransferHelperManager.getInstance().register(new ExtAppTransferHelper());

    if (sLogger.isFiner()){
      sLogger.finer("External Application transfer helper registered");
    }

    // Register XmlContext Listener
    //
    XmlContext.registerSetupHook(new ExtAppXmlContextListener());

    // Closes the timing started at the top of initialize, after the configurator, the transfer
    // helper and the XmlContext setup hook are all registered.
    Assert.endTiming(ExtAppAddin.class.getName(), "  Loaded ExternalApp Addin", null, false);    

  }


}
