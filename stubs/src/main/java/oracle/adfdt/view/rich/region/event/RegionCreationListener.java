// Stand-in for the IDE's oracle.adfdt.view.rich.region.event.RegionCreationListener: told after a region
// is created in a page.
package oracle.adfdt.view.rich.region.event;

import java.util.EventListener;

public interface RegionCreationListener extends EventListener
{
  void regionCreated(RegionCreatedEvent evt);
}
