// Working replacement of the resource catalog's ObjectTransferStatus: the statuses that mean the
// object was transferred come before FAILED.
package oracle.adf.rc.export;

public enum ObjectTransferStatus
{
  SUCCESS,
  OVERWRITTEN,
  FAILED
}
