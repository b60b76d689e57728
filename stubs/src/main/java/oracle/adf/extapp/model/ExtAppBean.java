// Working replacement of the External Application library's ExtAppBean: one external application
// (identity, login form, additional fields, which credentials are on and the credentials).
package oracle.adf.extapp.model;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.adf.mbean.share.connection.extapp.model.ExtAppField;
import oracle.adfinternal.extapp.exception.InvalidUpdateException;

public class ExtAppBean
{
  /** Servlet path of the login controller (ExtAppConfigurator maps it in web.xml). */
  private static final String LOGIN_SERVLET_PATH = "/adfextapplogin";

  private String mID;
  private String mGuid;
  private String mDisplayName;
  private String mAppURL;
  private String mAuthType;
  private String mUserFieldName;
  private String mPasswordFieldName;
  private List<ExtAppField> mAdditionalFields = new ArrayList<ExtAppField>();
  private boolean mSharedEnabled;
  private boolean mPublicEnabled;
  private ExtAppCredential mSharedCredential;
  private ExtAppCredential mPublicCredential;

  public ExtAppBean()
  {
  }

  public ExtAppBean(String id)
  {
    mID = id;
  }

  public String getID()
  {
    return mID;
  }

  /**
   * The ID can be set once: changing a set (non-blank) ID throws.
   */
  public void setID(String id)
    throws InvalidUpdateException
  {
    mID = checkOnce("ID", mID, id);
  }

  public String getGuid()
  {
    return mGuid;
  }

  /**
   * The guid can be set once: changing a set (non-blank) guid throws.
   */
  public void setGuid(String guid)
    throws InvalidUpdateException
  {
    mGuid = checkOnce("guid", mGuid, guid);
  }

  private static String checkOnce(String what, String current, String value)
    throws InvalidUpdateException
  {
    if (current != null && current.trim().length() > 0 && !current.equals(value))
    {
      throw new InvalidUpdateException("ERR_INVALID_UPDATE", new Object[] { what, current, value });
    }
    return value;
  }

  public String getDisplayName()
  {
    return mDisplayName;
  }

  public void setDisplayName(String displayName)
  {
    mDisplayName = displayName;
  }

  public String getAppURL()
  {
    return mAppURL;
  }

  public void setAppURL(String appURL)
  {
    mAppURL = appURL;
  }

  public String getAuthType()
  {
    return mAuthType;
  }

  public void setAuthType(String authType)
  {
    mAuthType = authType;
  }

  public String getUserFieldName()
  {
    return mUserFieldName;
  }

  public void setUserFieldName(String userFieldName)
  {
    mUserFieldName = userFieldName;
  }

  public String getPasswordFieldName()
  {
    return mPasswordFieldName;
  }

  public void setPasswordFieldName(String passwordFieldName)
  {
    mPasswordFieldName = passwordFieldName;
  }

  /** Never null. */
  public List<ExtAppField> getAdditionalFields()
  {
    return mAdditionalFields;
  }

  /** Keeps a copy of the list; null means no fields. */
  public void setAdditionalFields(List<ExtAppField> fields)
  {
    mAdditionalFields = fields == null ? new ArrayList<ExtAppField>() : new ArrayList<ExtAppField>(fields);
  }

  public boolean isSharedCredentialEnabled()
  {
    return mSharedEnabled;
  }

  public void setSharedCredentialEnabled(boolean enabled)
  {
    mSharedEnabled = enabled;
  }

  public boolean isPublicCredentialEnabled()
  {
    return mPublicEnabled;
  }

  public void setPublicCredentialEnabled(boolean enabled)
  {
    mPublicEnabled = enabled;
  }

  public ExtAppCredential getSharedCredential()
  {
    return mSharedCredential;
  }

  public void setSharedCredential(ExtAppCredential credential)
  {
    mSharedCredential = credential;
  }

  public ExtAppCredential getPublicCredential()
  {
    return mPublicCredential;
  }

  public void setPublicCredential(ExtAppCredential credential)
  {
    mPublicCredential = credential;
  }

  /**
   * An empty credential of this application (its current ID); the caller sets type and values.
   */
  public ExtAppWriteCredential constructEmptyCredential()
  {
    return new Credential(mID);
  }

  /**
   * The login controller's URL that signs the user in to this application, for example
   * "/adfextapplogin?id=MyApp"; null while the application has no ID.
   */
  public String getAutomatedLoginURL()
  {
    if (mID == null)
    {
      return null;
    }
    return LOGIN_SERVLET_PATH + "?id=" + URLEncoder.encode(mID, StandardCharsets.UTF_8);
  }

  @Override
  public String toString()
  {
    return "ExtAppBean[id=" + mID + ", guid=" + mGuid + ", displayName=" + mDisplayName + ", url=" + mAppURL +
      ", authType=" + mAuthType + ", fields=" + mAdditionalFields.size() + ", shared=" + mSharedEnabled +
      ", public=" + mPublicEnabled + "]";
  }

  /** The credential kept in memory. */
  private static final class Credential
    implements ExtAppWriteCredential
  {
    private final String mExtAppID;
    private ExtAppCredentialType mType;
    private String mUserName;
    private char[] mPassword = new char[0];
    private final Map<String, String> mFieldValues = new HashMap<String, String>();

    Credential(String extAppID)
    {
      mExtAppID = extAppID;
    }

    public String getExtAppID()
    {
      return mExtAppID;
    }

    public ExtAppCredentialType getExtAppCredentialType()
    {
      return mType;
    }

    public void setExtAppCredentialType(ExtAppCredentialType type)
    {
      mType = type;
    }

    public String getUserName()
    {
      return mUserName;
    }

    public void setUserName(String userName)
    {
      mUserName = userName;
    }

    public char[] getPassword()
    {
      return mPassword.clone();
    }

    public void setPassword(char[] password)
    {
      mPassword = password == null ? new char[0] : password.clone();
    }

    public String getFieldValue(String fieldName)
    {
      return mFieldValues.get(fieldName);
    }

    public void setFieldValue(String fieldName, String value)
    {
      mFieldValues.put(fieldName, value);
    }
  }
}
