// Working replacement of MDS's TypeManager: the element declarations of the schemas a TypeConfig names
// (read with the JDK's DOM), and the plug-in's bean factory that builds beans for them.
package oracle.mds.type;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.mds.config.MDSConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TypeManager
{
  private static final String XSD = XMLConstants.W3C_XML_SCHEMA_NS_URI;

  /** The bean factory of the External Application schema (the only schema this replacement serves). */
  private static final String BEAN_FACTORY = "oracle.adfdtinternal.extapp.model.migration.mds.xml.ObjectFactory";

  private final Map<QualifiedName, Element> mGlobalElements = new HashMap<>();
  private final Map<QualifiedName, Element> mComplexTypes = new HashMap<>();
  private final Map<Element, ElementDef> mDefs = new HashMap<>();

  /** Reads the schemas; null entries are skipped. */
  public TypeManager(URL[] schemas) throws MDSConfigurationException
  {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    for (URL url : schemas)
    {
      if (url == null)
      {
        continue;
      }
      Element schema;
      try
      {
        schema = dbf.newDocumentBuilder().parse(url.toString()).getDocumentElement();
      }
      catch (Exception e)
      {
        throw new MDSConfigurationException("Cannot read schema " + url + ": " + e);
      }
      String tns = schema.getAttribute("targetNamespace");
      for (Element c : children(schema))
      {
        QualifiedName name = QualifiedName.getQualifiedName(tns, c.getAttribute("name"));
        if (isXsd(c, "element"))
        {
          mGlobalElements.put(name, c);
        }
        else if (isXsd(c, "complexType"))
        {
          mComplexTypes.put(name, c);
        }
      }
    }
  }

  /** The declaration of a global element, or null when no schema declares it. */
  public synchronized ElementDef getElementDef(String namespace, String localName)
  {
    Element decl = mGlobalElements.get(QualifiedName.getQualifiedName(namespace, localName));
    return decl == null ? null : define(decl, null);
  }

  /** The bean factory class, from the thread's context class loader; null when it is not there. */
  public Class<?> getObjectFactory()
  {
    // Always loads the one bean factory class fixed in this stub, whatever schemas the constructor
    // read, so it serves only the External Application schema; MDS's own TypeManager is not tied
    // to that schema.
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    try
    {
      return Class.forName(BEAN_FACTORY, true, cl != null ? cl : TypeManager.class.getClassLoader());
    }
    catch (ClassNotFoundException e)
    {
      return null;
    }
  }

  private ElementDef define(Element decl, List<QualifiedName> enclosingPath)
  {
    if (decl.hasAttribute("ref"))
    {
      Element global = mGlobalElements.get(resolve(decl, decl.getAttribute("ref")));
      return global == null ? null : define(global, null);
    }
    ElementDef def = mDefs.get(decl);
    if (def != null)
    {
      return def;
    }
    Element schema = decl.getOwnerDocument().getDocumentElement();
    String tns = schema.getAttribute("targetNamespace");
    String form = decl.hasAttribute("form") ? decl.getAttribute("form") : schema.getAttribute("elementFormDefault");
    boolean qualified = enclosingPath == null || "qualified".equals(form);
    String local = decl.getAttribute("name");
    QualifiedName name = QualifiedName.getQualifiedName(qualified ? tns : "", local);
    QualifiedName typeName;
    List<QualifiedName> path = new ArrayList<>();
    Element content;
    if (decl.hasAttribute("type"))
    {
      typeName = resolve(decl, decl.getAttribute("type"));
      content = mComplexTypes.get(typeName);
      path.add(typeName);
    }
    else
    {
      content = child(decl, "complexType");
      typeName = enclosingPath == null ? QualifiedName.getQualifiedName(tns, local) : enclosingPath.get(0);
      if (enclosingPath != null)
      {
        path.addAll(enclosingPath);
      }
      path.add(QualifiedName.getQualifiedName(tns, local));
    }
    if (content == null)
    {
      boolean builtIn = decl.hasAttribute("type") && XSD.equals(typeName.getNamespace());
      def = new ElementDef(name, null, null, builtIn ? typeName.getName() : "string");
      mDefs.put(decl, def);
      return def;
    }
    def = new ElementDef(name, typeName, path, null);
    mDefs.put(decl, def);
    fill(def, content, path);
    return def;
  }

  /** Adds the attributes and child elements declared (at any depth of particles) inside a complex type. */
  private void fill(ElementDef def, Element content, List<QualifiedName> path)
  {
    for (Element c : children(content))
    {
      if (isXsd(c, "element"))
      {
        ElementDef child = define(c, path);
        if (child != null)
        {
          def.addChild(child);
        }
      }
      else if (isXsd(c, "attribute") && c.hasAttribute("name"))
      {
        QualifiedName type = c.hasAttribute("type") ? resolve(c, c.getAttribute("type")) : null;
        def.setAttributeType(c.getAttribute("name"),
                             type != null && XSD.equals(type.getNamespace()) ? type.getName() : "string");
      }
      else if (isXsd(c, "extension") && mComplexTypes.containsKey(resolve(c, c.getAttribute("base"))))
      {
        fill(def, mComplexTypes.get(resolve(c, c.getAttribute("base"))), path);
        fill(def, c, path);
      }
      else if (!isXsd(c, "complexType"))
      {
        fill(def, c, path);
      }
    }
  }

  private static QualifiedName resolve(Element context, String prefixedName)
  {
    int colon = prefixedName.indexOf(':');
    String ns = context.lookupNamespaceURI(colon < 0 ? null : prefixedName.substring(0, colon));
    return QualifiedName.getQualifiedName(ns, prefixedName.substring(colon + 1));
  }

  private static boolean isXsd(Element e, String localName)
  {
    return XSD.equals(e.getNamespaceURI()) && localName.equals(e.getLocalName());
  }

  private static Element child(Element parent, String localName)
  {
    for (Element c : children(parent))
    {
      if (isXsd(c, localName))
      {
        return c;
      }
    }
    return null;
  }

  private static List<Element> children(Element parent)
  {
    List<Element> list = new ArrayList<>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element)
      {
        list.add((Element)n);
      }
    }
    return list;
  }
}
