// Stand-in for the IDE's oracle.javatools.datatransfer.AugmentableTransferable: the data of a drag,
// to which data transfer plugins add more choices.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.Transferable;
import java.util.Collection;

public interface AugmentableTransferable extends Transferable
{
  /** Adds a choice to this drag. */
  void augment(TransferDataInfo info);

  /** The drag's original data, one info per flavor (not the added choices). */
  Collection<TransferDataInfo> getTransferDataInfos();
}
