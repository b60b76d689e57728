// Stand-in for the IDE's oracle.jdeveloper.faces.model.navigation.NavigationRule: a <navigation-rule> of
// faces-config.xml.
package oracle.jdeveloper.faces.model.navigation;

import java.util.ArrayList;
import java.util.List;

import oracle.jdeveloper.faces.model.FacesConfig;

import org.w3c.dom.Element;

public class NavigationRule
{
  private final List<NavigationCase> _cases = new ArrayList<>();

  public NavigationRule(Element element)
  {
    for (Element c : FacesConfig.children(element, "navigation-case"))
    {
      _cases.add(new NavigationCase(c));
    }
  }

  public List getNavigationCases()
  {
    return _cases;
  }
}
