package oracle.adfdt.extapp;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;

import oracle.adf.extapp.exception.ExtAppNotFoundException;
import oracle.adf.extapp.exception.ExtAppValidationException;
import oracle.adf.extapp.model.ExtAppBean;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.extapp.model.config.DTExtAppConfig;
import oracle.adfdtinternal.extapp.model.exception.ExtAppDTSystemException;
import oracle.adfdtinternal.extapp.model.manager.ExtAppDTManager;
import oracle.adfdtinternal.extapp.model.util.ExtAppDTUtil;
import oracle.adfinternal.extapp.config.ExtAppConfig;
import oracle.adfinternal.extapp.exception.ExtAppManagementException;
import oracle.adfinternal.extapp.util.ExtAppRTUtil;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.util.IdeUtil;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.javatools.dialogs.MessageDialog;
import oracle.webcenter.dt.utils.CommonUtils;

/**
 *   The class provides top level context for interacting with External
 *   Application Design-Time Services.
 */
public class ExtAppDTContext {

    /*----------------------- Start of Member Variables -----------------------*/

    //Class name for logging
    private static final String CLASS_NAME = ExtAppDTContext.class.getName();

    // Logger 
    private static final ADFLogger sLogger = ExtAppDTUtil.getLogger();

    // ExtAppConfig containing managers and logging utility classes
    // used at the application resource and resource palette levels
    private ExtAppConfig config;

    // Design-time manager for working with External Application Metadata
    private ExtAppDTManager extAppMgr;

    // Maintains cache of external app design-time contexts instantiated so far
    private static Map<String, ExtAppDTContext> sCtxMap = 
        new HashMap<String, ExtAppDTContext>();

    /*----------------------- End of Member Variables -----------------------*/

    /*----------------------- Start of Constants -----------------------*/

    public static final String EXTAPP_EXT_ID = "oracle.extapp";
    public static final String EXTAPP_PROJ_LIBRARY = 
        "WebCenter External Application Service";
    public static final String EXTAPP_VIEW_LIBRARY = 
        "WebCenter External Application Service View";

    /*----------------------- End of Constants -----------------------*/
    
    /**
     * Resource bundle object
     */
    private static final ResourceBundle sExtResBundle = 
        ExtAppDTUtil.getExtensionResBundle();
    
    /*----------------------- Start of Constructors -----------------------*/

    /**
     * API to create ExtAppContext using the ExtAppConfig object 
     * passed in.
     * 
     * @param config extension configuration object
     */
    private ExtAppDTContext(DTExtAppConfig config) {
        // Used as the method label in the null-check failure raised by checkNotNull.
        final String METHOD_NAME = "ExtAppDTContext(ExtAppConfig config)";

        //check for null configuration
        ExtAppRTUtil.checkNotNull(CLASS_NAME, METHOD_NAME, "ExtAppConfig", 
                                  config);

        // The manager is taken from the config once, here. Every instance method delegates to this
        // manager, so a context stays bound to the config it was built with.
        this.config = config;
        extAppMgr = config.getDTManager();
    }

    /*----------------------- Start of Public APIs -----------------------*/

    /**
     * API to get the DT Context associated with application resources
     * @param ideCtx context object
     * @return extension context
     * @throws ExtAppDTSystemException if anything goes wrong while
     *        retrieving the DT Context
     */
    public synchronized static ExtAppDTContext getDTContext(Context ideCtx) {
        // Synchronized on the class, so the check-then-put on the shared HashMap cannot interleave
        // with the other cache methods. One context is built per application name and kept until
        // removeCachedContext drops it.
        final String METHOD_NAME = "getDTContext";

        ExtAppRTUtil.checkNotNull(CLASS_NAME, METHOD_NAME, "IDEContext", 
                                  ideCtx);

        String appName = ExtAppDTUtil.getApplicationName(ideCtx);

        try {
            // The cache is keyed only by application name. A later Context from the same
            // application gets the first instance, and its own ideCtx is not used.
            if (sCtxMap.containsKey(appName)) {
                return sCtxMap.get(appName);
            }

            // The config is built only on a cache miss, from the ideCtx of the first request for
            // this application.
            DTExtAppConfig config = new DTExtAppConfig(ideCtx);

            ExtAppDTContext ctx = new ExtAppDTContext(config);

            sCtxMap.put(appName, ctx);

            return ctx;
        } catch (Exception e) {
            // Any failure, including a failing config construction, is wrapped in
            // ExtAppDTSystemException, logged and rethrown. Nothing is cached in that case, so the
            // next call tries again.
            ExtAppDTSystemException ex = new ExtAppDTSystemException(e);
            sLogger.throwing(CLASS_NAME, METHOD_NAME, ex);
            throw ex;
        }
    }

