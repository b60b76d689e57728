// Working replacement of the External Application library's ExtAppField: one additional login
// field (name, fixed value, hidden = not shown to the user).
package oracle.adf.mbean.share.connection.extapp.model;

public class ExtAppField
{
  private final String mFieldName;
  private final String mFieldValue;
  private final boolean mHidden;

  public ExtAppField(String fieldName, String fieldValue, boolean hidden)
  {
    mFieldName = fieldName;
    mFieldValue = fieldValue;
    mHidden = hidden;
  }

  public String getFieldName()
  {
    return mFieldName;
  }

  public String getFieldValue()
  {
    return mFieldValue;
  }

  public boolean isHidden()
  {
    return mHidden;
  }
}
