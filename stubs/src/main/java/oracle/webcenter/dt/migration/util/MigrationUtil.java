// Stand-in for WebCenter design time's MigrationUtil: runs the migrating service's registered
// configurator on the migration's application and project.
package oracle.webcenter.dt.migration.util;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.ide.Context;
import oracle.webcenter.dt.config.ConfigurationContext;
import oracle.webcenter.dt.config.ServiceConfigurator;
import oracle.webcenter.dt.config.WebCenterConfigurator;
import oracle.webcenter.dt.migration.MigrationContext;

public class MigrationUtil
{
  private static final Logger sLogger = Logger.getLogger(MigrationUtil.class.getName());

  private MigrationUtil()
  {
  }

  /** Configures the context's service (its getServiceId()); failures are logged, not thrown. */
  public static void executeServiceConfigurator(MigrationContext ctx)
  {
    String serviceId = ctx.getServiceId();
    ServiceConfigurator configurator = WebCenterConfigurator.getInstance().getConfigurator(serviceId);
    if (configurator == null)
    {
      sLogger.warning("No configurator is registered for service " + serviceId);
      return;
    }
    try
    {
      Context ideCtx = new Context(ctx.getWorkspace(), ctx.getProject());
      configurator.configure(new ConfigurationContext(ideCtx, serviceId));
    }
    catch (Exception e)
    {
      sLogger.log(Level.WARNING, "Configuring service " + serviceId + " failed", e);
    }
  }
}
