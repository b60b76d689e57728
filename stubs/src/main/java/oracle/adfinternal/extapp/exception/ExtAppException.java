// Working replacement of the External Application library's ExtAppException (checked): the message is the
// text under its key in getDefaultResourceBundleName(), formatted with its parameters.
package oracle.adfinternal.extapp.exception;

public class ExtAppException
  extends Exception
{
  private final String mKey;
  private final Object[] mParams;

  public ExtAppException(String key)
  {
    this(key, null, null);
  }

  public ExtAppException(Throwable cause)
  {
    this(null, cause, null);
  }

  public ExtAppException(String key, Throwable cause)
  {
    this(key, cause, null);
  }

  public ExtAppException(String key, Object[] params)
  {
    this(key, null, params);
  }

  public ExtAppException(String key, Throwable cause, Object[] params)
  {
    super(key, cause);
    mKey = key;
    mParams = params == null ? null : params.clone();
  }

  protected String getDefaultResourceBundleName()
  {
    return ExtAppMessages.RT_BUNDLE;
  }

  @Override
  public String getMessage()
  {
    return ExtAppMessages.resolve(getClass(), getDefaultResourceBundleName(), mKey, mParams, getCause());
  }
}
