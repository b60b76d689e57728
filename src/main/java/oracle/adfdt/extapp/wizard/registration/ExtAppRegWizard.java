/*
 * Drives a five-page IDE wizard that registers a new external application or edits an existing
 * one. Construction picks a manager (resource palette or the current application's), loads or
 * creates the ExtAppBean, builds the name, general, additional-fields, shared-credential and
 * public-credential pages on that same bean, and wraps them in a titled dialog. Each page has a
 * validate listener that reports problems with displayErrorDialog, which cancels the wizard event
 * so the page stays put. At finish, registerOrUpdateExtApp copies every panel's values into the
 * bean and adds or edits it through the manager. New registrations run in a non-cancelable
 * progress task; edits run directly.
 */
package oracle.adfdt.extapp.wizard.registration;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.naming.NamingException;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import oracle.adf.extapp.exception.ExtAppValidationException;
import oracle.adf.extapp.model.ExtAppBean;
import oracle.adf.extapp.model.ExtAppCredentialType;
import oracle.adf.extapp.model.ExtAppWriteCredential;
import oracle.adf.mbean.share.connection.extapp.model.ExtAppField;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.extapp.model.exception.ExtAppDTException;
import oracle.adfdtinternal.extapp.model.manager.ExtAppDTManager;
import oracle.adfdtinternal.extapp.model.util.ExtAppDTUtil;
import oracle.adfdtinternal.extapp.model.wizard.registration.ExtAppAdditionalPanel;
import oracle.adfdtinternal.extapp.model.wizard.registration.ExtAppGeneralPanel;
import oracle.adfdtinternal.extapp.model.wizard.registration.ExtAppNamePanel;
import oracle.adfdtinternal.extapp.model.wizard.registration.ExtAppPublicCredPanel;
import oracle.adfdtinternal.extapp.model.wizard.registration.ExtAppSharedCredPanel;
import oracle.adfinternal.extapp.util.ExtAppRTUtil;
import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.Wizard;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardListener;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.dialogs.ProgressException;
import oracle.ide.dialogs.ProgressRunnable;
import oracle.ide.help.HelpSystem;
import oracle.ide.util.IdeUtil;
import oracle.ide.wizard.TitledWizardDialog;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.rescat2.model.registry.RescatContext;
import oracle.webcenter.dt.utils.CommonConnectionUtils;
import oracle.webcenter.dt.utils.CommonUtils;

/**
 * ExtAppRegWizard is a java file containing the java controller code for
 * the ExtAppRegWizard wizard.
 */
public class ExtAppRegWizard implements WizardListener
{
  /** Classname for logging purposes */
  private static final String CLASS_NAME = ExtAppRegWizard.class.getName();

  /** Color used in the wizard header                                  */
  public static final Color[] HEADER_GRADIENT 
    = new Color[]{ new Color(254,254,254), 
                   new Color(206,223,230) };

  /**
   * Bean shared by all five panels; null only if initialize failed before loading or creating it.
   */
  private ExtAppBean extApp;
  /**
   * Manager that stores the app; in add mode it may be swapped for the one chosen on the name
   * panel, both during name validation and at finish.
   */
  private ExtAppDTManager extAppMgr;
  /**
   * Stays true unless initialize receives an extAppID, which switches every later branch to edit
   * mode.
   */
  private boolean newExternalApp = true;

  //Wizard pages
  private ExtAppNamePanel mNamePanel = null;
  /**
   * Supplies the URL, auth method and the user and password field names.
   */
  private ExtAppGeneralPanel mGeneralPropsPanel = null;
  /**
   * Its field list feeds both credential panels on page entry and the bean's additional fields at
   * finish.
   */
  private ExtAppAdditionalPanel mAdditionalFieldsPanel = null;
  private ExtAppSharedCredPanel mSharedCredPanel = null;
  private ExtAppPublicCredPanel mPublicCredPanel = null;
  /**
   * Content of the page showing when finish fired; the parent for validation errors raised while
   * saving.
   */
  private Component mCurrentPanel = null;
  /**
   * Pages one to five, added to the wizard in this order, which sets the roadmap order.
   */
  private WizardPage mWizPageOne = null;
  private WizardPage mWizPageTwo = null;
  private WizardPage mWizPageThree = null;
  private WizardPage mWizPageFour = null;
  private WizardPage mWizPageFive = null;
  
  //Wizard and dialog
  private BaseWizard mBaseWiz = null;
  /**
   * Null when initialize failed or after runWizard has run, so runWizard then returns false.
   */
  private  TitledWizardDialog mWizDialog = null;
  
  //Context and selection related values
  private Context mIdeContext = null;
  /**
   * Used only as a log argument; it can still be null when logged if the manager lookup failed.
   */
  private String mJdevAppName = null;
  
  //Logging related
  private static ADFLogger sLogger = ExtAppDTUtil.getLogger();
  
  //Flag passed to the name panel to disable the connection location
  private boolean mDisableConnLocation = false;
  
  //Wizard event being processed
  private WizardEvent mWizardEvent = null;
  
  //Names/labels to be specified to the panels
  private static final ResourceBundle sExtResBundle =
      ExtAppDTUtil.getExtensionResBundle();
      

  /**
   * Creates the wizard with an explicit connection scope.
   * @param context Jdeveloper context
   * @param baseWizard BaseWizard
   */
  public ExtAppRegWizard(Context context, BaseWizard baseWizard, String extAppID, 
                         boolean ideConnections, boolean disableConnLocation) 
  {
    // The ideConnections flag is passed on as isInvokedFromRP, so true selects the resource
    // palette manager and name.
    mIdeContext = context;
    // When true, name validation keeps its manager instead of taking the one chosen on the name
    // panel.
    mDisableConnLocation = disableConnLocation;
    initialize(baseWizard, extAppID, ideConnections);
  }

