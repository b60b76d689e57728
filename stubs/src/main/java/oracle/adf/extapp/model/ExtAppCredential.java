// Working replacement of the External Application library's ExtAppCredential: the read view of
// the shared or public credential of one external application.
package oracle.adf.extapp.model;

public interface ExtAppCredential
{
  /** The ID of the external application the credential belongs to. */
  String getExtAppID();

  ExtAppCredentialType getExtAppCredentialType();

  String getUserName();

  /** Never null. */
  char[] getPassword();

  /** The value stored under an additional field's name, or null. */
  String getFieldValue(String fieldName);
}
