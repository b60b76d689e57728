// Stand-in (host side) for the IDE's drag data: an AugmentableTransferable holding data by flavor and
// the choices that plugins added.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SimpleAugmentableTransferable implements AugmentableTransferable
{
  private final Map<DataFlavor, Object> _data = new LinkedHashMap<>();
  private final List<TransferDataInfo> _augmented = new ArrayList<>();

  /** Puts the drag's data for a flavor. */
  public void putData(DataFlavor flavor, Object data)
  {
    _data.put(flavor, data);
  }

  /** The choices augment() added, in order. */
  public List<TransferDataInfo> getAugmentedDataInfos()
  {
    return _augmented;
  }

  public void augment(TransferDataInfo info)
  {
    _augmented.add(info);
  }

  public Collection<TransferDataInfo> getTransferDataInfos()
  {
    List<TransferDataInfo> infos = new ArrayList<>();
    for (Map.Entry<DataFlavor, Object> e : _data.entrySet())
    {
      infos.add(new DataInfo(e.getKey(), e.getValue()));
    }
    return infos;
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    return _data.keySet().toArray(new DataFlavor[0]);
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return _data.containsKey(flavor);
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
  {
    if (!_data.containsKey(flavor))
    {
      throw new UnsupportedFlavorException(flavor);
    }
    return _data.get(flavor);
  }

  private static final class DataInfo extends TransferDataInfo
  {
    private final DataFlavor _flavor;
    private final Object _value;

    DataInfo(DataFlavor flavor, Object value)
    {
      _flavor = flavor;
      _value = value;
    }

    public DataFlavor getDataFlavor()
    {
      return _flavor;
    }

    public Object getData(FetchMode fetchMode, boolean isDataFlavorSupported)
    {
      return _value;
    }

    public float getSuitabilityRank()
    {
      return 1.0f;
    }
  }
}
