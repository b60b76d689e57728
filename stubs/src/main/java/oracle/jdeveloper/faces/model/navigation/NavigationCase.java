// Stand-in for the IDE's oracle.jdeveloper.faces.model.navigation.NavigationCase: a <navigation-case> of
// faces-config.xml.
package oracle.jdeveloper.faces.model.navigation;

import oracle.jdeveloper.faces.model.FacesConfig;

import org.w3c.dom.Element;

public class NavigationCase
{
  private final Element _element;

  public NavigationCase(Element element)
  {
    _element = element;
  }

  /** The from-outcome, or null. */
  public String getFromOutcome()
  {
    return FacesConfig.childText(_element, "from-outcome");
  }

  /** The to-view-id, or null. */
  public String getToViewId()
  {
    return FacesConfig.childText(_element, "to-view-id");
  }
}
