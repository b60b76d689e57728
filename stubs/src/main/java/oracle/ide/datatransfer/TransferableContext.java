// Stand-in for the IDE's oracle.ide.datatransfer.TransferableContext: the IDE context of a drag source.
package oracle.ide.datatransfer;

import java.awt.datatransfer.DataFlavor;

import oracle.ide.Context;

public class TransferableContext
{
  /** Flavor under which a drag offers its TransferableContext. */
  public static final DataFlavor contextFlavor =
    new DataFlavor(TransferableContext.class, "IDE Context");

  private final Context mContext;

  public TransferableContext(Context context)
  {
    mContext = context;
  }

  public Context getContext()
  {
    return mContext;
  }
}
