// Working replacement of the resource catalog's RepositoryReference (for an external application
// node, the repository id is the application ID).
package oracle.adf.rc.core;

public class RepositoryReference
{
  private final String mRepositoryId;

  public RepositoryReference(String repositoryId)
  {
    mRepositoryId = repositoryId;
  }

  public String getRepositoryId()
  {
    return mRepositoryId;
  }
}
