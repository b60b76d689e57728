// Working replacement of the External Application library's ExtAppConnection: the object bound in
// a connections context under an external application's ID (a snapshot of the bean, no credentials).
package oracle.adfinternal.extapp.persistence.connection;

import oracle.adf.extapp.model.ExtAppBean;
import oracle.adfinternal.extapp.exception.InvalidUpdateException;

public class ExtAppConnection
{
  private final ExtAppBean mExtApp;

  public ExtAppConnection(ExtAppBean extApp)
  {
    mExtApp = copy(extApp);
  }

  /** A new copy of the application each time (credentials are not part of the connection). */
  public ExtAppBean obtainExtApp()
  {
    return copy(mExtApp);
  }

  private static ExtAppBean copy(ExtAppBean from)
  {
    ExtAppBean to = new ExtAppBean(from.getID());
    try
    {
      to.setGuid(from.getGuid());
    }
    catch (InvalidUpdateException e)
    {
      throw new IllegalStateException(e);
    }
    to.setDisplayName(from.getDisplayName());
    to.setAppURL(from.getAppURL());
    to.setAuthType(from.getAuthType());
    to.setUserFieldName(from.getUserFieldName());
    to.setPasswordFieldName(from.getPasswordFieldName());
    to.setAdditionalFields(from.getAdditionalFields());
    to.setSharedCredentialEnabled(from.isSharedCredentialEnabled());
    to.setPublicCredentialEnabled(from.isPublicCredentialEnabled());
    return to;
  }
}
