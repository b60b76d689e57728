// Stand-in for the IDE's oracle.javatools.datatransfer.AbstractTransformingDataTransferPlugin: a plugin
// that turns the drag's data of one source flavor into more choices.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class AbstractTransformingDataTransferPlugin implements DataTransferPlugin
{
  public AbstractTransformingDataTransferPlugin()
  {
  }

  /** Calls augmentImpl with the drag's infos whose flavor is getSourceFlavor(), if there are any. */
  public void augment(AugmentableTransferable trans)
  {
    List<TransferDataInfo> sources = new ArrayList<>();
    for (TransferDataInfo info : trans.getTransferDataInfos())
    {
      if (getSourceFlavor().equals(info.getDataFlavor()))
      {
        sources.add(info);
      }
    }
    if (!sources.isEmpty())
    {
      augmentImpl(trans, sources);
    }
  }

  protected abstract void augmentImpl(AugmentableTransferable trans, Collection sourceDataInfos);

  protected abstract DataFlavor getSourceFlavor();
}
