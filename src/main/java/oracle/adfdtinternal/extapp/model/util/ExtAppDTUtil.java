/*
 * Static helpers for the external-application design-time code. They obtain a manager for an IDE
 * context or for the resource palette, and turn a workspace into an application name taken from
 * its URL string. They also route logging and message lookup through one shared log utility, copy
 * a bean property by property, and pick display names that do not clash with names the manager
 * already holds. The static log utility and resource bundle are built when the class loads and
 * shared by every caller. generateUniqueDisplayName first asks isExtAppNameDuplicate and only then
 * probes numbered names.
 */
package oracle.adfdtinternal.extapp.model.util;

import java.net.URL;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.adf.extapp.model.ExtAppBean;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.extapp.model.context.ExtAppDTManagerContext;
import oracle.adfdtinternal.extapp.model.exception.ExtAppDTException;
import oracle.adfdtinternal.extapp.model.exception.ExtAppDTSystemException;
import oracle.adfdtinternal.extapp.model.manager.ExtAppDTManager;
import oracle.adfdtinternal.extapp.resource.ExtAppDTStrings;
import oracle.adfinternal.extapp.exception.ExtAppManagementException;
import oracle.adfinternal.extapp.manager.ExtAppManagerContext;
import oracle.adfinternal.extapp.util.ExtAppLogUtil;
import oracle.ide.Context;
import oracle.ide.dialogs.SimpleInputDialog;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.rescat2.model.registry.RescatContextRegistry;
import oracle.webcenter.dt.utils.CommonUtils;

public class ExtAppDTUtil {
  private static final String CLASS_NAME =
    ExtAppDTUtil.class.getName();
  public static final String LOGGER_COMPONENT_NAME = "oracle.adf.extapp.dt";
  public static final String LOG_RESOURCE_BUNDLE_NAME =
    "oracle.adfdtinternal.extapp.resource.ExtAppDTMessages";

  public static final String EXTAPP_ICON =
    "/oracle/adfdtinternal/extapp/model/image/externalApp.png";

  public static final String EXTAPP_ADD_WIZARD_ICON = "/oracle/adfdtinternal/extapp/model/image/externalAppWizardNew.png";

  public static final String EXTAPP_EDIT_WIZARD_ICON =  "/oracle/adfdtinternal/extapp/model/image/externalAppWizardEdit.png";
  private static ExtAppLogUtil logUtil =
    new ExtAppLogUtil(LOGGER_COMPONENT_NAME, LOG_RESOURCE_BUNDLE_NAME);
  private static final ResourceBundle sExtResBundle =
    ResourceBundle.getBundle(ExtAppDTStrings.class.getName());

  /**
   * Null and "" both come back as null. Any other string is returned unchanged, including
   * whitespace-only text such as " ".
   */
  public static String convertEmptyString(String str) {
    if (str == null || str.equals("")) {
      str = null;
    }
    return str;
  }

  /**
   * Both steps are get-or-create: the manager context is looked up or built for this IDE context,
   * and the manager is then looked up or built for that context.
   */
  public static ExtAppDTManager getManager(Context ideContext) throws ExtAppDTException {
    ExtAppManagerContext mgrContext =
    ExtAppDTManagerContext.getOrCreateExtAppManagerContext(ideContext);
    return ExtAppDTManager.getOrCreateExtAppManager(mgrContext);
  }

  /**
   * Follows the same two steps as getManager, but uses the resource palette's context, so no IDE
   * context is needed.
   */
  public static ExtAppDTManager getResPaletteManager() 
    throws ExtAppDTException {
    
    ExtAppManagerContext mgrContext = 
      ExtAppDTManagerContext.getOrCreateRCExtAppManagerContext();
    return 
      ExtAppDTManager.getOrCreateExtAppManager(mgrContext);
  }

  /**
   * The name is the workspace URL in string form. A null workspace or a null URL gives null.
   */
  public static String getApplicationName(Workspace ws) {
    if (ws != null) {
      URL wsUrl = ws.getURL();
      return wsUrl != null ? wsUrl.toString() : null;
    } else {
      return null;
    }
  }

  /**
   * ideContext itself must be non-null, but a context without a workspace simply yields null.
   */
  public static String getApplicationName(Context ideContext) {
    return getApplicationName(ideContext.getWorkspace());
  }

  /**
   * Walks registry, then palette context, then catalog instance, and returns that instance's id.
   * Each link in the chain must be non-null.
   */
  public static String getRPName() {
    return (RescatContextRegistry.getInstance().
      getResourcePaletteContext().getRcInstance().
        getInstanceId());
  }

  public static ADFLogger getLogger() {
    return logUtil.getLogger();
  }

  public static String getMessage(String key, Object[] params, Locale locale) {
    return logUtil.getMessage(key, params, locale);
  }

