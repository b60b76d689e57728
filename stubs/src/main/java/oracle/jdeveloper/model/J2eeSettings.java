// Stand-in for the IDE's oracle.jdeveloper.model.J2eeSettings: a project's web settings; the HTML root is
// <project folder>/public_html.
package oracle.jdeveloper.model;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.ide.model.Project;

public class J2eeSettings
{
  private final File _htmlRoot;

  private J2eeSettings(File htmlRoot)
  {
    _htmlRoot = htmlRoot;
  }

  /** The project's settings, or null when the project has no folder. */
  public static J2eeSettings getInstance(Project project)
  {
    File base = project == null ? null : project.getBaseDirectory();
    // Always public_html here, unlike the IDE, where the HTML root is a changeable project
    // setting.
    return base == null ? null : new J2eeSettings(new File(base, "public_html"));
  }

  /** The HTML root folder's URL, ending with '/'. */
  public URL getHtmlRootDirectory()
  {
    String s = _htmlRoot.getAbsoluteFile().toURI().toString();
    try
    {
      return new URL(s.endsWith("/") ? s : s + "/");
    }
    catch (MalformedURLException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
