/*
 * Tests the project migrator that removes the old credential-provisioning setup from a project. It
 * takes out the extAppCredentialProvBean managed bean and the navigation rule whose case has the
 * outcome _adfp_external_apps_credential_page from faces-config.xml. It deletes the page that case
 * pointed to, then adds the External Application Service library and the adfextapplogin entry in
 * web.xml. context() gives each test a fresh application whose faces-config holds the given body.
 * isServiceUsed answers true only when the old entries are present.
 */
package oracle.adfdt.extapp.migration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import oracle.adfdtinternal.extapp.TestApps;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.webcenter.dt.migration.MigrationContext;

import org.junit.jupiter.api.Test;

class ExtAppProjectMigratorTest
{
  /**
   * The old managed bean entry; the second test shows that it alone marks a project as needing
   * migration.
   */
  private static final String BEAN =
    "<managed-bean><managed-bean-name>extAppCredentialProvBean</managed-bean-name></managed-bean>";

  /**
   * One migrator instance per test instance; its service ID is copied into every context built
   * here.
   */
  private final ExtAppProjectMigrator migrator = new ExtAppProjectMigrator();

  /** A migration context (as the IDE's migration makes it) on a new application whose faces-config has body. */
  private MigrationContext context(String name, String body) throws Exception
  {
    // The add-in is started once per JVM, so each test sees it initialised whichever test runs
    // first.
    TestApps.startAddin();
    Workspace ws = TestApps.newApplication(name, "");
    Project project = ws.projects().get(0);
    // With a null body no faces-config.xml is written, since newApplication only creates the
    // WEB-INF folder.
    if (body != null)
    {
      Files.writeString(facesConfig(project).toPath(),
                        "<faces-config xmlns='http://java.sun.com/xml/ns/javaee'>" + body + "</faces-config>");
    }
    // The project-level context carries the project but no connection context.
    MigrationContext ctx = new MigrationContext(ws, project, null, null);
    ctx.setServiceId(migrator.getServiceId());
    return ctx;
  }

  private static File facesConfig(Project project)
  {
    return new File(project.getBaseDirectory(), "public_html/WEB-INF/faces-config.xml");
  }

  @Test
  void migrateServiceDeletesOldPageRemovesEntriesAndConfiguresProject() throws Exception
  {
    MigrationContext ctx = context("MigrateCredPage", BEAN
      + "<navigation-rule><from-view-id>*</from-view-id>"
      + "<navigation-case><from-outcome>home</from-outcome><to-view-id>/home.jspx</to-view-id></navigation-case>"
      + "<navigation-case><from-outcome>_adfp_external_apps_credential_page</from-outcome>"
      + "<to-view-id>/oracle/extapp/credential.jspx</to-view-id></navigation-case></navigation-rule>"
      + "<managed-bean><managed-bean-name>otherBean</managed-bean-name></managed-bean>"
      + "<application><default-render-kit-id>oracle.adf.rich</default-render-kit-id></application>");
    Project project = ctx.getProject();
    // The old case's to-view-id, /oracle/extapp/credential.jspx, resolved under the project's
    // public_html, is the file the migration must delete.
    File page = new File(project.getBaseDirectory(), "public_html/oracle/extapp/credential.jspx");
    page.getParentFile().mkdirs();
    Files.writeString(page.toPath(), "<jsp:root/>");

    assertTrue(migrator.isServiceUsed(ctx));
    migrator.migrateService(ctx);

    assertFalse(page.exists());
    String xml = Files.readString(facesConfig(project).toPath());
    // The XML text is passed as each assertion's message so a failure shows the resulting file.
    assertFalse(xml.contains("extAppCredentialProvBean"), xml);
    // the plug-in removes the whole rule that holds the old page's case
    assertFalse(xml.contains("navigation-rule"), xml);
    // Unrelated entries, another bean and the application render kit, must survive the edit.
    assertTrue(xml.contains("otherBean") && xml.contains("oracle.adf.rich"), xml);
    assertTrue(project.getLibraries().contains("WebCenter External Application Service"), project.getLibraries()::toString);
    assertTrue(Files.readString(new File(project.getBaseDirectory(), "public_html/WEB-INF/web.xml").toPath())
                 .contains("adfextapplogin"));
  }

  @Test
  void migrateServiceWithOnlyTheBean() throws Exception
  {
    MigrationContext ctx = context("MigrateCredBeanOnly", BEAN);

    assertTrue(migrator.isServiceUsed(ctx));
    migrator.migrateService(ctx);

    assertFalse(Files.readString(facesConfig(ctx.getProject()).toPath()).contains("extAppCredentialProvBean"));
    assertTrue(ctx.getProject().getLibraries().contains("WebCenter External Application Service"));
  }

  @Test
  void projectWithoutTheOldEntriesOrFacesConfigIsNotUsed() throws Exception
  {
    MigrationContext other = context("MigrateCredNone", "<managed-bean><managed-bean-name>otherBean</managed-bean-name>"
      + "</managed-bean><navigation-rule><navigation-case><to-view-id>/a.jspx</to-view-id></navigation-case>"
      + "</navigation-rule>");
    // Another bean and a navigation rule without the old outcome do not count as the old setup.
    assertFalse(migrator.isServiceUsed(other));

    MigrationContext none = context("MigrateCredNoFaces", null);
    assertFalse(migrator.isServiceUsed(none));
    // Asking about a project without faces-config.xml must not create the file.
    assertFalse(facesConfig(none.getProject()).exists());
  }
}
