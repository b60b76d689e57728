// Stand-in for the IDE's oracle.bali.xml.model.Selection: the selected node of an XML model (the drop
// location).
package oracle.bali.xml.model;

import org.w3c.dom.Node;

public class Selection
{
  private Node _node;

  /** The node at the current selection, or null. */
  public Node getLatestSelectedNode()
  {
    return _node;
  }

  /** Selects a node (for the host). */
  public void setSelectedNode(Node node)
  {
    _node = node;
  }
}
