// Stand-in for the IDE's oracle.ide.model.Node: base of the IDE's document nodes (Workspace, Project),
// each backed by one file.
package oracle.ide.model;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class Node
{
  protected final File mFile;

  protected Node(File file)
  {
    mFile = file.getAbsoluteFile();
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

  /** The file name without its extension. */
  public String getShortLabel()
  {
    return mFile.getName().replaceFirst("\\.[^.]*$", "");
  }
}
