// Working replacement of the resource catalog's RCInstance: a catalog identified by its instance id.
package oracle.adf.rc.core;

public class RCInstance
{
  private final String mInstanceId;

  public RCInstance(String instanceId)
  {
    mInstanceId = instanceId;
  }

  public String getInstanceId()
  {
    return mInstanceId;
  }
}
