// Stand-in for the IDE's RescatContextRegistry: the Resource Palette's catalog context ("IDE
// Connections", always there) and the applications' contexts registered under their workspace URL.
package oracle.jdeveloper.rescat2.model.registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.adf.rc.core.RCInstance;
import oracle.adf.share.jndi.InMemoryAdfJndiContext;
import oracle.ide.Context;
import oracle.ide.model.Workspace;

public class RescatContextRegistry
{
  /** The Resource Palette's RC instance id. */
  public static final String PALETTE_INSTANCE_ID = "IDE Connections";
  /** IDE context property holding the catalog a node belongs to. */
  public static final String RESCAT_CONTEXT_PROPERTY = "rescat.context";

  private static final RescatContextRegistry sInstance = new RescatContextRegistry();

  private final RescatContext mPaletteContext =
    new RescatContext(new RCInstance(PALETTE_INSTANCE_ID), new InMemoryAdfJndiContext(PALETTE_INSTANCE_ID));
  private final Map<String, RescatContext> mContexts = new ConcurrentHashMap<String, RescatContext>();

  private RescatContextRegistry()
  {
  }

  public static RescatContextRegistry getInstance()
  {
    return sInstance;
  }

  public RescatContext getResourcePaletteContext()
  {
    return mPaletteContext;
  }

  /** The workspace URL string, or null. */
  public String getRegistryKey(Workspace ws)
  {
    return ws == null || ws.getURL() == null ? null : ws.getURL().toString();
  }

  public void register(String key, RescatContext ctx)
  {
    mContexts.put(key, ctx);
  }

  /** The context registered under key, or null. */
  public RescatContext getRescatContext(String registryKey)
  {
    return registryKey == null ? null : mContexts.get(registryKey);
  }

  /** The catalog the IDE context's node belongs to, else the context's application's (or null). */
  public RescatContext getRescatContext(Context ideContext)
  {
    if (ideContext == null)
    {
      return null;
    }
    Object rc = ideContext.getProperty(RESCAT_CONTEXT_PROPERTY);
    if (rc instanceof RescatContext)
    {
      return (RescatContext) rc;
    }
    return getRescatContext(getRegistryKey(ideContext.getWorkspace()));
  }

  public boolean isResourcePaletteContext(RescatContext ctx)
  {
    return ctx != null && ctx == mPaletteContext;
  }
}
