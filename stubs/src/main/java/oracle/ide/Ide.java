// Stand-in for the IDE's oracle.ide.Ide: the active application and project, set by the host launcher.
package oracle.ide;

import java.awt.Frame;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public final class Ide
{
  private static Workspace sWorkspace;
  private static Project sProject;

  private Ide()
  {
  }

  /** The IDE frame used as dialog parent; there is none here, so dialogs have no parent. */
  public static Frame getMainWindow()
  {
    return null;
  }

  public static Workspace getActiveWorkspace()
  {
    return sWorkspace;
  }

  public static void setActiveWorkspace(Workspace workspace)
  {
    sWorkspace = workspace;
  }

  public static Project getActiveProject()
  {
    return sProject;
  }

  public static void setActiveProject(Project project)
  {
    sProject = project;
  }
}
