// Stand-in for the IDE's oracle.adfdt.view.rich.region.event.RegionCreatedEvent: a region of a task flow
// was dropped on a page of a project (the event's source).
package oracle.adfdt.view.rich.region.event;

import java.util.EventObject;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public class RegionCreatedEvent extends EventObject
{
  private final Workspace _workspace;
  private final String _taskflowId;

  public RegionCreatedEvent(Workspace workspace, Project project, String taskflowId)
  {
    super(project);
    _workspace = workspace;
    _taskflowId = taskflowId;
  }

  public Workspace getWorkspace()
  {
    return _workspace;
  }

  /** The project of the page. */
  public Project getProject()
  {
    return (Project) getSource();
  }

  /** The task flow id (path#id) of the region. */
  public String getTaskflowId()
  {
    return _taskflowId;
  }
}
