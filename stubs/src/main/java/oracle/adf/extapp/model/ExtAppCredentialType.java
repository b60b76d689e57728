// Working replacement of the External Application library's ExtAppCredentialType.
package oracle.adf.extapp.model;

public enum ExtAppCredentialType
{
  SHARED,
  PUBLIC
}
