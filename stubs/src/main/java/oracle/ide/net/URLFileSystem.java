// Stand-in for the IDE's oracle.ide.net.URLFileSystem: file operations on file: URLs.
package oracle.ide.net;

import java.io.File;
import java.net.URL;

public final class URLFileSystem
{
  private URLFileSystem()
  {
  }

  /** Deletes the file at the URL; false when there is none or it is not a file: URL. */
  public static boolean delete(URL url)
  {
    try
    {
      return url != null && "file".equals(url.getProtocol()) && new File(url.toURI()).delete();
    }
    catch (Exception e)
    {
      return false;
    }
  }
}
