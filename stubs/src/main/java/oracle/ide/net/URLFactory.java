// Stand-in for the IDE's oracle.ide.net.URLFactory: builds URLs.
package oracle.ide.net;

import java.net.MalformedURLException;
import java.net.URL;

public final class URLFactory
{
  private URLFactory()
  {
  }

  /**
   * The URL of relativePath inside the directory base (a leading '/' is still relative to base);
   * null when base is null.
   */
  public static URL newURL(URL base, String relativePath)
  {
    if (base == null || relativePath == null)
    {
      return null;
    }
    String dir = base.toString().endsWith("/") ? base.toString() : base + "/";
    try
    {
      return new URL(dir + relativePath.replaceFirst("^/+", ""));
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }
}
