// Stand-in for the IDE's oracle.ide.model.Project: a *.jpr file in a subfolder of the application;
// its libraries are kept on this object.
package oracle.ide.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Project extends Node
{
  private final List<String> mLibraries = new ArrayList<>();

  public Project(File jprFile)
  {
    super(jprFile);
  }

  public File getBaseDirectory()
  {
    return mFile.getParentFile();
  }

  /** The project's libraries (mutable). */
  public List<String> getLibraries()
  {
    return mLibraries;
  }
}
