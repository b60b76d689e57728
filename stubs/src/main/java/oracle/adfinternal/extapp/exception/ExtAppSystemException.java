// Working replacement of the External Application library's ExtAppSystemException (unchecked): the message is the
// text under its key in getDefaultResourceBundleName(), formatted with its parameters.
package oracle.adfinternal.extapp.exception;

public class ExtAppSystemException
  extends RuntimeException
{
  private final String mKey;
  private final Object[] mParams;

  public ExtAppSystemException(String key)
  {
    this(key, null, null);
  }

  public ExtAppSystemException(Throwable cause)
  {
    this(null, cause, null);
  }

  public ExtAppSystemException(String key, Throwable cause)
  {
    this(key, cause, null);
  }

  public ExtAppSystemException(String key, Object[] params)
  {
    this(key, null, params);
  }

  public ExtAppSystemException(String key, Throwable cause, Object[] params)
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
