/*
 * Handles connection-panel commands on an external application connection: handleConnectionEvent
 * resolves the selected ExtAppBean through getSelectedExtApp, routes the command to
 * handleAddToApplication or handleDelete, and then strips a name prefix from the current thread.
 * handleDelete and getSelectedExtApp pick their ExtAppDTManager the same way, using the resource
 * palette manager when invoked from RP and the context's manager otherwise. handleAddToApplication
 * always uses the manager from the context. Errors in either handler are logged at FINER and shown
 * in an exception dialog rather than thrown.
 */
package oracle.adfdtinternal.extapp.model.rc;

import java.util.ResourceBundle;
import java.util.logging.Level;

import oracle.adf.extapp.exception.ExtAppNotFoundException;
import oracle.adf.extapp.model.ExtAppBean;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.extapp.model.exception.ExtAppDTException;
import oracle.adfdtinternal.extapp.model.manager.ExtAppDTManager;
import oracle.adfdtinternal.extapp.model.util.ExtAppDTUtil;
import oracle.adfinternal.extapp.exception.ExtAppManagementException;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.util.IdeUtil;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.rescat2.ResCatController;
import oracle.jdeveloper.rescat2.model.registry.RescatContext;
import oracle.jdeveloper.rescat2.model.spi.ConnectionHelper;
import oracle.webcenter.dt.rc.adapter.CommonNonBrowsableContext;
import oracle.webcenter.dt.utils.CommonConnectionUtils;
import oracle.webcenter.dt.utils.CommonUtils;

public class ExtAppConnectionHelper implements ConnectionHelper {

    private static ADFLogger sLogger = ExtAppDTUtil.getLogger();
    private static final String CLASS_NAME =
        ExtAppConnectionHelper.class.getName();
    private static final ResourceBundle sExtResBundle =
        ExtAppDTUtil.getExtensionResBundle();
    private final String OPERATION_SUCCESS = "success";
    private final String OPERATION_SUCCESS_WITH_ERR = "success_with_err";
    private final String OPERATION_FAILED = "failed";

    /**
     * Prefix that restoreThread removes from the current thread's name; its length decides how
     * many leading characters are cut.
     */
    private static final String THREAD_PREFIX =
        "VE DTE Execution Thread for ";

    public ExtAppConnectionHelper() {
    }


    /**
     * Entry point for a connection command. It returns at once, leaving the thread name as it is,
     * when no ExtAppBean can be resolved. A command ID that matches neither branch does nothing,
     * but the thread-name restore still runs.
     */
    public void handleConnectionEvent(IdeAction action, Context context) {
        RescatContext resCatCtx = CommonConnectionUtils.getRescatContext(context);
        // Decides whether the selection is looked up, and deleted, through the resource palette
        // manager or through the application's manager.
        boolean invokedFromRP =
            CommonConnectionUtils.isResourcePaletteContext(resCatCtx);
        ExtAppBean extApp = getSelectedExtApp(context, invokedFromRP);
        if (extApp == null) {
            return;
        }

        if (action.getCommandId() == ResCatController.ADD_TO_APPLICATION_ID) {
            handleAddToApplication(context, extApp);
        } else if (action.getCommandId() == 20) { //delete command
            handleDelete(context, extApp, invokedFromRP);
        }
        //Restore thread to its original state
        restoreThread();
    } //end handleConnectionEvent


