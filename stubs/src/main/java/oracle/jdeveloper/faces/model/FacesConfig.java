// Stand-in for the IDE's oracle.jdeveloper.faces.model.FacesConfig: a project's faces-config.xml; managed
// beans and navigation rules removed from the lists inside a transaction leave the file on commit.
package oracle.jdeveloper.faces.model;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.jdeveloper.faces.model.managedBean.ManagedBean;
import oracle.jdeveloper.faces.model.navigation.NavigationRule;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class FacesConfig
{
  private final File _file;
  private final Document _doc;
  private final List<ManagedBean> _beans = new ArrayList<>();
  private final List<NavigationRule> _rules = new ArrayList<>();
  /** Each bean or rule object and its element in the file. */
  private final Map<Object, Element> _elements = new IdentityHashMap<>();

  /** Reads the faces-config file. */
  public FacesConfig(File file)
  {
    _file = file;
    try
    {
      _doc = DomUtils.parse(file);
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
    for (Element e : children(_doc.getDocumentElement(), "managed-bean"))
    {
      ManagedBean bean = new ManagedBean(e);
      _beans.add(bean);
      _elements.put(bean, e);
    }
    for (Element e : children(_doc.getDocumentElement(), "navigation-rule"))
    {
      NavigationRule rule = new NavigationRule(e);
      _rules.add(rule);
      _elements.put(rule, e);
    }
  }

  public List getManagedBeans()
  {
    return _beans;
  }

  public List getNavigationRules()
  {
    return _rules;
  }

  public void startTransaction(String name)
  {
  }

  /** Removes from the file the beans and rules no longer in the lists, and saves it if that changed it. */
  public void commitTransaction()
  {
    boolean changed = false;
    for (Object o : new ArrayList<>(_elements.keySet()))
    {
      if (!(o instanceof ManagedBean ? _beans : _rules).contains(o))
      {
        Element e = _elements.remove(o);
        Node prev = e.getPreviousSibling();
        if (prev != null && prev.getNodeType() == Node.TEXT_NODE && prev.getNodeValue().isBlank())
        {
          prev.getParentNode().removeChild(prev);
        }
        e.getParentNode().removeChild(e);
        changed = true;
      }
    }
    if (changed)
    {
      try
      {
        DomUtils.save(_doc, _file);
      }
      catch (IOException e)
      {
        throw new UncheckedIOException(e);
      }
    }
  }

  /** The child elements of parent with this local name. */
  public static List<Element> children(Element parent, String localName)
  {
    List<Element> list = new ArrayList<>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element && localName.equals(n.getLocalName()))
      {
        list.add((Element) n);
      }
    }
    return list;
  }

  /** The trimmed text of the first child element with this local name, or null. */
  public static String childText(Element parent, String localName)
  {
    List<Element> list = children(parent, localName);
    return list.isEmpty() ? null : list.get(0).getTextContent().trim();
  }
}
