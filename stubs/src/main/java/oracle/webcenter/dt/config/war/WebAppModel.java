// Stand-in for WebCenter design time's WebAppModel: adds servlets and filters to the project's
// <project folder>/public_html/WEB-INF/web.xml (made when absent); entries already there are kept once.
package oracle.webcenter.dt.config.war;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.webcenter.dt.config.ConfigurationContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class WebAppModel
{
  private static final String JAVAEE_NS = "http://java.sun.com/xml/ns/javaee";

  public void addServlet(ConfigurationContext ctx, WebAppServlet servlet) throws Exception
  {
    File file = webXml(ctx);
    Document doc = load(file);
    Element root = doc.getDocumentElement();
    String name = servlet.getName();
    if (find(root, "servlet", "servlet-name", name, null, null) == null)
    {
      add(root, "servlet", "servlet-name", name, "servlet-class", servlet.getClassName());
    }
    for (String pattern : servlet.getMappings())
    {
      if (find(root, "servlet-mapping", "servlet-name", name, "url-pattern", pattern) == null)
      {
        add(root, "servlet-mapping", "servlet-name", name, "url-pattern", pattern);
      }
    }
    save(doc, file);
  }

  public void addFilter(ConfigurationContext ctx, WebAppFilter filter) throws Exception
  {
    File file = webXml(ctx);
    Document doc = load(file);
    Element root = doc.getDocumentElement();
    String name = filter.getName();
    if (find(root, "filter", "filter-name", name, null, null) == null)
    {
      add(root, "filter", "filter-name", name, "filter-class", filter.getClassName());
    }
    for (FilterMapping mapping : filter.getMappings())
    {
      if (find(root, "filter-mapping", "filter-name", name, "servlet-name", mapping.getValue()) == null)
      {
        add(root, "filter-mapping", "filter-name", name, "servlet-name", mapping.getValue());
      }
    }
    save(doc, file);
  }

  private static File webXml(ConfigurationContext ctx)
  {
    if (ctx.getProject() == null)
    {
      throw new IllegalArgumentException("No project to configure");
    }
    File dir = ctx.getProject().getBaseDirectory();
    // This stub always uses public_html/WEB-INF under the project folder. JDeveloper lets a web
    // project set another HTML root directory, and this stub does not read that setting.
    return new File(dir, "public_html" + File.separator + "WEB-INF" + File.separator + "web.xml");
  }

  private static Document load(File file) throws Exception
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    // an old web.xml names its DTD by URL: do not fetch it
    factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    DocumentBuilder builder = factory.newDocumentBuilder();
    if (file.isFile())
    {
      return builder.parse(file);
    }
    Document doc = builder.newDocument();
    Element root = doc.createElementNS(JAVAEE_NS, "web-app");
    root.setAttribute("version", "2.5");
    doc.appendChild(root);
    return doc;
  }

  /** The child TAG of root whose K1 child has text V1 and (when K2 is given) whose K2 child has text V2. */
  private static Element find(Element root, String tag, String k1, String v1, String k2, String v2)
  {
    for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element && tag.equals(n.getLocalName())
          && v1.equals(text((Element) n, k1)) && (k2 == null || v2.equals(text((Element) n, k2))))
      {
        return (Element) n;
      }
    }
    return null;
  }

  private static String text(Element parent, String tag)
  {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element && tag.equals(n.getLocalName()))
      {
        return n.getTextContent().trim();
      }
    }
    return null;
  }

  /** Adds <TAG><K1>V1</K1><K2>V2</K2></TAG> after the last TAG of root (at the end when none). */
  private static void add(Element root, String tag, String k1, String v1, String k2, String v2)
  {
    Document doc = root.getOwnerDocument();
    String ns = root.getNamespaceURI();
    Element el = doc.createElementNS(ns, tag);
    for (String[] pair : new String[][] { { k1, v1 }, { k2, v2 } })
    {
      Element child = doc.createElementNS(ns, pair[0]);
      child.setTextContent(pair[1]);
      el.appendChild(child);
    }
    Node last = null;
    for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element && tag.equals(n.getLocalName()))
      {
        last = n;
      }
    }
    root.insertBefore(el, last == null ? null : last.getNextSibling());
  }

  private static void save(Document doc, File file) throws Exception
  {
    stripBlankText(doc.getDocumentElement());
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.INDENT, "yes");
    t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
    if (doc.getDoctype() != null)
    {
      if (doc.getDoctype().getPublicId() != null)
      {
        t.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, doc.getDoctype().getPublicId());
      }
      if (doc.getDoctype().getSystemId() != null)
      {
        t.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, doc.getDoctype().getSystemId());
      }
    }
    file.getParentFile().mkdirs();
    t.transform(new DOMSource(doc), new StreamResult(file));
  }

  /** Drops indentation between elements so that the output is indented afresh. */
  private static void stripBlankText(Element el)
  {
    Node n = el.getFirstChild();
    while (n != null)
    {
      Node next = n.getNextSibling();
      if (n.getNodeType() == Node.TEXT_NODE && n.getTextContent().trim().isEmpty())
      {
        el.removeChild(n);
      }
      else if (n instanceof Element)
      {
        stripBlankText((Element) n);
      }
      n = next;
    }
  }
}
