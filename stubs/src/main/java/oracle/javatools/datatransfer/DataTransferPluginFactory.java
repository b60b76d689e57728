// Stand-in for the IDE's oracle.javatools.datatransfer.DataTransferPluginFactory: makes a plugin per drag.
package oracle.javatools.datatransfer;

public interface DataTransferPluginFactory
{
  DataTransferPlugin createPlugin(AugmentableTransferable trans);
}