  /**
   * Creates the wizard, deriving the connection scope from the resource
   * palette context.
   * @param context Jdeveloper context
   * @param baseWizard BaseWizard
   */
  public ExtAppRegWizard(Context context, BaseWizard baseWizard, String extAppID) 
  {
    // Connection scope is derived here: a resource palette context means the palette manager is
    // used.
    RescatContext resCatCtx = CommonConnectionUtils.getRescatContext(context);
    boolean invokedFromRP = CommonConnectionUtils.isResourcePaletteContext( resCatCtx );
  
    mIdeContext = context;
    // The connection location on the name panel is never disabled through this constructor.
    mDisableConnLocation = false;
    // isInvokedFromRP is true only when the rescat context is a resource palette context.
    initialize(baseWizard, extAppID, invokedFromRP);                    
  }


  // --------------------------------------------------------------------
  //  Private methods
  // --------------------------------------------------------------------
  
  /**
   * Method that all the public constructors call to initialize over here. The
   * relevant panel objects are created in this method. Also, the wizard dialog
   * is created in this method.
   * @param baseWiz BaseWizard
   * @param extAppID  String
   * @param isInvokedFromRP boolean
   */
  private void initialize(BaseWizard baseWiz, String extAppID, 
                          boolean isInvokedFromRP) 
  {
    // Each of the three try blocks ends the method on failure, leaving mWizDialog null so
    // runWizard returns false without showing anything.
    final String METHOD_NAME = "initialize";
    
    try
    {
      // The palette manager is used for resource palette invocations; otherwise the manager and
      // name come from the IDE context.
      if (isInvokedFromRP)
      {
        mJdevAppName = ExtAppDTUtil.getRPName();
        extAppMgr = ExtAppDTUtil.getResPaletteManager();
      }
      else
      {
        extAppMgr = ExtAppDTUtil.getManager(mIdeContext);
        mJdevAppName = ExtAppDTUtil.getApplicationName(mIdeContext);      
      }
    } catch (Exception e) 
    {
      // mJdevAppName may still be null here if the lookup threw before it was assigned.
      sLogger.logp(ADFLogger.ERROR,
                   CLASS_NAME,
                   METHOD_NAME,
                   "ERR_REG_EXTAPP",
                   new String[] { extAppID, mJdevAppName },
                   e);
      sLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
                   "Could not initialize external app manager for " + mJdevAppName);
      ExceptionDialog.showExceptionDialog(IdeUtil.getMainWindow(), e,
                                          sExtResBundle.getString("ERR_TITLE_REG"),
                                          sExtResBundle.getString("ERR_CREATE_EXTAPP"), 
                                          null);
      // Stopping here leaves extApp, the panels and the dialog unset.
      return;
    }
    
