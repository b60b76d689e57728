// Stand-in for WebCenter design time's MigrationContext: what a service migrator runs on (the
// application, the project for project migrators, its connections, its MDS instance if any).
package oracle.webcenter.dt.migration;

import javax.naming.Context;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.mds.core.MDSInstance;

public class MigrationContext
{
  private final Workspace mWorkspace;
  private final Project mProject;
  private final Context mConnectionContext;
  private final MDSInstance mMdsInstance;
  private String mServiceId;

  /** project may be null (workspace migration), mdsInstance may be null. */
  public MigrationContext(Workspace workspace, Project project, Context connectionContext,
                          MDSInstance mdsInstance)
  {
    mWorkspace = workspace;
    mProject = project;
    mConnectionContext = connectionContext;
    mMdsInstance = mdsInstance;
  }

  public Workspace getWorkspace()
  {
    return mWorkspace;
  }

  public Project getProject()
  {
    return mProject;
  }

  public Context getConnectionContext()
  {
    return mConnectionContext;
  }

  public MDSInstance getMdsInstance()
  {
    return mMdsInstance;
  }

  /** The service id of the migrator being run. */
  public String getServiceId()
  {
    return mServiceId;
  }

  public void setServiceId(String serviceId)
  {
    mServiceId = serviceId;
  }
}
