// Stand-in for the IDE's oracle.jdevimpl.webapp.html.XHtmlSourceNode: the IDE document of an XHTML
// (Facelets) page.
package oracle.jdevimpl.webapp.html;

import java.net.URL;

import oracle.bali.xml.addin.XMLSourceNode;

public class XHtmlSourceNode extends XMLSourceNode
{
  public XHtmlSourceNode(URL url)
  {
    super(url);
  }
}
