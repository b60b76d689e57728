// Working replacement of the External Application library's InvalidUpdateException: an identity
// field (ID, guid) that is already set may not be changed.
package oracle.adfinternal.extapp.exception;

public class InvalidUpdateException
  extends ExtAppException
{
  public InvalidUpdateException(String key, Object[] params)
  {
    super(key, params);
  }
}
