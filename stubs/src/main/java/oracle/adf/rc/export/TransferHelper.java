// Working replacement of the resource catalog's TransferHelper: called once per transferred object
// after an export or import.
package oracle.adf.rc.export;

public abstract class TransferHelper
{
  public abstract void finalizeObjectTransfer(TransferContext transferCtx, TransferResult result)
    throws Exception;
}
