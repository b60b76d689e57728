// Working replacement of the resource catalog's TransferHelperManager: holds the registered
// transfer helpers, which the host calls after a transfer.
package oracle.adf.rc.export;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TransferHelperManager
{
  private static final TransferHelperManager sInstance = new TransferHelperManager();

  private final List<TransferHelper> mHelpers = new CopyOnWriteArrayList<TransferHelper>();

  private TransferHelperManager()
  {
  }

  public static TransferHelperManager getInstance()
  {
    return sInstance;
  }

  /** Adds the helper unless it is registered already; true when added. */
  public boolean register(TransferHelper helper)
  {
    return helper != null && !mHelpers.contains(helper) && mHelpers.add(helper);
  }

  /** The registered helpers, in registration order. */
  public List<TransferHelper> getTransferHelpers()
  {
    return new ArrayList<TransferHelper>(mHelpers);
  }
}
