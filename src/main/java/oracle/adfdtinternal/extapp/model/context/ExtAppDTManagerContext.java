/*
 * Caches one ExtAppManagerContext per application name in a static map shared by all callers. The
 * IDE variant names the context after the workspace's application and takes its RescatContext from
 * the registry, falling back to AppConnContext. The resource-palette variant names it after the
 * palette's RC instance id. Each context lazily builds its JNDI connections context from the
 * RescatContext, and a connection-backed persistence manager on top of that. removeCachedContext
 * drops an entry so the next lookup builds a fresh one.
 */
package oracle.adfdtinternal.extapp.model.context;

import java.util.HashMap;
import java.util.logging.Level;

import oracle.adf.rc.core.RCInstance;
import oracle.adf.share.dt.AppConnContext;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.extapp.model.exception.ExtAppDTException;
import oracle.adfdtinternal.extapp.model.listener.ExtAppNodeListener;
import oracle.adfdtinternal.extapp.model.util.ExtAppDTUtil;
import oracle.adfinternal.extapp.manager.ExtAppManagerContext;
import oracle.adfinternal.extapp.persistence.ExtAppPersistenceManager;
import oracle.adfinternal.extapp.persistence.connection.ExtAppConnectionManager;
import oracle.adfinternal.extapp.util.ExtAppRTUtil;
import oracle.ide.Context;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.rescat2.model.registry.RescatContext;
import oracle.jdeveloper.rescat2.model.registry.RescatContextRegistry;

public class ExtAppDTManagerContext implements ExtAppManagerContext
{
  /**
   * Raw HashMap keyed by application name or RC instance id; values are cast back to
   * ExtAppDTManagerContext on read. It is touched only from the synchronized static methods.
   */
  private static HashMap sDTMgrContextMap = new HashMap();

  private static ADFLogger sLogger = ExtAppDTUtil.getLogger();

  private String mAppName;
  private Context mIdeContext;
  private javax.naming.Context mContext;
  private ExtAppPersistenceManager mManager;
  private RescatContext mRescatCtx;
  
  private static final String CLASS_NAME = 
      ExtAppDTManagerContext.class.getName();


  /**
   * Private so contexts come only from the factory methods; ideContext is null for the palette
   * context.
   */
  private ExtAppDTManagerContext(Context ideContext, 
                                 String appName,
                                 RescatContext rescatCtx)
  {
    mIdeContext = ideContext;
    mAppName = appName;
    mRescatCtx = rescatCtx;
  }

  public static final synchronized
      ExtAppManagerContext getOrCreateExtAppManagerContext(Context ideContext)
  {
   final String METHOD_NAME = "getOrCreateExtAppManagerContext";
    
    ExtAppRTUtil.checkNotNull(CLASS_NAME, METHOD_NAME, "IDEContext", ideContext);

    Workspace ws = ideContext.getWorkspace();
    
    ExtAppRTUtil.checkNotNull(CLASS_NAME, METHOD_NAME, "Workspace", ws);

    String appName = ExtAppDTUtil.getApplicationName(ideContext);
    String wsKey = RescatContextRegistry.getInstance().getRegistryKey(ws);


    RescatContext rescatCtx = RescatContextRegistry.getInstance().getRescatContext(wsKey);

    // Without a registry entry for this workspace, the workspace is set on AppConnContext before
    // its RescatContext is read.
    if (rescatCtx == null)
    {
      if (sLogger.isLoggable(Level.FINEST))
      {
        sLogger.logp(Level.FINEST
                    , CLASS_NAME
                    , METHOD_NAME
                    , "Initializing AppConnectionsContext as RescatContext is null for : " + appName);
      }
      AppConnContext appConnContext = AppConnContext.getInstance();
      appConnContext.setCurrentWorkspace(ws);
      rescatCtx = appConnContext.getRescatContext();
    }
    
    // An existing entry is reused as is, so it keeps the IDE context and RescatContext from the
    // first call for this app name, even if this call resolved a different RescatContext.
    ExtAppDTManagerContext mgrContext = 
      (ExtAppDTManagerContext)sDTMgrContextMap.get(appName);

    if (mgrContext == null)
    {
      mgrContext = new ExtAppDTManagerContext(ideContext, appName, rescatCtx);
      
      // The node listener is added only when a new context is created; it removes itself when the
      // workspace closes, and the next call after that creates a context and adds a listener again.
      ws.addNodeListener( new ExtAppNodeListener(ws) );
      
      sDTMgrContextMap.put(appName, mgrContext); 
    }
    return mgrContext;
  }

  public static final synchronized ExtAppManagerContext getOrCreateRCExtAppManagerContext() throws ExtAppDTException
  {
  
    final String METHOD_NAME = "getOrCreateRCExtAppManagerContext";
 
    RescatContext rescatCtx = RescatContextRegistry.getInstance().getResourcePaletteContext();
    RCInstance rcInstance = rescatCtx.getRcInstance();
    // The RC instance id is the map key, in the same map as IDE application names.
    String appName = rcInstance.getInstanceId();
    
    ExtAppDTManagerContext mgrContext = 
      (ExtAppDTManagerContext)sDTMgrContextMap.get(appName);

    if (mgrContext == null)
    {
      // No IDE context and no node listener are attached here, so this entry leaves the map only
      // through removeCachedContext.
      mgrContext = new ExtAppDTManagerContext(null, appName, rescatCtx);
      
      sDTMgrContextMap.put(appName, mgrContext); 
    }

      return mgrContext;
  }
    
  

  @Override
  public String getAppName()
  {
    return mAppName;
  }

  @Override
  public javax.naming.Context getConnectionsContext()
  {
    final String METHOD_NAME = "getConnectionsContext()";
    // Fetched once and then cached for the life of this context object.
    if (mContext == null) 
    {
      mContext = mRescatCtx.getConnectionContext();
    } 
    return mContext;
  }

  @Override
  public ExtAppPersistenceManager getPersistenceManager()
  {
    // Built from getConnectionsContext, so the first call here also resolves and caches the
    // connections context.
    if (mManager == null)
    {
      mManager = new ExtAppConnectionManager(getConnectionsContext());
    }
    return mManager;
  }
  
  /**
   * Removing an unknown name does nothing. After removal, the next getOrCreate call for the name
   * builds a new context and, for the IDE variant, adds a new node listener.
   */
  public static synchronized void removeCachedContext(String appName)
  {
    sDTMgrContextMap.remove(appName);
  }
}
