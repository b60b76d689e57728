// Working replacement of MDS's MNode: a node of a metadata document's element tree.
package oracle.mds.melement;

public interface MNode
{
  /** The DOM node type (1 = element). */
  short getNodeType();
}
