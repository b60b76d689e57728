/*
 * Supplies ExtAppDataTransferPlugin instances, and every plugin it creates shares the design-time
 * context passed to the constructor.
 */
package oracle.adfdtinternal.extapp.model.addin;

import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.DataTransferPlugin;
import oracle.javatools.datatransfer.DataTransferPluginFactory;

/**
 * The factory for creating ExtAppDataTransferPlugins.
 */
public class ExtAppDataTransferPluginFactory implements DataTransferPluginFactory
  {
    private final JDevDesignTimeContext m_jdevDtContext;

    public ExtAppDataTransferPluginFactory(JDevDesignTimeContext jdevDtContext)
    {
      super();
      m_jdevDtContext = jdevDtContext;
    }

    /**
     * Each call builds a fresh plugin, and the given transferable is not used here.
     */
    public DataTransferPlugin createPlugin(AugmentableTransferable trans)
    {
      return new ExtAppDataTransferPlugin(m_jdevDtContext);
    }
  }
