// Stand-in for WebCenter design time's WebCenterConfigurator: the registry of service
// configurators, run when a service's region is dropped on a page.
package oracle.webcenter.dt.config;

import java.util.HashMap;
import java.util.Map;

import oracle.adfdt.view.rich.region.event.RegionCreatedEvent;
import oracle.ide.Context;

public class WebCenterConfigurator
{
  private static final WebCenterConfigurator sInstance = new WebCenterConfigurator();

  private final Map<String, ServiceConfigurator> mConfigurators = new HashMap<>();

  public static WebCenterConfigurator getInstance()
  {
    return sInstance;
  }

  public synchronized void registerConfigurator(ServiceConfigurator configurator)
  {
    mConfigurators.put(configurator.getServiceId(), configurator);
  }

  /** The configurator registered for the service id, or null. */
  public synchronized ServiceConfigurator getConfigurator(String serviceId)
  {
    return mConfigurators.get(serviceId);
  }

  /** Runs the service's configurator on the project and application of the event's page. */
  public void configure(RegionCreatedEvent evt, String serviceId) throws Exception
  {
    ServiceConfigurator configurator = getConfigurator(serviceId);
    if (configurator == null)
    {
      throw new IllegalStateException("No configurator is registered for service " + serviceId);
    }
    Context ideCtx = new Context(evt.getWorkspace(), evt.getProject());
    configurator.configure(new ConfigurationContext(ideCtx, serviceId));
  }
}
