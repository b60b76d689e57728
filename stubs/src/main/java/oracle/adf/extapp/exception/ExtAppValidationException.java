// Working replacement of the External Application library's ExtAppValidationException: an external
// application that may not be saved; the message is meant for the user.
package oracle.adf.extapp.exception;

import oracle.adfinternal.extapp.exception.ExtAppException;

public class ExtAppValidationException
  extends ExtAppException
{
  public ExtAppValidationException(String key, Object[] params)
  {
    super(key, params);
  }

  public ExtAppValidationException(String key, Throwable cause, Object[] params)
  {
    super(key, cause, params);
  }
}
