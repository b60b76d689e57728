// Stand-in for the IDE's oracle.ide.model.NodeEvent: tells a NodeListener which node changed.
package oracle.ide.model;

public class NodeEvent
{
  private final Node mNode;

  public NodeEvent(Node node)
  {
    mNode = node;
  }

  public Node getNode()
  {
    return mNode;
  }
}
