// Stand-in for the IDE's oracle.javatools.datatransfer.TransferDataInfo: one choice of data (a flavor and
// its payload) that a drag offers.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;

public abstract class TransferDataInfo
{
  /** Metadata key of the human-readable description of the choice. */
  public static final String METADATA_DESCRIPTION = "description";
  /** Metadata key of the choice's icon. */
  public static final String METADATA_ICON = "icon";

  public abstract DataFlavor getDataFlavor();

  public abstract Object getData(FetchMode fetchMode, boolean isDataFlavorSupported)
    throws IOException;

  public abstract float getSuitabilityRank();

  /** The base knows no metadata. */
  public Object getMetadata(Object key)
  {
    return null;
  }

  protected static boolean isDescriptionKey(Object key)
  {
    return METADATA_DESCRIPTION.equals(key);
  }
}
