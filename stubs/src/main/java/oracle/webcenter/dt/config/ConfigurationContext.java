// Stand-in for WebCenter design time's ConfigurationContext: the application and project a
// service is configured in.
package oracle.webcenter.dt.config;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public class ConfigurationContext
{
  private final Context mIdeContext;
  private final String mServiceId;

  public ConfigurationContext(Context ideCtx, String serviceId)
  {
    mIdeContext = ideCtx;
    mServiceId = serviceId;
  }

  public Context getIdeContext()
  {
    return mIdeContext;
  }

  public String getServiceId()
  {
    return mServiceId;
  }

  public Project getProject()
  {
    return mIdeContext == null ? null : mIdeContext.getProject();
  }

  public Workspace getWorkspace()
  {
    return mIdeContext == null ? null : mIdeContext.getWorkspace();
  }

  public boolean isAdfSecurityConfigured()
  {
    Workspace ws = getWorkspace();
    return ws != null && ws.isAdfSecurityConfigured();
  }
}
