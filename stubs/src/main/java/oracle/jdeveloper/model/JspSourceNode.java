// Stand-in for the IDE's oracle.jdeveloper.model.JspSourceNode: the IDE document of a JSP page.
package oracle.jdeveloper.model;

import java.net.URL;

import oracle.bali.xml.addin.XMLSourceNode;

public class JspSourceNode extends XMLSourceNode
{
  public JspSourceNode(URL url)
  {
    super(url);
  }
}