    //If extAppID is not null, it is edit time else registration time
    try
    {
      // A non-null ID means edit mode: the existing app is fetched from the manager and
      // newExternalApp is cleared, which every later branch checks.
      if (extAppID != null) 
      {
        extApp = extAppMgr.getExternalApp(extAppID);
        newExternalApp = false;
      } else 
      {
        // In add mode an empty bean is created, and the panels fill it in.
        extApp = new ExtAppBean();
      }
    } catch (Exception e) 
    {
      sLogger.logp(ADFLogger.ERROR,
                   CLASS_NAME,
                   METHOD_NAME,
                   "ERR_REG_EXTAPP",
                   new String[] { extAppID, mJdevAppName },
                   e);
      sLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
                   "Could not initialize external application bean for " + extAppID);
      ExceptionDialog.showExceptionDialog(IdeUtil.getMainWindow(), e,
                                          sExtResBundle.getString("ERR_TITLE_REG"),
                                          sExtResBundle.getString("ERR_CREATE_EXTAPP"), 
                                          null);
      return;
    }
    
    try
    {
      // Kept so wizardSelectionChanged can toggle mustFinish and runWizard can release it.
      mBaseWiz = baseWiz;
      
      //Make the roadmap visible
      mBaseWiz.setRoadmapVisible(true);     
      
      //Create panel objects
      mNamePanel = new ExtAppNamePanel(extApp, newExternalApp, isInvokedFromRP, mIdeContext, mDisableConnLocation);
      // All panels receive the same bean; the name and additional panels also get the mode flag.
      mGeneralPropsPanel = new ExtAppGeneralPanel(extApp);
      mAdditionalFieldsPanel = new ExtAppAdditionalPanel(extApp, newExternalApp);
      mSharedCredPanel = new ExtAppSharedCredPanel(extApp);
      mPublicCredPanel = new ExtAppPublicCredPanel(extApp);

    
      // The logo depends on mode: one image for registering a new app, another for editing.
      Image logoImage = null;
    
      if (newExternalApp) 
      {//register
        logoImage =
            CommonUtils.getImage("/oracle/adfdtinternal/extapp/model/image/externalAppWizardNew.png");
      } else
      { //edit
        logoImage =
            CommonUtils.getImage("/oracle/adfdtinternal/extapp/model/image/externalAppWizardEdit.png");
      }
    
      // Page one cannot go back, being first, and its listener checks connection and display names
      // before advancing.
      mWizPageOne = new WizardPage(mNamePanel, sExtResBundle.getString("NAME_PANEL_TITLE"));
      mWizPageOne.setInitialFocus(mNamePanel.getDefaultComponent());
      mWizPageOne.setCanAdvance(true);
      mWizPageOne.setCanGoBack(false);
      // Validate listeners run when the user leaves the page; canceling the event keeps the page
      // open.
      mWizPageOne.addWizardValidateListener(getNamePanelValidateListener());
      // Help topics are bound to each page's content component, cast to JComponent.
      HelpSystem.getHelpSystem().registerTopic((JComponent) mWizPageOne.getContent(), "f1_jps_exappname_html");
    
      mWizPageTwo = new WizardPage(mGeneralPropsPanel, sExtResBundle.getString("GEN_PANEL_TITLE"));
      mWizPageTwo.setInitialFocus(mGeneralPropsPanel.getDefaultComponent());
      mWizPageTwo.setCanAdvance(true);
      mWizPageTwo.setCanGoBack(true);
      mWizPageTwo.addWizardValidateListener(getGenPanelValidateListener());
      HelpSystem.getHelpSystem().registerTopic((JComponent) mWizPageTwo.getContent(), "f1_jps_exappgeneral_html");
    
      mWizPageThree = new WizardPage(mAdditionalFieldsPanel,sExtResBundle.getString("ADD_PANEL_TITLE"));
      // Focus starts on the panel itself rather than a default component; the validate listener
      // casts that component to JTable.
      mWizPageThree.setInitialFocus(mAdditionalFieldsPanel);
      mWizPageThree.addWizardValidateListener(getAddPanelValidateListener());
      mWizPageThree.setCanGoBack(true);
      mWizPageThree.setCanAdvance(true);
      HelpSystem.getHelpSystem().registerTopic((JComponent) mWizPageThree.getContent(), "f1_jps_exappadditionalfields_html");
    
      mWizPageFour = new WizardPage(mSharedCredPanel,sExtResBundle.getString("SHARED_PANEL_TITLE"));
      mWizPageFour.setInitialFocus(mSharedCredPanel.getDefaultComponent());
      mWizPageFour.addWizardValidateListener(getSharedCredPanelValidateListener());
      mWizPageFour.setCanGoBack(true);
      mWizPageFour.setCanAdvance(true);
      HelpSystem.getHelpSystem().registerTopic((JComponent) mWizPageFour.getContent(), "f1_jps_exappsharedcredentials_html");
    
      // The last page does not call setCanAdvance, only setCanGoBack.
      mWizPageFive = new WizardPage(mPublicCredPanel,sExtResBundle.getString("PUBLIC_PANEL_TITLE"));
      mWizPageFive.setInitialFocus(mPublicCredPanel.getDefaultComponent());
      mWizPageFive.addWizardValidateListener(getPublicCredPanelValidateListener());
      mWizPageFive.setCanGoBack(true);
      HelpSystem.getHelpSystem().registerTopic((JComponent) mWizPageFive.getContent(), "f1_jps_exapppubliccredentials_html");
    
      mBaseWiz.addPage(mWizPageOne);
      mBaseWiz.addPage(mWizPageTwo);
      mBaseWiz.addPage(mWizPageThree);
      mBaseWiz.addPage(mWizPageFour);
      mBaseWiz.addPage(mWizPageFive);
      // The header uses the two-color HEADER_GRADIENT, from near-white to a light blue-grey.
      mBaseWiz.setLogoImage(logoImage);
      mBaseWiz.setHeaderGradientBackground(HEADER_GRADIENT);
      // Registers this object for selection, finish, cancel and apply events.
      mBaseWiz.addWizardListener(this);
    
      // The dialog is parented to the IDE main window; its title depends on mode.
      mWizDialog = new TitledWizardDialog(mBaseWiz, Ide.getMainWindow());
      if (newExternalApp) 
      {
        mWizDialog.setWizardTitle(sExtResBundle.getString("WIZ_TITLE_REG"));
      } else 
      {
        mWizDialog.setWizardTitle(sExtResBundle.getString("WIZ_TITLE_EDIT"));
      }
    
      // Must-finish starts as true; wizardSelectionChanged then sets it per page.
      if (mBaseWiz instanceof Wizard) 
      {
        ((Wizard) mBaseWiz).setMustFinish(true);
      }

    sLogger.exiting(CLASS_NAME, METHOD_NAME);
    
    } catch (Exception e) 
    {
      sLogger.logp(ADFLogger.ERROR,
                   CLASS_NAME,
                   METHOD_NAME,
                   "ERR_REG_EXTAPP",
                   new String[] { extAppID, mJdevAppName },
                   e);
      ExceptionDialog.showExceptionDialog(IdeUtil.getMainWindow(), e,
                                          sExtResBundle.getString("ERR_TITLE_REG"),
                                          sExtResBundle.getString("ERR_CREATE_EXTAPP"), 
                                          null);
      return;
    }
  }



  // --------------------------------------------------------------------
  //  WizardListener interface methods
  // --------------------------------------------------------------------

  public void wizardSelectionChanged(WizardEvent wizardEvent) 
  {
    // A null page is ignored, so nothing below runs.
    WizardPage page = wizardEvent.getPage();
    if (page == null) return;
    
    // Must-finish is cleared on the first four pages and set only on the public credential page.
    if (page.getContent() instanceof ExtAppNamePanel && mBaseWiz instanceof Wizard)
    {
      ((Wizard)mBaseWiz).setMustFinish(false);
    } 
    
    if (page.getContent() instanceof ExtAppGeneralPanel && 
            mBaseWiz instanceof Wizard) 
    {
        ((Wizard) mBaseWiz).setMustFinish(false);
    }
    if (page.getContent() instanceof ExtAppAdditionalPanel && 
            mBaseWiz instanceof Wizard) 
    {
        ((Wizard) mBaseWiz).setMustFinish(false);
    }
    // The shared panel is re-initialised on every entry with the current additional fields, so
    // fields added or removed on page three appear in it.
    if (page.getContent() instanceof ExtAppSharedCredPanel) 
    {
        mSharedCredPanel.initSharedPanel(mAdditionalFieldsPanel.getAppFields());
        if (mBaseWiz instanceof Wizard) ((Wizard) mBaseWiz).setMustFinish(false);
    }
    // The public panel is refreshed the same way, and must-finish is turned on now that the last
    // page is reached.
    if (page.getContent() instanceof ExtAppPublicCredPanel) 
    {
        mPublicCredPanel.initPublicPanel(mAdditionalFieldsPanel.getAppFields());
        if (mBaseWiz instanceof Wizard) ((Wizard) mBaseWiz).setMustFinish(true);
    }
  }

  /**
   * Nothing is copied here; registerOrUpdateExtApp reads every panel at finish.
   */
  public void wizardApplyState(WizardEvent wizardEvent) 
  {
  }

  /**
   * Nothing is done on cancel; the manager is called only from registerOrUpdateExtApp, which runs
   * at finish.
   */
  public void wizardCanceled(WizardEvent wizardEvent) {
  }

  /**
   * Keeps the finishing page and event so a validation error raised while saving can cancel the
   * finish and be shown over that page.
   */
  public void wizardFinished(WizardEvent wizardEvent) 
  {
    // Registration runs in a progress task; an edit runs directly on the calling thread.
    mCurrentPanel = wizardEvent.getPage().getContent();
    mWizardEvent = wizardEvent;
    if (newExternalApp)
      executeExtAppRegistration();
    else 
      executeExtAppUpdate();
  }

  /**
   * Runs the wizard and disposes off the dialog later.
   * @return boolean
   */
  public boolean runWizard() 
  {
    // Returns the dialog's result, then disposes it and clears the dialog and wizard references,
    // so a second call returns false.
    if (mWizDialog != null) 
    {
      boolean result = mWizDialog.runDialog();
      //Make sure that memory is freed up.
      mWizDialog.dispose();
      mWizDialog = null;
      mBaseWiz = null;
      return result;
    }
    return false;
  }

  //Validate listener for name panel
  private WizardValidateListener getNamePanelValidateListener()
  {
    // Checks, in order, a non-blank connection name, that it is not already used, and that the
    // display name is not a duplicate; the first failure cancels advancing.
    WizardValidateListener listener =  
      new WizardValidateListener() {
           public void wizardValidatePage(WizardEvent event) {
             final String METHOD_NAME = 
               "getNamePanelValidateListener().wizardValidatePage()";
             
             try
             {
               String appConnName = mNamePanel.getConnectionName();
               String appDispName = mNamePanel.getDisplayName();
               // A blank or whitespace-only connection name fails before any manager lookup.
               if (appConnName == null || appConnName.trim().length() == 0) 
               {
                 displayErrorDialog(mGeneralPropsPanel, 
                                    sExtResBundle.getString("ERR_MISSING_APPNAME"), 
                                    sExtResBundle.getString("ERR_TITLE_REG"), 
                                    event);
                 return;
               }
               
               // A blank display name falls back to the connection name for this check only; the
               // bean later gets the raw display-name value.
               appDispName = ((appDispName == null) || (appDispName.trim().length() == 0)) ? appConnName : appDispName;
               
               // In edit mode, keeping the app's own ID skips the used-name check: editing "crm"
               // as "crm" skips it, renaming it to "crm2" checks "crm2".
               boolean checkNameUsed = true;
               if (!newExternalApp) 
               { //Only for edit mode
                 if (appConnName.equals(extApp.getID())) 
                 {
                   checkNameUsed = false;
                 }
               } else 
               {
                 // In add mode, the manager chosen on the name panel replaces extAppMgr unless the
                 // connection location is disabled, so the checks below hit the chosen store.
                 if (!mDisableConnLocation)
                   extAppMgr = mNamePanel.getExtAppMgr() != null ? mNamePanel.getExtAppMgr() : extAppMgr; 
               }
               
               // Runs against whichever manager was selected just above.
               if (checkNameUsed && extAppMgr.isExtAppNameUsed(appConnName)) 
               {
                 displayErrorDialog(mGeneralPropsPanel, 
                                    CommonUtils.formatMessage(sExtResBundle,
                                    "ERR_NAME_EXISTS",
                                    new Object [] { appConnName }), 
                                    sExtResBundle.getString("ERR_TITLE_REG"), 
                                    event);
                 return;
               }
               
               // Both names and the manager go to ExtAppDTUtil; a true result is reported as the
               // display name being taken.
               if (ExtAppDTUtil.isExtAppNameDuplicate(appConnName, appDispName, extAppMgr))
               {
                 displayErrorDialog(mGeneralPropsPanel, 
                                    CommonUtils.formatMessage(sExtResBundle,
                                    "ERR_DISP_NAME_EXISTS",
                                    new Object [] { appDispName }), 
                                    sExtResBundle.getString("ERR_TITLE_REG"), 
                                    event);
                 return;            
               }
               
             } catch (Exception e)
             {
               // Any unexpected failure is logged and shown, then the event is canceled so the
               // wizard stays on this page.
               sLogger.logp(ADFLogger.ERROR,
                            CLASS_NAME,
                            METHOD_NAME,
                            "ERR_REG_EXTAPP",
                            new String[] { mNamePanel.getConnectionName(), mJdevAppName },
                             e);
               ExceptionDialog.showExceptionDialog(IdeUtil.getMainWindow(), e,
                                                   sExtResBundle.getString("ERR_TITLE_REG"),
                                                   sExtResBundle.getString("ERR_CREATE_EXTAPP"), 
                                                   null);
               Cancelable cancelable = (Cancelable) event;
               cancelable.cancel();
               return;               
             }
           }
         };
         
   return listener;
  }
  
  //Validate listener for general panel
  private WizardValidateListener getGenPanelValidateListener()
  {
    // Checks the URL syntax, then, only for non-BASIC auth with a URL given, that user and
    // password field names are filled in.
    WizardValidateListener listener = 
      new WizardValidateListener() {
           public void wizardValidatePage(WizardEvent event)
           {
             final String METHOD_NAME = "getGenPanelValidateListener().wizardValidatePage()";
             
             boolean urlSpecified = false; //App URL specified ?
             
             try
             {
               try
               {
                 // A blank URL is allowed and skips the field-name checks; a non-blank one must
                 // parse as a java.net.URL.
                 String appURL = mGeneralPropsPanel.getAppURL();
               
                 if (appURL != null && appURL.trim().length() != 0)
                 {
                   // The URL object is discarded; building it only checks the syntax, and a value
                   // with no protocol prefix throws MalformedURLException.
                   new URL(appURL);
                   urlSpecified = true;
                 }
               } catch (MalformedURLException e)
               {
                 displayErrorDialog(mGeneralPropsPanel, 
                                     sExtResBundle.getString("ERR_INVALID_APPURL"), 
                                     sExtResBundle.getString("ERR_TITLE_REG"), 
                                     event);                 
                 return;
               }
               
               //Now for validating further... only if the auth method is not basic
               String authMethod = mGeneralPropsPanel.getAuthMethod();
               // BASIC auth needs no form field names, so validation ends here.
               if (authMethod.equals("BASIC")) return;
               
               //If the url is not specified, cannot validate further
               if (!urlSpecified) return;
               
               //Validation for username field
               String userField = mGeneralPropsPanel.getUserFieldName();
               
               // The form user field name must be non-blank when a URL is set and the auth method
               // is not BASIC.
               if (userField == null || userField.trim().length() == 0)
               {
                   displayErrorDialog(mGeneralPropsPanel, 
                                      sExtResBundle.getString("ERR_MISSING_USERFIELD"), 
                                      sExtResBundle.getString("ERR_TITLE_REG"), 
                                      event);
                   return;                 
               }
               
               //Validation for password field
               String pwdField = mGeneralPropsPanel.getPasswdFieldName();
               
               // The password field name follows the same rule as the user field name.
               if (pwdField == null || pwdField.trim().length() == 0)
               {
                   displayErrorDialog(mGeneralPropsPanel, 
                                      sExtResBundle.getString("ERR_MISSING_PWDFIELD"), 
                                      sExtResBundle.getString("ERR_TITLE_REG"), 
                                      event);
                   return;                 
               }
               
               
             } catch (Exception e)
             {
               // Exceptions from the panel are logged and shown, and the event is canceled.
               sLogger.logp(ADFLogger.ERROR,
                            CLASS_NAME,
                            METHOD_NAME,
                            "ERR_REG_EXTAPP",
                            new String[] { mNamePanel.getConnectionName(), mJdevAppName },
                             e);
               ExceptionDialog.showExceptionDialog(IdeUtil.getMainWindow(), e,
                                                   sExtResBundle.getString("ERR_TITLE_REG"),
                                                   sExtResBundle.getString("ERR_CREATE_EXTAPP"), 
                                                   null);
               Cancelable cancelable = (Cancelable) event;
               cancelable.cancel();
               return;               
             }
           }
         };
         
    return listener;    
  }
  
  //Validate listener for additional panel
  private WizardValidateListener getAddPanelValidateListener()
  {
    // Walks the additional fields in list order and stops at the first bad one, selecting its cell
    // in the table and focusing it.
    WizardValidateListener listener = 
      new WizardValidateListener() {
           public void wizardValidatePage(WizardEvent event) {
             final String METHOD_NAME = "getAddPanelValidateListener().wizardValidatePage()";        
             
             try
             {
               // Counts list entries and serves as the table row to select; for fields "a", "b",
               // "a" the duplicate is found at index 2, so row 2's name cell is selected.
               int rowIndex = 0;
               JTable table = (JTable)mAdditionalFieldsPanel.getDefaultComponent();
               
               mAdditionalFieldsPanel.stopEditing();
               
               // Read after stopEditing, which runs first.
               List addFields = mAdditionalFieldsPanel.getAppFields();
               List fieldNames = new ArrayList();
               
               Iterator itr = addFields.iterator();
               
               while(itr.hasNext())
               {
                 ExtAppField appField = (ExtAppField) itr.next();
                 
                 // The duplicate check runs before the blank check, but a blank first name fails
                 // the blank check at once, so duplicates reported here are always non-blank
                 // names.
                 if (fieldNames.contains(appField.getFieldName()))
                 {
                   displayErrorDialog(mAdditionalFieldsPanel, 
                                      CommonUtils.formatMessage(sExtResBundle, "ERR_DUPLICATE_FIELDNAME", 
                                                         new Object [] { appField.getFieldName() }), 
                                      sExtResBundle.getString("ERR_TITLE_REG"), 
                                      event);                    
                   table.changeSelection(rowIndex, 
                                         mAdditionalFieldsPanel.getColumnIndex(sExtResBundle.getString("FIELD_NAME")),
                                         false, false);
                   table.requestFocusInWindow();
                   return;
                 }
                 
                 // The name is recorded before the blank check; a blank name ends the loop
                 // straight away anyway.
                 fieldNames.add(appField.getFieldName());
                                  
                 if (appField.getFieldName() == null || 
                         appField.getFieldName().trim().length() == 0) 
                 {
                   displayErrorDialog(mAdditionalFieldsPanel, 
                                      sExtResBundle.getString("ERR_MISSING_FIELDNAME"), 
                                      sExtResBundle.getString("ERR_TITLE_REG"), 
                                      event);                    
                   table.changeSelection(rowIndex, 
                                         mAdditionalFieldsPanel.getColumnIndex(sExtResBundle.getString("FIELD_NAME")),
                                         false, false);
                   table.requestFocusInWindow();
                   return;                  
                 }
                 
                 // Hidden fields need a value here, because their value is copied into each
                 // credential at finish instead of being entered on a credential page.
                 if (appField.isHidden())
                 {
                   if (appField.getFieldValue() == null || 
                           appField.getFieldValue().trim().length() == 0) 
                   {
                     displayErrorDialog(mAdditionalFieldsPanel, 
                                        sExtResBundle.getString("ERR_MISSING_FIELDVALUE"), 
                                        sExtResBundle.getString("ERR_TITLE_REG"), 
                                        event);                    
                     table.changeSelection(rowIndex, 
                                           mAdditionalFieldsPanel.getColumnIndex(sExtResBundle.getString("FIELD_VALUE")),
                                           false, false);
                     table.requestFocusInWindow();
                     return;                  
                   }                           
                 }
                 // Advanced only after a field passes every check, so it matches the failing
                 // entry's position.
                 rowIndex++;
               }
             } catch (Exception e)
             {
               // Any exception is logged and shown, and the event is canceled to keep the page
               // open.
               sLogger.logp(ADFLogger.ERROR,
                            CLASS_NAME,
                            METHOD_NAME,
                            "ERR_REG_EXTAPP",
                            new String[] { mNamePanel.getConnectionName(), mJdevAppName },
                             e);
               ExceptionDialog.showExceptionDialog(IdeUtil.getMainWindow(), e,
                                                   sExtResBundle.getString("ERR_TITLE_REG"),
                                                   sExtResBundle.getString("ERR_CREATE_EXTAPP"), 
                                                   null);                                                   
               Cancelable cancelable = (Cancelable) event;
               cancelable.cancel();
               return;     
             }
           }
         };

   return listener;    
  }
  
  //Validate listener for shared credentials panel
  private WizardValidateListener getSharedCredPanelValidateListener()
  {
    // Checks the shared credential only when it is enabled: the user name must be non-blank and
    // the password must be present and non-empty.
    WizardValidateListener listener = 
      new WizardValidateListener() {
           public void wizardValidatePage(WizardEvent event)
           {
             final String METHOD_NAME = "getSharedCredPanelValidateListener().wizardValidatePage()";      

             try
             {             
               boolean enabled = mSharedCredPanel.isSharedCredentialEnabled(); 
               
               if (!enabled) return;
               
               // Values are read by the keys "UserName" and "Password"; the password is held as a
               // char array.
               Map sharedMap = mSharedCredPanel.getCredentials();
               
               //UserName
               String userName = (String) sharedMap.get("UserName");
               
               if (userName == null || userName.trim().length() == 0) 
               {
                 displayErrorDialog(mSharedCredPanel, 
                                    sExtResBundle.getString("ERR_MISSING_USERNAME"), 
                                    sExtResBundle.getString("ERR_TITLE_REG"), 
                                    event);                             
                 return;
               }
               
               //Password
               char [] password = (char [])sharedMap.get("Password");

               // Null and zero-length arrays are rejected here, and any array that
               // ExtAppRTUtil.checkEmptyPassword reports as empty is rejected too.
               if (password == null || password.length == 0 || 
                   ExtAppRTUtil.checkEmptyPassword(password))
               {
                 displayErrorDialog(mSharedCredPanel, 
                                    sExtResBundle.getString("ERR_MISSING_PASSWORD"), 
                                    sExtResBundle.getString("ERR_TITLE_REG"), 
                                    event);                             
                 return;
               }
             } catch (Exception e)
             {
               // Exceptions are logged and shown, and the event is canceled.
               sLogger.logp(ADFLogger.ERROR,
                            CLASS_NAME,
                            METHOD_NAME,
                            "ERR_REG_EXTAPP",
                            new String[] { mNamePanel.getConnectionName(), mJdevAppName },
                             e);
               ExceptionDialog.showExceptionDialog(IdeUtil.getMainWindow(), e,
                                                   sExtResBundle.getString("ERR_TITLE_REG"),
                                                   sExtResBundle.getString("ERR_CREATE_EXTAPP"), 
                                                   null);                                        
               Cancelable cancelable = (Cancelable) event;
               cancelable.cancel();
               return;     
             }
           }
         };

    return listener;
  }
  
  //Validate listener for public credentials panel
  private WizardValidateListener getPublicCredPanelValidateListener()
  {
    // Same rules as the shared credential check, applied to the public credential panel.
    WizardValidateListener listener =  
      new WizardValidateListener() {
           public void wizardValidatePage(WizardEvent event)
           {
             final String METHOD_NAME = 
               "getPublicCredPanelValidateListener().wizardValidatePage()";      
               
             try
             {             
               boolean enabled = mPublicCredPanel.isPublicCredentialEnabled(); 
               
               if (!enabled) return;
               
               Map publicMap = mPublicCredPanel.getCredentials();

               //UserName
               String userName = (String) publicMap.get("UserName");
               
               if (userName == null || userName.trim().length() == 0) 
               {
                 displayErrorDialog(mPublicCredPanel, 
                                    sExtResBundle.getString("ERR_MISSING_USERNAME"), 
                                    sExtResBundle.getString("ERR_TITLE_REG"), 
                                    event);                             
                 return;
               }
               
               //Password
               char [] password = (char [])publicMap.get("Password");

               // Password rules match the shared page: null, zero-length, or reported empty by
               // checkEmptyPassword.
               if (password == null || password.length == 0 || 
                   ExtAppRTUtil.checkEmptyPassword(password))
               {
                 displayErrorDialog(mPublicCredPanel, 
                                    sExtResBundle.getString("ERR_MISSING_PASSWORD"), 
                                    sExtResBundle.getString("ERR_TITLE_REG"), 
                                    event);                             
                 return;
               }
             } 
             catch (Exception e)
             {
               // Exceptions are logged and shown, and the event is canceled.
               sLogger.logp(ADFLogger.ERROR,
                            CLASS_NAME,
                            METHOD_NAME,
                            "ERR_REG_EXTAPP",
                            new String[] { mNamePanel.getConnectionName(), mJdevAppName },
                             e);
               ExceptionDialog.showExceptionDialog(IdeUtil.getMainWindow(), e,
                                                   sExtResBundle.getString("ERR_TITLE_REG"),
                                                   sExtResBundle.getString("ERR_CREATE_EXTAPP"), 
                                                   null);                                        
               Cancelable cancelable = (Cancelable) event;
               cancelable.cancel();
               return;     
             }
           }
         };

   return listener;    
  }
  
  //Implementation to register the external app in background
  private void executeExtAppRegistration()
  {
    // Runs registerOrUpdateExtApp inside a progress task and logs success from finish; this path
    // is only taken in add mode.
    final String METHOD_NAME = "executeExtAppRegistration()";
    
    ProgressRunnable loader =
      new ProgressRunnable() {
            // Any exception becomes a null result; registerOrUpdateExtApp has already logged and
            // shown it before rethrowing.
            protected Object doWork() throws NamingException,
                                       ExtAppDTException,
                                       Exception
            {
              try
              {
                return registerOrUpdateExtApp();
              } catch (Exception e)
              {
                return null;
              }
            }
            
            // Logs success only for a bean result; a null result (failure or validation error)
            // logs nothing here.
            protected void finish(Object result)
            {
              if (result != null && result instanceof ExtAppBean )
              {
                ExtAppBean externalApp = (ExtAppBean) result;
                //Log success messages
                Object [] args = { externalApp.getID(), mJdevAppName};
                
                String logMsg = "";
                
                if (newExternalApp) 
                {
                  logMsg = "ADD_EXTAPP_SUCCESS"; 
                } else 
                {
                  logMsg = "EDIT_EXTAPP_SUCCESS";                 
                }
                sLogger.logp(Level.INFO,
                            CLASS_NAME,
                            METHOD_NAME,
                            logMsg,
                            args);
              }
            }                
      };

    loader.setTitle(sExtResBundle.getString("CREATE_PROGRESS_TITLE"));
    loader.setMessage(sExtResBundle.getString("CREATE_PROGRESS_MSG"));
    // The task cannot be canceled by the user once started.
    loader.setCancelable(false);
    
    try
    {
      loader.start(true);
    } catch (ProgressException ex)
    {
      // Failures reported by the progress framework are unwrapped to their cause and shown in an
      // exception dialog.
      final Throwable cause = ex.getCause();

      Runnable showErrorRunnable = new Runnable() {
        @Override
        public void run() {
            sLogger.logp(ADFLogger.ERROR,
                         CLASS_NAME,
                         METHOD_NAME,
                         "ERR_REG_EXTAPP",
                         new String[] { mNamePanel.getConnectionName(), mJdevAppName });
            ExceptionDialog.showExceptionDialog(IdeUtil.getMainWindow(), 
                                                cause,
                                                sExtResBundle.getString("ERR_TITLE_REG"),
                                                sExtResBundle.getString("ERR_CREATE_EXTAPP"), 
                                                null);
          }
      };
      // Swing components must be touched on the event dispatch thread, so the dialog runs directly
      // there or is queued with invokeLater otherwise.
      if (SwingUtilities.isEventDispatchThread()) {
        showErrorRunnable.run();
      } else {
        SwingUtilities.invokeLater(showErrorRunnable) ;
      }
    }
  }
  
  //Implementation to edit an external app
  private void executeExtAppUpdate() 
  {
    // Failures were already logged and shown inside registerOrUpdateExtApp, so the rethrown
    // exception is dropped here.
    try
    {
      registerOrUpdateExtApp();
    } catch (Exception e) 
    {
     return;      
    }
  }
  
  //Whether registration or update, this method does the work
  private ExtAppBean registerOrUpdateExtApp() throws Exception 
  {
    final String METHOD_NAME = "registerOrUpdateExternalApp"; 

    // Copies every panel into extApp, builds the enabled credentials, then adds or edits through
    // the manager; returns the bean, or null after a validation error.
    try 
    {
      //In add mode, use the manager chosen on the name panel if there is one
      if (newExternalApp) 
      {
        // In add mode the name panel's manager is used whenever it has one, whether or not the
        // connection location was disabled.
        extAppMgr = mNamePanel.getExtAppMgr() != null ? mNamePanel.getExtAppMgr() : extAppMgr;
      }
      
      String appConnName = extApp.getID();
      
      // The ID is taken from the name panel only when the bean has none, so an edited app keeps
      // its existing ID.
      if (appConnName == null || appConnName.trim().length() == 0)
      {
        extApp.setID(mNamePanel.getConnectionName());
      }
      
      // Display name, URL, auth type and the user and password field names are copied as entered,
      // blanks included.
      extApp.setDisplayName(mNamePanel.getDisplayName());
      extApp.setAppURL(mGeneralPropsPanel.getAppURL());
      extApp.setAuthType(mGeneralPropsPanel.getAuthMethod());
      extApp.setUserFieldName(mGeneralPropsPanel.getUserFieldName());
      extApp.setPasswordFieldName(mGeneralPropsPanel.getPasswdFieldName());
      
      // The same list is stored on the bean and walked for both credentials below.
      List<ExtAppField> extAppFields = mAdditionalFieldsPanel.getAppFields();
      extApp.setAdditionalFields(extAppFields);
      extApp.setSharedCredentialEnabled(mSharedCredPanel.isSharedCredentialEnabled());
      extApp.setPublicCredentialEnabled(mPublicCredPanel.isPublicCredentialEnabled());
      
      // The shared credential is built and attached only when enabled on its panel.
      if (extApp.isSharedCredentialEnabled()) 
      {
        Map sharedCredMap = mSharedCredPanel.getCredentials();
        ExtAppWriteCredential sharedCred = extApp.constructEmptyCredential();
        sharedCred.setExtAppCredentialType(ExtAppCredentialType.SHARED);
        sharedCred.setUserName((String) sharedCredMap.get("UserName"));
        sharedCred.setPassword((char[]) sharedCredMap.get("Password"));
        
        // Hidden fields take their value from the field definition and others from the credential
        // map by field name: with fields "domain" (hidden, value "corp") and "pin", the credential
        // gets domain=corp and pin=the map's "pin" entry.
        for (ExtAppField appField : extAppFields) 
        {
          if (appField.isHidden()) 
          {
            sharedCred.setFieldValue(appField.getFieldName(), appField.getFieldValue());
          } else 
          {
            sharedCred.setFieldValue(appField.getFieldName(), 
                                     (String) sharedCredMap.get(appField.getFieldName()));
          }
        }
        
        extApp.setSharedCredential(sharedCred);
      }
      
      // The public credential is built the same way, from its own panel's map.
      if (extApp.isPublicCredentialEnabled()) 
      {
        Map publicCredMap = mPublicCredPanel.getCredentials();
        ExtAppWriteCredential publicCred = extApp.constructEmptyCredential();
        publicCred.setExtAppCredentialType(ExtAppCredentialType.PUBLIC);
        publicCred.setUserName((String) publicCredMap.get("UserName"));
        publicCred.setPassword((char[]) publicCredMap.get("Password"));
        
        for (ExtAppField appField : extAppFields) 
        {
          if (appField.isHidden()) 
          {
            publicCred.setFieldValue(appField.getFieldName(), appField.getFieldValue());
          } else 
          {
            publicCred.setFieldValue(appField.getFieldName(), 
                                     (String) publicCredMap.get(appField.getFieldName()));
          }
        }
        
        extApp.setPublicCredential(publicCred);
      }
      
      // The mode fixed in initialize chooses between adding and editing.
      if (newExternalApp) 
      {
        extAppMgr.addExternalApp(extApp);
      } else 
      {
        extAppMgr.editExternalApp(extApp);
      }
      
      return extApp;
    } catch (ExtAppValidationException e) 
    {
      // A validation error from the manager is shown over the page that finished, and the finish
      // event is canceled, which keeps the wizard open.
      displayErrorDialog(mCurrentPanel, e.getMessage(), 
                         sExtResBundle.getString("ERR_TITLE_REG"), mWizardEvent);
      return null;          
    } catch (Exception e) 
    {
      // Other errors are logged and shown with add- or edit-specific messages, then rethrown to
      // the caller.
      if (newExternalApp) 
      {
        sLogger.logp(ADFLogger.ERROR,
                     CLASS_NAME,
                     METHOD_NAME,
                     "ERR_REG_EXTAPP",
                     new String[] { extApp.getID(), mJdevAppName },
                     e);
        ExceptionDialog.showExceptionDialog(IdeUtil.getMainWindow(), e,
                                            sExtResBundle.getString("ERR_TITLE_REG"),
                                            sExtResBundle.getString("ERR_CREATE_EXTAPP"), 
                                            null);
      } else 
      {
        sLogger.logp(ADFLogger.ERROR,
                     CLASS_NAME,
                     METHOD_NAME,
                     "ERR_EDIT_EXTAPP",
                     new String[] { extApp.getID(), mJdevAppName },
                     e);
        ExceptionDialog.showExceptionDialog(IdeUtil.getMainWindow(), e,
                                            sExtResBundle.getString("ERR_TITLE_EDIT"),
                                            sExtResBundle.getString("ERR_EDIT_EXTAPP"), 
                                            null);
      }
      throw e;
    }
  }
  
  /** 
   * Display an error dialog with the given (errorMsg, errorTitle)
   * @param panel Component
   * @param errorMsg String
   * @param errorTitle String
   * @param event WizardEvent
   */
  public static void displayErrorDialog(Component panel, String errorMsg, 
                                    String errorTitle, WizardEvent event) 
  {
      // Shows the message modally over the given component, then cancels the event when one is
      // passed.
      MessageDialog.error(panel, errorMsg, errorTitle, null);
      if(event != null) 
      {
          // Casts the event to Cancelable, as every caller here passes a wizard validate or finish
          // event.
          Cancelable cancelable = (Cancelable) event;
          cancelable.cancel();
      }
      return;
  }           
  
  /** Returns the connection name entered on the name panel.*/                          
  public String getExtAppName() 
  {
    // Reads the live value from the name panel, not from the bean.
    return mNamePanel.getConnectionName();
  }
}
