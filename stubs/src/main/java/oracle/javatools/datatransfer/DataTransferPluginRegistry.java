// Stand-in for the IDE's oracle.javatools.datatransfer.DataTransferPluginRegistry: the plugin factories
// registered for drops into one XML context.
package oracle.javatools.datatransfer;

import java.util.ArrayList;
import java.util.List;

public class DataTransferPluginRegistry
{
  private final List<DataTransferPluginFactory> _factories = new ArrayList<>();

  public void registerFactory(DataTransferPluginFactory factory)
  {
    _factories.add(factory);
  }

  /** The registered factories, in order of registration (for the host). */
  public List<DataTransferPluginFactory> getFactories()
  {
    return _factories;
  }
}
