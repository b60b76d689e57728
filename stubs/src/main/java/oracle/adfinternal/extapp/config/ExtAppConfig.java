// Working replacement of the External Application library's ExtAppConfig: gives the manager.
package oracle.adfinternal.extapp.config;

import oracle.adfinternal.extapp.manager.ExtAppManager;

public interface ExtAppConfig
{
  ExtAppManager getManager();
}
