// Working replacement of ADF share's AppConnContext: the current application's connections
// ("Application Resources"), made once per workspace and registered in RescatContextRegistry.
package oracle.adf.share.dt;

import oracle.adf.rc.core.RCInstance;
import oracle.adf.share.jndi.InMemoryAdfJndiContext;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.rescat2.model.registry.RescatContext;
import oracle.jdeveloper.rescat2.model.registry.RescatContextRegistry;

public class AppConnContext
{
  private static final AppConnContext sInstance = new AppConnContext();

  private RescatContext mCurrent;

  private AppConnContext()
  {
  }

  public static AppConnContext getInstance()
  {
    return sInstance;
  }

  /**
   * Makes the workspace current; its catalog context (named with the workspace URL string) is
   * made and registered under that string the first time.
   */
  public synchronized void setCurrentWorkspace(Workspace ws)
  {
    RescatContextRegistry registry = RescatContextRegistry.getInstance();
    String key = registry.getRegistryKey(ws);
    if (key == null)
    {
      mCurrent = null;
      return;
    }
    RescatContext ctx = registry.getRescatContext(key);
    if (ctx == null)
    {
      ctx = new RescatContext(new RCInstance(key), new InMemoryAdfJndiContext(key));
      registry.register(key, ctx);
    }
    mCurrent = ctx;
  }

  /** The current workspace's catalog context (null before setCurrentWorkspace). */
  public synchronized RescatContext getRescatContext()
  {
    return mCurrent;
  }
}
