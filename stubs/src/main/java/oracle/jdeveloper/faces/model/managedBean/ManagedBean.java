// Stand-in for the IDE's oracle.jdeveloper.faces.model.managedBean.ManagedBean: a <managed-bean> of
// faces-config.xml.
package oracle.jdeveloper.faces.model.managedBean;

import oracle.jdeveloper.faces.model.FacesConfig;

import org.w3c.dom.Element;

public class ManagedBean
{
  private final Element _element;

  public ManagedBean(Element element)
  {
    _element = element;
  }

  /** The managed-bean-name ("" when missing). */
  public String getManagedBeanName()
  {
    String name = FacesConfig.childText(_element, "managed-bean-name");
    return name == null ? "" : name;
  }
}
