// Working replacement of the resource catalog's CommonFlavors: the flavor of a connection dragged
// from a catalog (its data is the connection's type object, e.g. an ExtAppConnectionType).
package oracle.adf.rc.transfer;

import java.awt.datatransfer.DataFlavor;

public class CommonFlavors
{
  public static final DataFlavor CONNECTION_TYPE_FLAVOR = new DataFlavor(Object.class, "Connection Type");

  private CommonFlavors()
  {
  }
}