  /**
   * Passes a null parameter array, so the message is fetched with no substitution arguments.
   */
  public static String getMessage(String key, Locale locale) {
    return getMessage(key, null, locale);
  }

  public static ResourceBundle getExtensionResBundle() {
      return sExtResBundle;
  }

  /**
   * The copy gets the same ID and six copied properties. The additional-fields value is handed to
   * the setter exactly as returned, and no new collection is built here.
   */
  public static ExtAppBean copyExtAppBean(ExtAppBean fromBean) {
      ExtAppBean toBean = new ExtAppBean(fromBean.getID());
      toBean.setDisplayName(fromBean.getDisplayName());
      toBean.setAppURL(fromBean.getAppURL());
      toBean.setAuthType(fromBean.getAuthType());
      toBean.setPasswordFieldName(fromBean.getPasswordFieldName());
      toBean.setUserFieldName(fromBean.getUserFieldName());
      toBean.setAdditionalFields(fromBean.getAdditionalFields());
      return toBean;
  }

  /**
   * Shows an input dialog for a new display name. It returns the entered text, or null when show
   * reports the dialog was not accepted.
   */
  public static String acceptNewDisplayName(
    final ExtAppDTManager extAppMgr) {
    String METHOD_NAME = "acceptNewDisplayName";
    SimpleInputDialog input = new SimpleInputDialog() {
         
      public boolean validate(String inputText) {
          
        // Starts as true, so null or blank input fails validation without querying the manager.
        boolean nameUsed = true;

        if (inputText != null && inputText.trim().length() > 0) {
          try {
            // A name already in use puts a status message quoting the text on the dialog and makes
            // validate return false.
            nameUsed = extAppMgr.isExtAppDisplayNameUsed(inputText);
            if (nameUsed) {
              setStatus(
                CommonUtils.formatMessage(
                      sExtResBundle, 
                      "EXTAPP_ADD_NEW_DISPLAY_NAME_VAL_MSG", 
                      new Object[] {
                              inputText
                      })
              );
            }
          } catch (ExtAppManagementException e) {
            // validate declares no checked exceptions, so the manager failure is rethrown wrapped
            // in ExtAppDTSystemException, which must therefore be unchecked.
            throw new ExtAppDTSystemException(e);
          }
        }
        return !nameUsed;
      }

      // Returns true so the dialog reports status, which is where the message set in validate
      // appears.
      protected boolean enableStatus() {
        return true;
      }
    };

    if (!input.show(
            sExtResBundle.getString(
                    "EXTAPP_ADD_NEW_DISPLAY_NAME_TITLE"), 
            sExtResBundle.getString(
                    "EXTAPP_ADD_NEW_DISPLAY_NAME_MSG"), null)) {
          return null;
        }
              

    // The text comes back untrimmed; validate trims only to test whether it is blank.
    return input.getInputValue();

      }

  //compare the again connNames display name with the 
  //dispNameToCheck cause for rename we can have same connection name to be 
  //equal to the dispNameToCheck
  public static boolean isExtAppNameDuplicate(
    String connName, String dispNameToCheck, ExtAppDTManager mgr)
    throws ExtAppManagementException {
      // Every map key is an id and every value its display name. Values must be non-null because
      // equals is called on them. Example: map {A:"X", B:"Y"} with connName "A": checking "X"
      // skips A and finds B's "Y" differs, so the result is false; checking "Y" returns true.
      Map extAppIDNameMap = mgr.getExtAppIDNameMap();
      Set keySet = extAppIDNameMap.keySet();
      Iterator itr = keySet.iterator();

      while (itr.hasNext()) {
          String id = (String)itr.next();
          String dispName = (String)extAppIDNameMap.get(id);

          if (!id.equals(connName)) {
              if (dispName.equals(dispNameToCheck)) {
                  return true;
              }
          }
      }

      return false;
  }

  /*
   * generate an unique display name for the external app against the
   * the active connection name and existing display name
   */
  public static String generateUniqueDisplayName(
    String connName, ExtAppDTManager mgr)
    throws ExtAppManagementException {
    String newDispName;
    // connName serves both as the id to skip and as the name to test. It is kept unless some other
    // app already shows connName as its display name.
    if (!isExtAppNameDuplicate(connName, connName, mgr)) {
      newDispName = connName;
    } else {
      final String PREFIX = "ExternalApplication";
      newDispName = "";
      int count = 0;
      boolean found = true;
      // Holds the manager's monitor while probing, so other code synchronized on the same manager
      // cannot interleave with the search. Because count rises after each check, the candidates
      // run ExternalApplication0, ExternalApplication1, and so on, and the loop stops at the first
      // one isExtAppDisplayNameUsed reports free.
      synchronized (mgr) {
        while(found) {
          newDispName = PREFIX + count;
          found = mgr.isExtAppDisplayNameUsed(newDispName);
          count ++;
        }
      }
    }
    return newDispName;
  }
}
