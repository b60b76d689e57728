// Stand-in for WebCenter design time's SecurityUtil: records task flow grants in the application's
// policy store, kept on the Workspace (task flow id -> application roles).
package oracle.webcenter.dt.security;

import java.util.LinkedHashSet;

import oracle.ide.Context;
import oracle.ide.model.Workspace;

public class SecurityUtil
{
  private SecurityUtil()
  {
  }

  /** Grants view on each task flow to the application role, in the context's application. */
  public static void grantTaskFlowsViewPermission(String[] taskFlowIds, String roleName, Context ctx)
  {
    Workspace ws = ctx.getWorkspace();
    if (ws == null)
    {
      throw new IllegalArgumentException("No application to grant in");
    }
    for (String id : taskFlowIds)
    {
      ws.getTaskFlowGrants().computeIfAbsent(id, k -> new LinkedHashSet<>()).add(roleName);
    }
  }
}
