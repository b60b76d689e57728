package oracle.adfdtinternal.extapp.model.manager;

import java.util.List;
import java.util.Map;

import oracle.adf.extapp.exception.ExtAppNotFoundException;
import oracle.adf.extapp.exception.ExtAppValidationException;
import oracle.adf.extapp.model.ExtAppBean;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.extapp.model.util.ExtAppDTUtil;
import oracle.adfinternal.extapp.credential.ExtAppCredentialManager;
import oracle.adfinternal.extapp.exception.ExtAppManagementException;
import oracle.adfinternal.extapp.manager.ExtAppManager;
import oracle.adfinternal.extapp.manager.ExtAppManagerContext;
import oracle.adfinternal.extapp.manager.event.ExtAppChangeListener;
import oracle.adfinternal.extapp.persistence.connection.ExtAppConnectionFactory;

/**
 * Wrapper mgr, passes calls to the wrapped mgr with the thread's
 * context classloader set to this class's classloader.
 */
public class ExtAppDTManager
{ 

  private ExtAppManager mgr = null;  

  private static final String CLASS_NAME = ExtAppDTManager.class.getName();
  private static ADFLogger    sLogger = ExtAppDTUtil.getLogger();

  private String threadName = null;
  private ClassLoader mContextClassLoader = null;
  private static final String THREAD_PREFIX = "VE DTE Execution Thread for ";
  
  // ExtAppConnectionFactory class name
  private static final String EXT_APP_CONN_FACT_CLASS_NAME = 
    ExtAppConnectionFactory.class.getName();

  private ExtAppDTManager(ExtAppManager delegateMgr)
  {
    mgr = delegateMgr;
  }
  
  /**
   * This call runs without switching the context class loader and is not synchronized.
   */
  public ExtAppCredentialManager getExtAppCredentialManager()
  {
    return mgr.getExtAppCredentialManager();
  }
  
  /**
   * Wraps the ExtAppManager obtained for the given context.
   *
   * @param mgrContext
   * @return ExtAppDTManager
   */
  public static synchronized ExtAppDTManager
    getOrCreateExtAppManager(ExtAppManagerContext mgrContext)
  {
     // Every call builds a new wrapper. Two wrappers for the same context are distinct objects and
     // do not share the saved class loader.
     return new ExtAppDTManager(ExtAppManager.getOrCreateExtAppManager(mgrContext));
  }

  /**
   * Returns an instance of ExtAppDTManager. This should only be used by the 
   * implementations to register/remove listeners. For other purposes one 
   * should use the ExtAppManagerContext and getOrCreateManager methods.
   * @param jdevAppName Name of the workspace.
   * @return ExtAppDTManager
   */
  public static ExtAppDTManager getInstance(String jdevAppName)
    throws ExtAppManagementException 
  {
    // Unlike getOrCreateExtAppManager, this method is not synchronized.
    return new ExtAppDTManager(ExtAppManager.getInstance(jdevAppName));
  }
  
  /**
   * Resets the context of the wrapped mgr.
   * 
   * @param mgrCtx
   */
  public void resetContext(
    ExtAppManagerContext mgrCtx)
  {
    // This is not synchronized, so it can run while another thread is inside a delegated call.
    mgr.resetContext(mgrCtx); 
  }

  /**
   * 
   * @see ExtAppManager
   * @param extApp 
   * @throws ExtAppValidationException 
   * @throws ExtAppManagementException
   * @return String 
   */
  public synchronized String
    addExternalApp(ExtAppBean extApp)
    throws ExtAppValidationException, ExtAppManagementException
  {   
    try 
    {
      // The switch happens before the delegate call. The finally block restores the caller's
      // loader even when the delegate throws. These methods must stay synchronized because the
      // saved loader is a single instance field, and concurrent calls would overwrite each other's
      // saved value.
      prepareThread();
      return mgr.addExternalApp(extApp);
    } 
    finally 
    {
      restoreThread();
    }
  }
  
  /**
   * @see ExtAppManager
   * @param extApp 
   * @throws ExtAppValidationException 
   * @throws ExtAppManagementException 
   * @throws ExtAppNotFoundException
   */
  public synchronized void
    editExternalApp(ExtAppBean extApp) throws ExtAppManagementException, ExtAppValidationException,
                                              ExtAppNotFoundException
  {
    try 
    {
      prepareThread();
      mgr.editExternalApp(extApp);
    } 
    finally 
    {
      restoreThread();
    }    
  }
  
  /**
   * 
   * @see ExtAppManager
   * @param extAppID 
   * @throws ExtAppManagementException 
   * @throws ExtAppNotFoundException
   */
  public synchronized void
    deleteExternalApp(String extAppID) throws ExtAppManagementException, ExtAppNotFoundException
  {
    try 
    {
      prepareThread();
      mgr.deleteExternalApp(extAppID);
    } 
    finally 
    {
      restoreThread();
    }    
  }
  
  /**
   * @see ExtAppManager
   * @param listener 
   * @throws ExtAppManagementException 
   * @return boolean 
   */
  public synchronized boolean
    addExternalAppListener(ExtAppChangeListener listener)
    throws ExtAppManagementException
  {
     // Listener registration runs with the caller's context class loader unchanged.
     return mgr.addExternalAppListener(listener);
    
  }
  /**
   * @see ExtAppManager
   * @param listener 
   * @throws ExtAppManagementException 
   * @return boolean 
   */  
  public synchronized boolean
    removeExternalAppListener(ExtAppChangeListener listener)
    throws ExtAppManagementException
  {
    return mgr.removeExternalAppListener(listener);
  }
  
