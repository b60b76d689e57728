// Working replacement of the resource catalog's TransferContext: the source and target connections
// contexts of an export or import.
package oracle.adf.rc.export;

import oracle.adf.share.jndi.AdfJndiContext;

public class TransferContext
{
  private final AdfJndiContext mSource;
  private final AdfJndiContext mTarget;
  private final boolean mExportMode;

  public TransferContext(AdfJndiContext sourceConnCtx, AdfJndiContext targetConnCtx, boolean exportMode)
  {
    mSource = sourceConnCtx;
    mTarget = targetConnCtx;
    mExportMode = exportMode;
  }

  public AdfJndiContext getSourceConnCtx()
  {
    return mSource;
  }

  public AdfJndiContext getTargetConnCtx()
  {
    return mTarget;
  }

  public boolean isExportMode()
  {
    return mExportMode;
  }
}
