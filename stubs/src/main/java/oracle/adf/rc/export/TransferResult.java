// Working replacement of the resource catalog's TransferResult: what happened to one transferred
// object (its id, kind and status).
package oracle.adf.rc.export;

public class TransferResult
{
  private final String mObjectId;
  private final TransferObjectType mObjectType;
  private final ObjectTransferStatus mStatus;

  public TransferResult(String objectId, TransferObjectType objectType, ObjectTransferStatus status)
  {
    mObjectId = objectId;
    mObjectType = objectType;
    mStatus = status;
  }

  public String getObjectId()
  {
    return mObjectId;
  }

  public TransferObjectType getObjectType()
  {
    return mObjectType;
  }

  public ObjectTransferStatus getStatus()
  {
    return mStatus;
  }
}