  /**
   * @see ExtAppManager
   * @param implName 
   * @return boolean 
   */  
  public synchronized boolean
    isListenerTypeRegistered(String implName)
  {
    return mgr.isListenerTypeRegistered(implName);    
  }
  
  /**
   * @see ExtAppManager
   * @throws ExtAppManagementException 
   * @return List 
   */
  public synchronized List<ExtAppBean>  
    getExternalApps()
    throws ExtAppManagementException
  {
    try 
    {
      prepareThread();
      return mgr.getExternalApps();
    } 
    finally 
    {
      restoreThread();
    } 
    
  }
  
  /**
   * @see ExtAppManager
   * @param extAppName 
   * @throws ExtAppManagementException 
   * @return boolean 
   */
  public synchronized boolean
    isExtAppNameUsed(String extAppName)
    throws ExtAppManagementException
  {
    try 
    {
      prepareThread();
      return mgr.isExtAppNameUsed(extAppName);
    } 
    finally 
    {
      restoreThread();
    }   
  }
  
  /**
   * @see ExtAppManager
   * @param extAppDispName 
   * @throws ExtAppManagementException
   * @return boolean 
   */
  public synchronized boolean
    isExtAppDisplayNameUsed(String extAppDispName)
    throws ExtAppManagementException
  {
    try 
    {
      prepareThread();
      return mgr.isExtAppDisplayNameUsed(extAppDispName);
    } 
    finally 
    {
      restoreThread();
    }  
  }
  
  /**
   * @see ExtAppManager
   * @return String 
   */
  public String
    getJdevAppName()
  {
    return mgr.getJdevAppName();
  }
  
  /**
   * @see ExtAppManager
   * @param extAppID 
   * @throws ExtAppNotFoundException 
   * @throws ExtAppManagementException
   * @return ExtAppBean 
   */
  public synchronized ExtAppBean
    getExternalApp(String extAppID) throws ExtAppNotFoundException, ExtAppManagementException
  {
    try 
    {
      prepareThread();
      return mgr.getExternalApp(extAppID);
    } 
    finally 
    {
      restoreThread();
    }   
  }
  
  /**
   * 
   * @see ExtAppManager
   * @throws ExtAppManagementException 
   * @return List 
   */
  public synchronized List<String>
    getExternalAppNames()
    throws ExtAppManagementException
  {
    try 
    {
      prepareThread();
      return mgr.getExternalAppNames();
    } 
    finally 
    {
      restoreThread();
    }    
  }
  
  /**
   * @see ExtAppManager
   * @return ExtAppManagerContext
   */
  public ExtAppManagerContext
    getContext()
  {
    return mgr.getContext();    
  }
  
  /**
   * @see ExtAppManager
   * @throws ExtAppManagementException 
   * @return Map 
   */
  public synchronized Map
    getExtAppIDNameMap() throws ExtAppManagementException
  {
    try 
    {
      prepareThread();
      return mgr.getExtAppIDNameMap();
    } 
    finally 
    {
      restoreThread();
    }     
  	
  }
  
  /**
   * @see ExtAppManager
   * @param extApp 
   * @param newExtApp 
   * @throws ExtAppValidationException 
   */
  public synchronized void
    validateExtApp(ExtAppBean extApp, 
                   boolean newExtApp) throws ExtAppValidationException, ExtAppManagementException, ExtAppNotFoundException
  {
    try {
      prepareThread();
      mgr.validateExtApp(extApp, newExtApp);
    } finally {
      restoreThread();
    }
  }
  
  /**
   * @see ExtAppManager
   * @param extApp 
   * @param connName 
   * @throws ExtAppValidationException 
   * @throws ExtAppNotFoundException 
   * @throws ExtAppManagementException 
   */
  public synchronized void
    addExtAppSharedPublicCredentials(ExtAppBean extApp, 
                                     String connName)
    throws ExtAppValidationException, ExtAppNotFoundException, ExtAppManagementException
  {
    try 
    {
      prepareThread();
      mgr.addExtAppSharedPublicCredentials(extApp, connName);
    } 
    finally 
    {
      restoreThread();
    }
  }
  
  /**
   * This locks the class, the same lock as getOrCreateExtAppManager, so removal and creation
   * through this class do not interleave.
   */
  public static synchronized void
    removeCachedMgr(String appName) {
    ExtAppManager.removeCachedMgr(appName);
  }

  public ExtAppManager getWrappedManager()  {
    return  this.mgr;
  }
  
  private void 
    prepareThread () throws ExtAppManagementException
  {
    // The caller's loader is saved so restoreThread can put it back after the delegate call.
    mContextClassLoader = Thread.currentThread().getContextClassLoader();
    try 
    {      
      // must use our own classloader to load classes
      ClassLoader osgiClassLoader = this.getClass().getClassLoader();      
      Thread.currentThread().setContextClassLoader(osgiClassLoader);
    }
    catch (Exception e)
    {
      throw e;
    }
  }
  
  private void 
    restoreThread ()
  {
    // If the saved loader was null, nothing is restored, and the thread keeps this class's loader
    // after the call.
    if( mContextClassLoader != null ) 
    {
      Thread.currentThread().setContextClassLoader(mContextClassLoader);
    }
  }
}
