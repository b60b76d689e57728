// Stand-in for the IDE's RescatContext: a resource catalog scope (an application or the Resource
// Palette) = its RCInstance + its connections context.
package oracle.jdeveloper.rescat2.model.registry;

import oracle.adf.rc.core.RCInstance;
import oracle.adf.share.jndi.AdfJndiContext;

public class RescatContext
{
  private final RCInstance mRcInstance;
  private final AdfJndiContext mConnCtx;

  public RescatContext(RCInstance rcInstance, AdfJndiContext connectionsContext)
  {
    mRcInstance = rcInstance;
    mConnCtx = connectionsContext;
  }

  public RCInstance getRcInstance()
  {
    return mRcInstance;
  }

  public AdfJndiContext getConnectionContext()
  {
    return mConnCtx;
  }
}
