// Stand-in for WebCenter design time's WebCenterAppCheckerUtils: whether a project has a library and
// whether an application's connections hold a connection of a given class.
package oracle.webcenter.dt.utils;

import javax.naming.Binding;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

import oracle.adf.share.dt.AppConnContext;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.rescat2.model.registry.RescatContext;
import oracle.jdeveloper.rescat2.model.registry.RescatContextRegistry;

public class WebCenterAppCheckerUtils
{
  private WebCenterAppCheckerUtils()
  {
  }

  public static boolean libExists(Project project, String libraryName)
  {
    return project != null && project.getLibraries().contains(libraryName);
  }

  /** True when the application's connections context binds an object of that class (or a subclass). */
  public static boolean connectionTypeExists(Workspace ws, String connectionClassName)
  {
    RescatContextRegistry registry = RescatContextRegistry.getInstance();
    RescatContext rc = registry.getRescatContext(registry.getRegistryKey(ws));
    if (rc == null)
    {
      AppConnContext appConn = AppConnContext.getInstance();
      appConn.setCurrentWorkspace(ws);
      rc = appConn.getRescatContext();
    }
    try
    {
      NamingEnumeration<Binding> bindings = rc.getConnectionContext().listBindings("");
      while (bindings.hasMore())
      {
        Object bound = bindings.next().getObject();
        for (Class<?> c = bound == null ? null : bound.getClass(); c != null; c = c.getSuperclass())
        {
          if (c.getName().equals(connectionClassName))
          {
            return true;
          }
        }
      }
    }
    catch (NamingException e)
    {
      return false;
    }
    return false;
  }
}
