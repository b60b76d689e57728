// Stand-in for the IDE's oracle.ide.model.Project: a *.jpr file in a subfolder of the application;
// its libraries are kept on this object.
package oracle.ide.model;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class Project extends Node
{
  private final File mFile;
  private final List<String> mLibraries = new ArrayList<>();

  public Project(File jprFile)
  {
    mFile = jprFile.getAbsoluteFile();
  }

  public URL getURL()
  {
    try
    {
      return mFile.toURI().toURL();
    }
    catch (MalformedURLException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** The file name without ".jpr". */
  public String getShortLabel()
  {
    return mFile.getName().replaceFirst("\\.jpr$", "");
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
