// Working replacement of the External Application library's ExtAppManagerContext: where a manager
// keeps its applications (name, connections context, persistence manager).
package oracle.adfinternal.extapp.manager;

import oracle.adfinternal.extapp.persistence.ExtAppPersistenceManager;

public interface ExtAppManagerContext
{
  String getAppName();

  javax.naming.Context getConnectionsContext();

  ExtAppPersistenceManager getPersistenceManager();
}
