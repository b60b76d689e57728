// Stand-in for the IDE's oracle.javatools.datatransfer.DataTransferPlugin: adds choices to a drag.
package oracle.javatools.datatransfer;

public interface DataTransferPlugin
{
  void augment(AugmentableTransferable trans);
}
