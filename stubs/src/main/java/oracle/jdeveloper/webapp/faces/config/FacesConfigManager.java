// Stand-in for the IDE's oracle.jdeveloper.webapp.faces.config.FacesConfigManager: finds the project's
// public_html/WEB-INF/faces-config.xml.
package oracle.jdeveloper.webapp.faces.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.faces.model.FacesConfig;

public class FacesConfigManager
{
  private static final String EMPTY =
    "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
    + "<faces-config version=\"1.2\" xmlns=\"http://java.sun.com/xml/ns/javaee\">\n</faces-config>\n";

  private FacesConfigManager()
  {
  }

  /** The faces-config of the context's project, or null when there is none. */
  public static FacesConfig findFacesConfig(Context context)
  {
    File file = file(context);
    return file != null && file.isFile() ? new FacesConfig(file) : null;
  }

  /** The faces-config of the context's project, created empty if missing; null without a project. */
  public static FacesConfig findOrCreate(Context context)
  {
    File file = file(context);
    if (file == null)
    {
      return null;
    }
    if (!file.isFile())
    {
      try
      {
        Files.createDirectories(file.getParentFile().toPath());
        Files.writeString(file.toPath(), EMPTY);
      }
      catch (IOException e)
      {
        throw new UncheckedIOException(e);
      }
    }
    return new FacesConfig(file);
  }

  private static File file(Context context)
  {
    Project project = context == null ? null : context.getProject();
    File base = project == null ? null : project.getBaseDirectory();
    return base == null ? null : new File(base, "public_html/WEB-INF/faces-config.xml");
  }
}
