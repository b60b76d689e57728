// Part of the MDS replacement: turns a DOM document into element beans (through the schema's bean factory,
// ObjectFactory.unmarshal) and writes an element tree back to a file.
package oracle.mds.melement;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.core.ConfigId;
import oracle.mds.core.MDSReference;
import oracle.mds.type.TypeManager;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public final class MElementIO
{
  private MElementIO()
  {
  }

  /** The element tree of a document; types may be null (no schema: plain elements, string values). */
  public static MElementBase read(Element root, MDSReference ref, TypeManager types) throws Exception
  {
    ElementDef def = types == null ? null : types.getElementDef(root.getNamespaceURI(), root.getLocalName());
    Class<?> factory = types == null ? null : types.getObjectFactory();
    return build(root, def, new ArrayList<>(), ref, types, factory);
  }

  private static MElementBase build(Element e, ElementDef def, List<QualifiedName> path, MDSReference ref,
                                    TypeManager types, Class<?> factory) throws Exception
  {
    String ns = e.getNamespaceURI() == null ? "" : e.getNamespaceURI();
    QualifiedName name = QualifiedName.getQualifiedName(ns, e.getLocalName());
    path.add(name);
    XmlKey key = new XmlKey(path);
    Object bean = factory == null ? null :
      factory.getMethod("unmarshal", MDSReference.class, String.class, String.class, ElementDef.class, XmlKey.class,
                        TypeManager.class, ConfigId.class).invoke(null, ref, ns, e.getLocalName(), def, key, types, null);
    MElementBase node = bean instanceof MElementBase ? (MElementBase)bean : new MElementBase(ns, e.getLocalName(), def);
    NamedNodeMap attrs = e.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
    {
      Attr a = (Attr)attrs.item(i);
      if (!XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(a.getNamespaceURI()))
      {
        node.mAttributes.put(QualifiedName.getQualifiedName(a.getNamespaceURI(), a.getLocalName()),
                             typed(def == null ? null : def.getAttributeType(a.getLocalName()), a.getValue()));
      }
    }
    StringBuilder text = new StringBuilder();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element)
      {
        Element c = (Element)n;
        ElementDef cdef = def == null ? null :
          def.getChild(QualifiedName.getQualifiedName(c.getNamespaceURI(), c.getLocalName()));
        node.mChildren.add(build(c, cdef, new ArrayList<>(path), ref, types, factory));
      }
      else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE)
      {
        text.append(n.getNodeValue());
      }
    }
    if (node.mChildren.isEmpty())
    {
      node.mValue = typed(def == null ? null : def.getSimpleType(), text.toString());
    }
    if (node instanceof MElementBeanImpl)
    {
      ((MElementBeanImpl)node)._populateNodeArray();
    }
    return node;
  }

  /** The value of a lexical form for an XML Schema built-in type; strings stay as they are. */
  private static Object typed(String xsdType, String text)
  {
    if ("boolean".equals(xsdType))
    {
      return Boolean.valueOf("true".equals(text.trim()) || "1".equals(text.trim()));
    }
    if ("int".equals(xsdType))
    {
      return Integer.valueOf(text.trim());
    }
    if ("long".equals(xsdType))
    {
      return Long.valueOf(text.trim());
    }
    return text;
  }

  /** Writes the element tree as an XML document. */
  public static void write(MElementBase top, File file) throws Exception
  {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    Document doc = dbf.newDocumentBuilder().newDocument();
    doc.appendChild(toDom(doc, top, null));
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.INDENT, "yes");
    t.transform(new DOMSource(doc), new StreamResult(file));
  }

  private static Element toDom(Document doc, MElementBase node, String parentNs)
  {
    Element e = doc.createElementNS(node.mNamespace.isEmpty() ? null : node.mNamespace, node.mLocalName);
    if (parentNs == null ? !node.mNamespace.isEmpty() : !node.mNamespace.equals(parentNs))
    {
      e.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns", node.mNamespace);
    }
    node.mAttributes.forEach((n, v) -> e.setAttributeNS(n.getNamespace().isEmpty() ? null : n.getNamespace(),
                                                        n.getName(), String.valueOf(v)));
    for (MElementBase c : node.mChildren)
    {
      e.appendChild(toDom(doc, c, node.mNamespace));
    }
    if (node.mChildren.isEmpty() && node.mValue != null)
    {
      e.appendChild(doc.createTextNode(String.valueOf(node.mValue)));
    }
    return e;
  }
}
