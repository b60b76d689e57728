// Stand-in for the IDE's oracle.ide.Context: the application, project, node and selection an action
// runs on, plus named properties.
package oracle.ide;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public class Context
{
  private Workspace mWorkspace;
  private Project mProject;
  private Element mElement;
  private Object[] mSelection;
  private final Map<String, Object> mProperties = new HashMap<>();

  public Context()
  {
  }

  public Context(Workspace workspace, Project project)
  {
    mWorkspace = workspace;
    mProject = project;
  }

  /** An empty, mutable context. */
  public static Context newIdeContext()
  {
    return new Context();
  }

  public Workspace getWorkspace()
  {
    return mWorkspace;
  }

  public void setWorkspace(Workspace workspace)
  {
    mWorkspace = workspace;
  }

  public Project getProject()
  {
    return mProject;
  }

  public void setProject(Project project)
  {
    mProject = project;
  }

  public Element getElement()
  {
    return mElement;
  }

  public void setElement(Element element)
  {
    mElement = element;
  }

  public Object[] getSelection()
  {
    return mSelection;
  }

  public void setSelection(Object[] selection)
  {
    mSelection = selection;
  }

  public Object getProperty(String name)
  {
    return mProperties.get(name);
  }

  public void setProperty(String name, Object value)
  {
    mProperties.put(name, value);
  }
}
