// Stand-in for WebCenter design time's FilterMapping: one filter-mapping target of web.xml.
package oracle.webcenter.dt.config.war;

public class FilterMapping
{
  private final FilterMappingType mType;
  private final String mValue;

  public FilterMapping(FilterMappingType type, String value)
  {
    mType = type;
    mValue = value;
  }

  public FilterMappingType getType()
  {
    return mType;
  }

  public String getValue()
  {
    return mValue;
  }
}
