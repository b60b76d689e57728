/*
 * Checks that the region-creation listener configures a project only for a region whose task flow
 * ID names the external-application change-password task flow. An unrelated task flow must leave
 * the project with no libraries and no web.xml. The extapp task flow must add exactly three
 * libraries and write public_html/WEB-INF/web.xml. After that, the configurator must report the
 * service as used for the workspace.
 */
package oracle.adfdtinternal.extapp.model.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import oracle.adfdt.view.rich.region.event.RegionCreatedEvent;
import oracle.adfdtinternal.extapp.TestApps;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.webcenter.dt.config.ConfigurationContext;

import org.junit.jupiter.api.Test;

class ExtAppRegionCreationListenerTest
{
  @Test
  void regionOfExtAppTaskFlowConfiguresProjectAndOtherRegionDoesNot() throws Exception
  {
    TestApps.startAddin();
    Workspace other = TestApps.newApplication("OtherRegionApp", null);
    Project otherProject = other.projects().get(0);
    // The region's task flow ID is a document path, then '#', then the task flow name; here
    // neither part matches the extapp fragment, so the listener must do nothing.
    new ExtAppRegionCreationListener().regionCreated(
      new RegionCreatedEvent(other, otherProject, "/WEB-INF/my-taskflow.xml#my-taskflow"));
    assertTrue(otherProject.getLibraries().isEmpty());
    assertFalse(new File(otherProject.getBaseDirectory(), "public_html/WEB-INF/web.xml").exists());

    // A second, separate application is used so that nothing the first call might have written can
    // satisfy the assertions below.
    Workspace ws = TestApps.newApplication("RegionApp", null);
    Project project = ws.projects().get(0);
    new ExtAppRegionCreationListener().regionCreated(new RegionCreatedEvent(ws, project,
      "/oracle/adfinternal/extapp/view/fragments/extapp-change-password-taskflow.xml#extapp-change-password-taskflow"));
    // Exactly three: one library more or fewer from the listener fails here.
    assertEquals(3, project.getLibraries().size());
    // The configured project now counts as using the service.
    assertTrue(new ExtAppConfigurator().isServiceUsed(new ConfigurationContext(TestApps.context(ws), "oracle.extapp")));
    assertTrue(new File(project.getBaseDirectory(), "public_html/WEB-INF/web.xml").exists());
  }
}
