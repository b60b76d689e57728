/*
 * Listens for region creation in the designer. When the dropped task flow comes from the ExtApp
 * fragments path, it asks WebCenterConfigurator to configure the application for the oracle.extapp
 * service. Any failure is reported through the IDE feedback manager rather than thrown.
 */
package oracle.adfdtinternal.extapp.model.config;

import oracle.adfdt.view.rich.region.event.RegionCreatedEvent;
import oracle.adfdt.view.rich.region.event.RegionCreationListener;
import oracle.ide.feedback.FeedbackManager;
import oracle.webcenter.dt.config.WebCenterConfigurator;

public class ExtAppRegionCreationListener implements RegionCreationListener
{
  private static final String EXTAPP_TASKFLOW_PATH_PREFIX = "/oracle/adfinternal/extapp/view/fragments";

  public void regionCreated(RegionCreatedEvent evt)
  {
    String taskFlowId = evt.getTaskflowId();

    // The prefix match covers both ExtApp task flows; regions for any other task flow are ignored.
    if (taskFlowId.startsWith(EXTAPP_TASKFLOW_PATH_PREFIX))
    {
      try
      {
        // configure webcenter application for External app service
        WebCenterConfigurator webcenterConfigurator = WebCenterConfigurator.getInstance();
        webcenterConfigurator.configure(evt, "oracle.extapp");
      }
      catch (Exception e)
      {
        FeedbackManager.reportException("Failed to configure WebCenter application for external application service", e);
      }
    }
  }
}
