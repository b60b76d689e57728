/*
 * Test fixture that starts the External Application add-in at most once per JVM, lays out
 * throwaway applications on disk and makes each new one the IDE's active workspace and project. It
 * also wraps a workspace as an IDE Context and builds credentials for beans.
 */
package oracle.adfdtinternal.extapp;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import oracle.adf.extapp.model.ExtAppBean;
import oracle.adf.extapp.model.ExtAppCredentialType;
import oracle.adf.extapp.model.ExtAppWriteCredential;
import oracle.adfdtinternal.extapp.model.addin.ExtAppAddin;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

/**
 * Test fixture: starts the plug-in once, as the IDE does, and lays out applications on disk.
 */
public final class TestApps
{
  /**
   * Guarded by the synchronized startAddin, so concurrent tests cannot initialise the add-in
   * twice.
   */
  private static boolean sStarted;

  private TestApps()
  {
  }

  /** Calls ExtAppAddin.initialize() once per test JVM, as the IDE does at startup. */
  public static synchronized void startAddin()
  {
    if (!sStarted)
    {
      new ExtAppAddin().initialize();
      sStarted = true;
    }
  }

  /**
   * Makes an application folder with NAME.jws (holding jwsProperties, e.g. "oracle.webcenter.jws=true")
   * and one project, Project1/Project1.jpr with a public_html folder, and makes it the active one.
   */
  public static Workspace newApplication(String name, String jwsProperties) throws IOException
  {
    // The name is only a prefix for a new temporary directory, so two applications with the same
    // name never share files.
    File dir = Files.createTempDirectory("extapp-" + name).toFile();
    File jws = new File(dir, name + ".jws");
    // A null jwsProperties writes an empty .jws, which is how tests leave out markers such as
    // oracle.webcenter.jws=true.
    Files.writeString(jws.toPath(), jwsProperties == null ? "" : jwsProperties);
    File projectDir = new File(dir, "Project1");
    new File(projectDir, "public_html/WEB-INF").mkdirs();
    Files.writeString(new File(projectDir, "Project1.jpr").toPath(), "");
    Workspace ws = new Workspace(jws);
    // Each call replaces the active workspace and project, so code that reads the IDE's current
    // selection sees the application made last.
    Ide.setActiveWorkspace(ws);
    Ide.setActiveProject(ws.projects().get(0));
    return ws;
  }

  /** The IDE context of the application and its first project. */
  public static Context context(Workspace ws)
  {
    // A workspace without projects gives a Context whose project is null.
    Project project = ws.projects().isEmpty() ? null : ws.projects().get(0);
    return new Context(ws, project);
  }

  /** A credential of the bean's kind TYPE for USER, or null when there is no user. */
  public static ExtAppWriteCredential credential(ExtAppBean bean, ExtAppCredentialType type, String user)
  {
    // A null or empty user gives null, so a caller can pass null to mean that no credential is
    // attached.
    if (user == null || user.isEmpty())
    {
      return null;
    }
    ExtAppWriteCredential cred = bean.constructEmptyCredential();
    cred.setExtAppCredentialType(type);
    cred.setUserName(user);
    return cred;
  }
}
