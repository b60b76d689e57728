// Stand-in for WebCenter design time's ProjectModel: adds libraries to the project being configured.
package oracle.webcenter.dt.config.war;

import java.util.List;

import oracle.ide.model.Project;
import oracle.webcenter.dt.config.ConfigurationContext;

public class ProjectModel
{
  /** Adds each library the project does not have yet; no-op without a project. */
  public void addLibrary(ConfigurationContext ctx, String[] libraryNames)
  {
    Project project = ctx.getProject();
    if (project == null)
    {
      return;
    }
    List<String> libraries = project.getLibraries();
    for (String name : libraryNames)
    {
      if (!libraries.contains(name))
      {
        libraries.add(name);
      }
    }
  }
}
