// Working replacement of the External Application library's ExtAppPersistenceManager: where the
// external applications of one scope are stored (without their credentials).
package oracle.adfinternal.extapp.persistence;

import java.util.List;

import oracle.adf.extapp.model.ExtAppBean;
import oracle.adfinternal.extapp.exception.ExtAppManagementException;

public interface ExtAppPersistenceManager
{
  /** The credential store name of this scope (may be null). */
  String getContextName()
    throws ExtAppManagementException;

  List<ExtAppBean> getExternalApps()
    throws ExtAppManagementException;

  /** A copy of the stored application, or null when none has this ID. */
  ExtAppBean getExternalApp(String id)
    throws ExtAppManagementException;

  /** True when anything (an application or another connection) is stored under this name. */
  boolean isNameUsed(String name)
    throws ExtAppManagementException;

  /** Stores a copy of the bean under its ID, replacing what is there. */
  void saveExternalApp(ExtAppBean extApp)
    throws ExtAppManagementException;

  void deleteExternalApp(String id)
    throws ExtAppManagementException;
}
