// Stand-in for the IDE's oracle.bali.xml.gui.jdev.JDevXmlContext: the XML context of a page file open in
// the IDE (DOM parsed from the file; save writes it back).
package oracle.bali.xml.gui.jdev;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.jdeveloper.model.JspSourceNode;
import oracle.jdevimpl.webapp.html.XHtmlSourceNode;

public class JDevXmlContext extends XmlContext
{
  private final File _file;
  private final XMLSourceNode _node;

  /** Parses the page file. */
  public JDevXmlContext(File pageFile) throws IOException
  {
    super(new XmlModel(DomUtils.parse(pageFile)));
    _file = pageFile;
    _node = createNode(pageFile);
  }

  /** A JspSourceNode for .jsp/.jspx, an XHtmlSourceNode for .jsf/.xhtml/.html/.htm, else a plain XML node. */
  public XMLSourceNode getIdeDocument()
  {
    return _node;
  }

  /** Writes the document back to the page file. */
  public void save() throws IOException
  {
    DomUtils.save(getModel().getDocument(), _file);
  }

  private static XMLSourceNode createNode(File file) throws MalformedURLException
  {
    URL url = file.toURI().toURL();
    String name = file.getName().toLowerCase();
    String ext = name.substring(name.lastIndexOf('.') + 1);
    switch (ext)
    {
      case "jsp":
      case "jspx":
        return new JspSourceNode(url);
      case "jsf":
      case "xhtml":
      case "html":
      case "htm":
        return new XHtmlSourceNode(url);
      default:
        return new XMLSourceNode(url);
    }
  }
}
