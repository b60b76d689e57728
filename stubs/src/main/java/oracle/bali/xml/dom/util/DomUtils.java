// Stand-in for the IDE's oracle.bali.xml.dom.util.DomUtils: DOM helpers (JDK JAXP), plus the XML
// writing shared by the page and faces-config stand-ins and the host.
package oracle.bali.xml.dom.util;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class DomUtils
{
  private DomUtils()
  {
  }

  /** A new, empty, namespace-aware document to build fragments in. */
  public static Document getScratchDocument()
  {
    try
    {
      return factory().newDocumentBuilder().newDocument();
    }
    catch (ParserConfigurationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** Parses an XML file namespace-aware, without loading external DTDs. */
  public static Document parse(File file) throws IOException
  {
    try
    {
      return factory().newDocumentBuilder().parse(file);
    }
    catch (ParserConfigurationException | SAXException e)
    {
      throw new IOException("Cannot parse " + file + ": " + e.getMessage(), e);
    }
  }

  /** Writes a document to a file, keeping its encoding and DOCTYPE. */
  public static void save(Document doc, File file) throws IOException
  {
    Transformer t = transformer(false);
    String enc = doc.getXmlEncoding() != null ? doc.getXmlEncoding() : "UTF-8";
    t.setOutputProperty(OutputKeys.ENCODING, enc);
    DocumentType dt = doc.getDoctype();
    if (dt != null && dt.getSystemId() != null)
    {
      t.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, dt.getSystemId());
      if (dt.getPublicId() != null)
      {
        t.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, dt.getPublicId());
      }
    }
    doc.setXmlStandalone(true);
    t.setOutputProperty("http://www.oracle.com/xml/is-standalone", "yes");
    transform(t, doc, new StreamResult(file));
  }

  /** The XML text of a node (a fragment, an element...), without XML declaration. */
  public static String toXml(Node node)
  {
    StringWriter w = new StringWriter();
    try
    {
      transform(transformer(true), node, new StreamResult(w));
    }
    catch (IOException e)
    {
      throw new IllegalStateException(e);
    }
    return w.toString();
  }

  private static DocumentBuilderFactory factory()
  {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    try
    {
      f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    }
    catch (ParserConfigurationException e)
    {
      // not supported by this parser: keep its default
    }
    return f;
  }

  private static Transformer transformer(boolean omitDeclaration) throws IllegalStateException
  {
    try
    {
      Transformer t = TransformerFactory.newInstance().newTransformer();
      if (omitDeclaration)
      {
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      }
      return t;
    }
    catch (TransformerException e)
    {
      throw new IllegalStateException(e);
    }
  }

  private static void transform(Transformer t, Node node, Result result) throws IOException
  {
    try
    {
      t.transform(new DOMSource(node), result);
    }
    catch (TransformerException e)
    {
      throw new IOException(e.getMessage(), e);
    }
  }
}
