// Stand-in for WebCenter design time's ServiceConfigurator: configures one service in a project
// (after the registered configurators of the services it depends on).
package oracle.webcenter.dt.config;

import java.util.ArrayList;
import java.util.List;

public abstract class ServiceConfigurator
{
  private final List<String> mDependencies = new ArrayList<>();

  public abstract String getServiceId();

  /** Does the service's own configuration. */
  protected abstract void configureService(ConfigurationContext ctx) throws Exception;

  protected void addDependency(String serviceId)
  {
    mDependencies.add(serviceId);
  }

  /**
   * Configures the registered services this one depends on (unknown ones are skipped), then this
   * service.
   */
  public void configure(ConfigurationContext ctx) throws Exception
  {
    for (String dependency : mDependencies)
    {
      ServiceConfigurator other = WebCenterConfigurator.getInstance().getConfigurator(dependency);
      if (other != null && other != this)
      {
        other.configure(new ConfigurationContext(ctx.getIdeContext(), dependency));
      }
    }
    configureService(ctx);
  }
}
