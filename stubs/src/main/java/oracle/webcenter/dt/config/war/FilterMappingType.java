// Stand-in for WebCenter design time's FilterMappingType: what a web.xml filter mapping names.
package oracle.webcenter.dt.config.war;

public enum FilterMappingType
{
  /** The mapping names a servlet (servlet-name). */
  SERVLET
}