    /**
     * API to get the DT Context associated with the resource palette
     * @return extension context
     * @throws ExtAppDTSystemException if anything goes wrong while
     *        retrieving the DT Context
     */
    public synchronized static ExtAppDTContext getResourcePaletteDTContext() {
        final String METHOD_NAME = "getResourcePaletteDTContext()";

        // The palette context is kept in the same map as application contexts, under the key from
        // getRPName.
        String rpName = ExtAppDTUtil.getRPName();

        try {
            if (sCtxMap.containsKey(rpName)) {
                return sCtxMap.get(rpName);
            }

            // The palette config is built without an IDE context.
            DTExtAppConfig config = new DTExtAppConfig(true);

            ExtAppDTContext ctx = new ExtAppDTContext(config);

            sCtxMap.put(rpName, ctx);

            return ctx;
        } catch (Exception e) {
            ExtAppDTSystemException ex = new ExtAppDTSystemException(e);
            sLogger.throwing(CLASS_NAME, METHOD_NAME, ex);
            throw ex;
        }
    }

    /**
     * API to get the names of the external applications
     * defined in the application or resource palette
     *
     * @return List of String containing the names of 
     *    external applications defined
     */
    public List<String> getExternalAppNames() {
        final String METHOD_NAME = "getExternalAppNames";

        try {
            // ExtAppManagementException is turned into the unchecked ExtAppDTSystemException and
            // logged at ERROR before being rethrown. The other manager-backed methods below follow
            // the same pattern.
            return extAppMgr.getExternalAppNames();
        } catch (ExtAppManagementException e) {
            ExtAppDTSystemException ese = new ExtAppDTSystemException(e);
            sLogger.throwing(ADFLogger.ERROR, CLASS_NAME, METHOD_NAME, ese);
            throw ese;
        }
    }

    /**
     * API to get an external application with the given ID
     * @param extAppID String containing the External Application's
     *         ID 
     * @return ExtAppBean containing the application information
     *          if an application with the ID is found
     */
    public ExtAppBean getExternalAppBean(String extAppID)
        throws ExtAppNotFoundException {
        final String METHOD_NAME = "getExternalAppBean(String extAppID)";

        // check for null External Application ID
        ExtAppRTUtil.checkNotNull(CLASS_NAME, METHOD_NAME, "External App ID", 
                                  extAppID);

        try {
            return extAppMgr.getExternalApp(extAppID);
        } catch (ExtAppManagementException e) {
            ExtAppDTSystemException ese = new ExtAppDTSystemException(e);
            sLogger.throwing(ADFLogger.ERROR, CLASS_NAME, METHOD_NAME, ese);
            throw ese;
        }
    }

    /**
     * API to create the given external application and add it
     * to the application resource or resource palette in case the Context 
     * object is the one corresponding to a resource palette
     *
     * @param extApp Object representing the External Application 
     *        that is to be created
     * @throws ExtAppValidationException if an error occurs while validating 
     *        the External Application
     * @throws ExtAppDTSystemException if some system or internal 
     *        error occurs or 
     *        if the params is an invalid External Application        
     * @return The unique ID of the created external application
     */
    public String createExtApp(ExtAppBean extApp)
        throws ExtAppValidationException {

        final String METHOD_NAME = "createExtApp(ExtAppBean extApp)";

        ExtAppRTUtil.checkNotNull(CLASS_NAME, METHOD_NAME, 
                                  "External Application", extApp);

        try {
            // The ID is assigned by the manager, not taken from the caller.
            String newExtAppID = extAppMgr.addExternalApp(extApp);

            return newExtAppID;
        } catch (ExtAppManagementException e) {
            ExtAppDTSystemException ese = new ExtAppDTSystemException(e);
            sLogger.throwing(ADFLogger.ERROR, CLASS_NAME, METHOD_NAME, ese);
            throw ese;
        }
    }

