// Stand-in for the IDE's resource catalog ConnectionHelper: handles a command on a connection node.
package oracle.jdeveloper.rescat2.model.spi;

import oracle.ide.Context;
import oracle.ide.controller.IdeAction;

public interface ConnectionHelper
{
  void handleConnectionEvent(IdeAction action, Context context);
}
