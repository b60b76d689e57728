// Stand-in for the IDE's oracle.bali.xml.model.XmlContext: an XML document being edited, with its model,
// its data transfer plugin registry and the static registry of setup hooks.
package oracle.bali.xml.model;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.javatools.datatransfer.DataTransferPluginRegistry;

public class XmlContext
{
  private static final List<XmlContextSetupHook> HOOKS = new CopyOnWriteArrayList<>();

  private final XmlModel _model;
  private final DataTransferPluginRegistry _registry = new DataTransferPluginRegistry();

  public XmlContext(XmlModel model)
  {
    _model = model;
  }

  public static void registerSetupHook(XmlContextSetupHook hook)
  {
    HOOKS.add(hook);
  }

  /** Runs every registered setup hook on this context (the host calls it once, after creating it). */
  public void runSetupHooks()
  {
    for (XmlContextSetupHook hook : HOOKS)
    {
      hook.setup(this);
    }
  }

  public XmlModel getModel()
  {
    return _model;
  }

  public DataTransferPluginRegistry getDataTransferPluginRegistry()
  {
    return _registry;
  }
}