    /**
     * API to update the given external application
     * This method expects that the extApp bean is already existing
     * in the current context
     * 
     * @param extApp Object representing the External Application 
     *        that is to be edited
     * @throws ExtAppNotFoundException if the External Application object
     *        passed in is not found in this context
     * @throws ExtAppValidationException if an error occurs while validating 
     *        the External Application
     * @throws ExtAppDTSystemException if some system or internal 
     *        error occurs or if the params is an invalid 
     *        External Application        
     */
    public void updateExtApp(ExtAppBean extApp)
        throws ExtAppValidationException, ExtAppNotFoundException {

        final String METHOD_NAME = "updateExtApp(ExtAppBean extApp)";

        //check for null external application bean
        ExtAppRTUtil.checkNotNull(CLASS_NAME, METHOD_NAME, 
                                  "External Application", extApp); 

        try {
            // The bean must already exist in this context. Management failures become
            // ExtAppDTSystemException.
            extAppMgr.editExternalApp(extApp);
        } catch (ExtAppManagementException e) {
            ExtAppDTSystemException ese = new ExtAppDTSystemException(e);
            sLogger.throwing(ADFLogger.ERROR, CLASS_NAME, METHOD_NAME, ese);
            throw ese;
        }           
    }

    /**
    * API to copy an external application defined in resource
    * palette to the application resources. 
    * 
    * The method checks if the External Application is already defined 
    * in the application resources. In case it is, the user is prompted to 
    * overwrite the existing External Application.  
    * 
    * If the user confirms, then the External Application is overwritten.
    * Else, the External Application defined in application resources is 
    * retained and the method returns false.

    * If the External Application does not exist in application resources, 
    * a new one will be added with the External Application information found
    * in the resource palette.
    *  
    * If the display name specified for an external application in the resource  
    * palette is already used in the application resources, in either the check for
    * overwrite scenario or add scenario, the user is prompted to specify a new 
    * different display name. 
    *  
    * If the user chooses not to enter a new display name then the method returns
    * false. If a different display name is chosen, the method proceeds with the
    * action of overwrite or adding an external application.
    *
    * @param  ideCtx IDE Context containing the application for   
    *         which the External Application has to be copied.
    * @param  extAppID The unique identifier of the external application  
    *         to be copied from the resource palette to the application   
    *         resources 
    * @returns  Boolean value indicating if the operation is successful or not 
    * @throws ExtAppNotFoundException when the External Application to be
    *         copied does not exist in the resource palette
    */ 
    public synchronized static  boolean copyExtAppToAppResources(Context ideCtx, String extAppID) 
        throws ExtAppNotFoundException
    {
        // Get method name
        final String METHOD_NAME = "copyExtAppToAppResources";
        // Set to null before the try so the error message in the generic catch can still print it
        // if getManager fails before it is assigned.
        String appName = null;
        
        try
        {
            // Get DT manager for the application containing ideCtx
            ExtAppDTManager appResMgr = ExtAppDTUtil.getManager(ideCtx);
            appName = appResMgr.getJdevAppName();
            // Presence is decided only by whether getExternalApp throws ExtAppNotFoundException.
            // The inner catch keeps that exception from reaching the outer handler, which would
            // report it as missing from the palette.
            boolean appAlreadyExists = true;
            
            ExtAppBean appExtApp = null;
            
            try
                {                    
                    appExtApp = appResMgr.getExternalApp(extAppID);
                }
                catch(ExtAppNotFoundException e)
                {
                    appAlreadyExists = false;
                }            
            
            // The modal confirmation blocks until the user answers. Declining returns false and
            // leaves the application resources unchanged.
            if( appAlreadyExists )
            {
                // External Application already exists in the 
                // application resources so prompt the user.                
                boolean execOverwrite= 
                MessageDialog.confirm(Ide.getMainWindow(), 
                                      CommonUtils.formatMessage(sExtResBundle,
                                            "EXTAPP_OVERWRITE_MSG", 
                                            new Object[]{extAppID}),
                                      sExtResBundle.getString("EXTAPP_ADD_TO_APP_TITLE"), 
                                      null);
                
                if(execOverwrite)
                {
                    // Get the External Application from the resource palette 
                    // and copy it to the application resources
                    
                    ExtAppDTManager resPalMgr = ExtAppDTUtil.getResPaletteManager();
                    
                    // If the ID is missing from the palette, ExtAppNotFoundException goes to the
                    // outer catch and is rethrown to the caller.
                    ExtAppBean resPalExtApp = resPalMgr.getExternalApp(extAppID);
                    
                    // When both display names match, the overwritten entry already owns that name,
                    // so the uniqueness check is needed only when the names differ.
                    if( !appExtApp.getDisplayName().equals(resPalExtApp.getDisplayName()) )
                    {
                        if( appResMgr.isExtAppDisplayNameUsed(resPalExtApp.getDisplayName()) )
                        {
                            // A null result means the user declined to rename. The method then
                            // returns false without writing anything.
                            String newDispName = ExtAppDTUtil.acceptNewDisplayName(appResMgr);
                            
                            if( newDispName == null )
                            {
                                // User chose not to rename the display name
                                sLogger.logp(Level.FINE,CLASS_NAME,"copyExtAppToAppResources","External Application"+extAppID+ " was not copied from resource palette to "+"application as the user chose not to rename the display"+" name");
                                return false;
                            }
                            resPalExtApp.setDisplayName(newDispName);
                        }
                    }
                    
                    // Overwrites the existing entry with the same ID using the palette's data.
                    appResMgr.editExternalApp(resPalExtApp);
                }
                else
                {
                    // User chose not to overwrite 
                    sLogger.logp(Level.FINE,CLASS_NAME,"copyExtAppToAppResources","External Application"+extAppID+" was not copied from resource palette to "+"application as the user chose not to overwrite");
                    return false;
                }
            }
            else
            {
                // Get the External Application from the resource palette 
                // and copy it to the application resources
                
                ExtAppDTManager resPalMgr = ExtAppDTUtil.getResPaletteManager();
                
                ExtAppBean resPalExtApp = resPalMgr.getExternalApp(extAppID);
                
                // For a new entry, any existing use of the palette display name is a conflict.
                if( appResMgr.isExtAppDisplayNameUsed(resPalExtApp.getDisplayName()) )
                {
                    String newDispName = ExtAppDTUtil.acceptNewDisplayName(appResMgr);
                    
                    if( newDispName == null )
                    {
                        // User chose not to rename the display name
                        sLogger.logp(Level.FINE,CLASS_NAME,"copyExtAppToAppResources","External Application"+extAppID+ " was not copied from resource palette to "+"application as the user chose not to rename the display"+" name");
                        return false;
                    }
                    resPalExtApp.setDisplayName(newDispName);
                }
            
                // The ID returned by addExternalApp is not used.
                appResMgr.addExternalApp(resPalExtApp);
            }
            return true;                
        }
        catch(ExtAppNotFoundException e)
        {
            // Throw exception
            sLogger.logp(Level.FINE,CLASS_NAME,METHOD_NAME,"External Application " + extAppID + " to be copied from resource palette to application"+
                         "resources does not exist");
            
            // A missing palette entry is the only failure that reaches the caller. It is logged at
            // FINE before being rethrown.
            throw e;
        }
        catch(Exception e)
        {            
            // Every other failure is logged at ERROR, shown in an error dialog with the ID and
            // application name, and reported as false rather than thrown.
            sLogger.logp(ADFLogger.ERROR,CLASS_NAME,"copyExtAppToAppResources",
                         "ERR_COPY_EXTAPP", new String[]{extAppID,appName}, e);
            
            ExceptionDialog.showExceptionDialog(IdeUtil.getMainWindow(),e,
                                                sExtResBundle.getString(
                                                    "EXTAPP_ADD_TO_APP_TITLE"), 
                                                ExtAppDTUtil.getMessage("ERR_COPY_EXTAPP", 
                                                                        new String[]{extAppID,appName},
                                                                        Locale.getDefault()),
                                                null);
            
            return false;
        }
    }


    /**
    * API to remove a context  cached in by application name.
    * 
    * @param  appName The DT context cached in by application name
    */
    public synchronized static void removeCachedContext(String appName)
    {
        // The next getDTContext for this name builds a fresh config. Removing a name that is not
        // cached has no effect.
        sCtxMap.remove(appName);
    }  
}
