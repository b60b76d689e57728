// Working replacement of the External Application library's ExtAppManagementException: a storage
// or management failure (checked).
package oracle.adfinternal.extapp.exception;

public class ExtAppManagementException
  extends ExtAppException
{
  public ExtAppManagementException(String key, Object[] params)
  {
    super(key, params);
  }

  public ExtAppManagementException(String key, Throwable cause, Object[] params)
  {
    super(key, cause, params);
  }
}