    /**
     * Calls addExtAppSharedPublicCredentials with the connection name and then resolves
     * display-name clashes. If the display name duplicates another app's, the user is asked for a
     * new one. Cancelling, which gives null, falls back to a generated unique name and ends with
     * an information dialog instead of the completion log entry. Any exception is logged and
     * reported in a dialog, not rethrown.
     */
    private void handleAddToApplication(Context context, ExtAppBean extApp) {
        final String METHOD_NAME = "handleAddToApplication";
        sLogger.entering(CLASS_NAME, METHOD_NAME);

        String jdevAppName = ExtAppDTUtil.getApplicationName(context);
        // Connection name taken from the IDE context. After the credentials call it serves as the
        // ID used to fetch the app back from the manager.
        String connName =
            (String)context.getProperty("rescat2.CONNECTION_NAME");
        try {
            ExtAppDTManager extAppMgr = ExtAppDTUtil.getManager(context);
            extAppMgr.addExtAppSharedPublicCredentials(extApp, connName);

            //check for duplicates before proceeding
            if (ExtAppDTUtil.isExtAppNameDuplicate(extApp.getID(),
                                                   extApp.getDisplayName(),
                                                   extAppMgr)) {
                String newDisplayName =
                    ExtAppDTUtil.acceptNewDisplayName(extAppMgr);

                if (newDisplayName == null) {
                    //No new display name given; use a generated one and update ExtApp model
                    String uniqueDispName = ExtAppDTUtil.generateUniqueDisplayName(connName, extAppMgr);
                    // The app is re-read by connection name and saved with editExternalApp, rather
                    // than renaming the passed-in extApp.
                    ExtAppBean addedExtApp =
                        extAppMgr.getExternalApp(connName);
                    addedExtApp.setDisplayName(uniqueDispName);
                    extAppMgr.editExternalApp(addedExtApp);

                    //inform user about the display name that was used
                    String cancelMsg = null;
                    // If generateUniqueDisplayName returned the connection name itself, the
                    // message names only the connection. Otherwise it names both the connection
                    // and the generated name.
                    if (connName.equals(uniqueDispName)) {
                        cancelMsg =
                                CommonUtils.formatMessage(sExtResBundle,
                                                          "EXTAPP_ADD_NEW_DISPLAY_NAME_CANCEL_RESORT_MSG",
                                                          new Object[] { connName });
                    } else {
                        cancelMsg =
                                CommonUtils.formatMessage(sExtResBundle,
                                                          "EXTAPP_ADD_NEW_DISPLAY_NAME_CANCEL_GENERATE_MSG",
                                                          new Object[] { connName, uniqueDispName });
                    }
                    MessageDialog.information(IdeUtil.getMainWindow(),
                                              cancelMsg,
                                              sExtResBundle.getString("EXTAPP_ADD_NEW_DISPLAY_NAME_TITLE"),
                                              null); //No help topic

                    // Returning here skips the INFO completion log entry below.
                    return;
                } else {
                    ExtAppBean addedExtApp =
                        extAppMgr.getExternalApp(connName);
                    addedExtApp.setDisplayName(newDisplayName);
                    extAppMgr.editExternalApp(addedExtApp);
                }
            }
            sLogger.logp(Level.INFO, CLASS_NAME, METHOD_NAME,
                         "EXTAPP_ADD_TO_APP_COMPLETE",
                         new String[] { connName, jdevAppName });
        } catch (Exception e) {
            sLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                         "An unexpected error occurred while trying to add external app from RP to app " +
                         jdevAppName, e);
            ExceptionDialog.showExceptionDialog(IdeUtil.getMainWindow(), e,
                                                sExtResBundle.getString("EXTAPP_ADD_TO_APP_TITLE"),
                                                CommonUtils.formatMessage(sExtResBundle,
                                                                          "ERR_EXTAPP_ADD_TO_APP",
                                                                          new Object[] { connName }),
                                                null); //no help topic for this
        }
    }

    /**
     * Does not remove the app. It writes back, through editExternalApp, a copy with shared and
     * public credentials both disabled. When invoked from RP, the resource palette manager is
     * used, and the log text uses the IDE_CONN resource string in place of an application name.
     */
    private void handleDelete(Context context, ExtAppBean extApp,
                              boolean invokedFromRP) {
        final String METHOD_NAME =
            "handleDelete(Context context, ExtAppBean extApp)";
        sLogger.entering(CLASS_NAME, METHOD_NAME);
        String jdevAppName;
        if (invokedFromRP) {
            jdevAppName = sExtResBundle.getString("IDE_CONN");
        } else {
            jdevAppName = ExtAppDTUtil.getApplicationName(context);
        }
        try {
            ExtAppDTManager extAppMgr = null;
            if (invokedFromRP) {
                extAppMgr = ExtAppDTUtil.getResPaletteManager();
            } else {
                extAppMgr = ExtAppDTUtil.getManager(context);
            }
            // The two setters act on the value returned by copyExtAppBean, not on extApp, whose ID
            // is still used for the log and error messages.
            ExtAppBean copy = ExtAppDTUtil.copyExtAppBean(extApp);
            
            //mutate copy and disable both shared and public credentials
            copy.setSharedCredentialEnabled(false);
            copy.setPublicCredentialEnabled(false);
            
            //pass copy into the editExternalApp method
            extAppMgr.editExternalApp(copy);
            sLogger.logp(Level.INFO, CLASS_NAME, METHOD_NAME,
                         "DELETE_EXTAPP_SUCCESS",
                         new String[] { extApp.getID(), jdevAppName });
        } catch (Exception e) {
            sLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                         "An unexpected error occurred while trying to delete external app from ." +
                         jdevAppName, e);
            ExceptionDialog.showExceptionDialog(IdeUtil.getMainWindow(), e,
                                                sExtResBundle.getString("EXTAPP_DELETE_TITLE"),
                                                CommonUtils.formatMessage(sExtResBundle,
                                                                          "ERR_EXTAPP_DELETE",
                                                                          new Object[] { extApp.getID() }),
                                                null); //no help topic for this
        }
        sLogger.exiting(CLASS_NAME, METHOD_NAME);
    }

    /**
     * obtain and return the selected external application.
     * @param ideContext
     * @param invokedFromRP true if external application is being managed within the RP context
     * @return selected external application
     */
    public static ExtAppBean getSelectedExtApp(Context ideContext,
                                               boolean invokedFromRP) {
        final String METHOD_NAME = "getSelectedExtApp";
        // Returns null when nothing is selected or when the selection is not a
        // CommonNonBrowsableContext. It also returns null when the manager lookup throws one of
        // the three caught exceptions; each of these is logged at FINER and passed to
        // FeedbackManager.
        Object selection = CommonUtils.getSelection(ideContext);
        if (selection == null) {
            return null;
        }
        CommonNonBrowsableContext extAppCtx = null;
        ExtAppBean extAppBean = null;
        if (selection instanceof CommonNonBrowsableContext) {
            extAppCtx = (CommonNonBrowsableContext)selection;
            // The repository ID of the selected node is used directly as the external application
            // ID for getExternalApp.
            String extAppID =
                extAppCtx.getRepositoryReference().getRepositoryId();
            try {
                ExtAppDTManager mgr = null;
                if (invokedFromRP) {
                    mgr = ExtAppDTUtil.getResPaletteManager();
                } else {
                    mgr = ExtAppDTUtil.getManager(ideContext);
                }
                extAppBean = mgr.getExternalApp(extAppID);
            } catch (ExtAppManagementException e) {
                sLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                             "An unexpected error occurred while trying to select external app from the connections panel.",
                             e);
                FeedbackManager.reportException(e);
            } catch (ExtAppNotFoundException e) {
                sLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                             "An unexpected error occurred while select external app from the connections panel.",
                             e);
                FeedbackManager.reportException(e);
            } catch (ExtAppDTException e) {
                sLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                             "An unexpected error occurred select external app from the connections panel.",
                             e);
                FeedbackManager.reportException(e);
            }
        } else {
            return null;
        }
        return extAppBean;
    }


    /**
     * Cuts one leading THREAD_PREFIX from the current thread's name, so "VE DTE Execution Thread
     * for Worker-3" becomes "Worker-3". Names without the prefix are left unchanged, and a doubled
     * prefix loses only one copy.
     */
    private void restoreThread() {
        //Restore thread to its original state
        String threadName = Thread.currentThread().getName();
        if (threadName.startsWith(THREAD_PREFIX)) {
            Thread.currentThread().setName(threadName.substring(THREAD_PREFIX.length()));
        }
    }

}
