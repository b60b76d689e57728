// Working replacement of MDS's MNodeList: the child nodes of an element, in document order.
package oracle.mds.melement;

public interface MNodeList
{
  int length();

  MNode item(int index);
}
