// Working replacement of the External Application library's ExtAppNotFoundException: no external
// application has the given ID.
package oracle.adf.extapp.exception;

import oracle.adfinternal.extapp.exception.ExtAppException;

public class ExtAppNotFoundException
  extends ExtAppException
{
  public ExtAppNotFoundException(String extAppId)
  {
    super("ERR_EXTAPP_NOT_FOUND", new Object[] { extAppId });
  }
}
