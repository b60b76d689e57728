// Working replacement of the External Application library's ExtAppWriteCredential: a credential
// being filled in (made by ExtAppBean.constructEmptyCredential).
package oracle.adf.extapp.model;

public interface ExtAppWriteCredential
  extends ExtAppCredential
{
  void setExtAppCredentialType(ExtAppCredentialType type);

  void setUserName(String userName);

  void setPassword(char[] password);

  void setFieldValue(String fieldName, String value);
}
