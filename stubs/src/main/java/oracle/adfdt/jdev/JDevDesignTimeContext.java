// Stand-in for the IDE's oracle.adfdt.jdev.JDevDesignTimeContext: the ADF design-time context of a page
// (its XML context, and fresh component ids).
package oracle.adfdt.jdev;

import java.util.HashSet;
import java.util.Set;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class JDevDesignTimeContext
{
  private final XmlContext _xmlContext;
  private final Set<String> _issued = new HashSet<>();

  public JDevDesignTimeContext(XmlContext xmlContext)
  {
    _xmlContext = xmlContext;
  }

  public XmlContext getXmlContext()
  {
    return _xmlContext;
  }

  /**
   * An id made of the tag's local name and the lowest number from 1 up that no element of the page
   * uses as id and that this context has not handed out before, e.g. goLink1.
   */
  public String generateUniqueIdForView(String tagName)
  {
    String base = tagName.substring(tagName.indexOf(':') + 1);
    Set<String> used = new HashSet<>(_issued);
    Document doc = _xmlContext.getModel().getDocument();
    NodeList all = doc.getElementsByTagName("*");
    for (int i = 0; i < all.getLength(); i++)
    {
      Element e = (Element) all.item(i);
      if (e.hasAttribute("id"))
      {
        used.add(e.getAttribute("id"));
      }
    }
    int n = 1;
    while (used.contains(base + n))
    {
      n++;
    }
    String id = base + n;
    _issued.add(id);
    return id;
  }
}
