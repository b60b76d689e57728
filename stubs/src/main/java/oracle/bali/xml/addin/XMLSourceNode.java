// Stand-in for the IDE's oracle.bali.xml.addin.XMLSourceNode: the IDE document of an XML file.
package oracle.bali.xml.addin;

import java.net.URL;

public class XMLSourceNode
{
  private final URL _url;

  public XMLSourceNode(URL url)
  {
    _url = url;
  }

  public URL getURL()
  {
    return _url;
  }
}
