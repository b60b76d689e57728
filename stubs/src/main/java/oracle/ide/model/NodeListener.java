// Stand-in for the IDE's oracle.ide.model.NodeListener: told when a node it listens to is closed.
package oracle.ide.model;

public class NodeListener
{
  public void nodeClosed(NodeEvent event)
  {
  }
}
