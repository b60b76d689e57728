// Stand-in for the IDE's oracle.bali.xml.model.datatransfer.XmlTransferUtils: XML data flavors.
package oracle.bali.xml.model.datatransfer;

import java.awt.datatransfer.DataFlavor;

import org.w3c.dom.DocumentFragment;

public class XmlTransferUtils
{
  /** The flavor of DOM DocumentFragment payloads. */
  public static final DataFlavor FLAVOR_DOCUMENTFRAGMENT =
    new DataFlavor(DocumentFragment.class, "XML Document Fragment");

  private XmlTransferUtils()
  {
  }
}
