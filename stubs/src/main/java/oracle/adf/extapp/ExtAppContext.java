// Working replacement of the External Application library's ExtAppContext: the runtime API over any
// connections context (applications are stored there as ExtAppConnection objects).
package oracle.adf.extapp;

import javax.naming.NamingException;

import oracle.adf.extapp.exception.ExtAppValidationException;
import oracle.adf.extapp.model.ExtAppBean;
import oracle.adfinternal.extapp.exception.ExtAppManagementException;
import oracle.adfinternal.extapp.exception.ExtAppSystemException;
import oracle.adfinternal.extapp.manager.ExtAppManager;
import oracle.adfinternal.extapp.manager.ExtAppManagerContext;
import oracle.adfinternal.extapp.persistence.ExtAppPersistenceManager;
import oracle.adfinternal.extapp.persistence.connection.ExtAppConnectionManager;
import oracle.adfinternal.extapp.util.ExtAppRTUtil;

public class ExtAppContext
{
  private final ExtAppManager mManager;

  private ExtAppContext(final javax.naming.Context connCtx)
  {
    final ExtAppPersistenceManager store = new ExtAppConnectionManager(connCtx);
    mManager = new ExtAppManager(new ExtAppManagerContext()
      {
        public String getAppName()
        {
          try
          {
            Object name = connCtx.getEnvironment().get("named.adf.context");
            return name == null ? null : name.toString();
          }
          catch (NamingException e)
          {
            return null;
          }
        }

        public javax.naming.Context getConnectionsContext()
        {
          return connCtx;
        }

        public ExtAppPersistenceManager getPersistenceManager()
        {
          return store;
        }
      });
  }

  public static ExtAppContext getContext(javax.naming.Context connCtx)
  {
    ExtAppRTUtil.checkNotNull(ExtAppContext.class.getName(), "getContext", "connCtx", connCtx);
    return new ExtAppContext(connCtx);
  }

  /**
   * Adds the application to this context and returns its ID.
   * @throws ExtAppSystemException when the context cannot be read or written
   */
  public String createExtApp(ExtAppBean extApp)
    throws ExtAppValidationException
  {
    try
    {
      return mManager.addExternalApp(extApp);
    }
    catch (ExtAppManagementException e)
    {
      throw new ExtAppSystemException(e);
    }
  }
}
