// Working replacement of the External Application library's ExtAppCredentialManager: an in-memory
// credential store keyed by (ADF context name, application ID, credential type).
package oracle.adfinternal.extapp.credential;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.adf.extapp.model.ExtAppBean;
import oracle.adf.extapp.model.ExtAppCredential;
import oracle.adf.extapp.model.ExtAppCredentialType;
import oracle.adfinternal.extapp.util.ExtAppRTUtil;

public class ExtAppCredentialManager
{
  private static final String CLASS_NAME = ExtAppCredentialManager.class.getName();
  private static final ExtAppCredentialManager sInstance = new ExtAppCredentialManager();

  private final Map<List<Object>, ExtAppCredential> mStore = new ConcurrentHashMap<List<Object>, ExtAppCredential>();

  private ExtAppCredentialManager()
  {
  }

  public static ExtAppCredentialManager getInstance()
  {
    return sInstance;
  }

  /** The credential of that type held for the application under the context name, or null. */
  public ExtAppCredential getCredential(String adfContextName, ExtAppBean extApp, ExtAppCredentialType type)
  {
    ExtAppRTUtil.checkNotNull(CLASS_NAME, "getCredential", "extApp", extApp);
    return mStore.get(key(adfContextName, extApp.getID(), type));
  }

  /** Holds the credential under the context name, its application ID and its type. */
  public void storeCredential(String adfContextName, ExtAppCredential cred)
  {
    ExtAppRTUtil.checkNotNull(CLASS_NAME, "storeCredential", "cred", cred);
    mStore.put(key(adfContextName, cred.getExtAppID(), cred.getExtAppCredentialType()), cred);
  }

  /** Drops the credential of that type held for the application under the context name. */
  public void removeCredential(String adfContextName, String extAppID, ExtAppCredentialType type)
  {
    mStore.remove(key(adfContextName, extAppID, type));
  }

  private static List<Object> key(String adfContextName, String extAppID, ExtAppCredentialType type)
  {
    return Arrays.asList(new Object[] { adfContextName, extAppID, type });
  }
}
