package oracle.adfdtinternal.extapp.model.addin;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;

import javax.swing.Icon;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.extapp.ExtAppDTContext;
import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.adfdtinternal.extapp.model.config.ExtAppConfigurator;
import oracle.adfdtinternal.extapp.resource.ExtAppDTMessages;
import oracle.bali.xml.model.Selection;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.datatransfer.XmlTransferUtils;
import oracle.ide.Context;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.webcenter.dt.config.ConfigurationContext;

import org.w3c.dom.DocumentFragment;

/**
 * The base provider class for External Application data transfer infos.
 *
  */
public abstract class AbstractTransferDataInfo extends TransferDataInfo
{
    /**
     * Records from this class are logged under the plugin's class name, so drop and transform
     * warnings share one source name.
     */
    private static final String LOG_CLASS_NAME =
        ExtAppDataTransferPlugin.class.getName();
    private static final String ADF_FORM_TAG_NAME = "af:form";
    private final static ADFLogger LOGGER =
            ADFLogger.createADFLogger(LOG_CLASS_NAME,
                ExtAppDTMessages.class.getName());
    private final Context m_ideCtx;
    private final JDevDesignTimeContext m_jdevDtCtx;
  
    private DocumentFragment m_docFragment;
  
    /**
     * Returns a human-readable description of what happens if the user chooses
     * to apply the suggestion.
     * @return the human-readable description of what happens if the user
     *         chooses to apply the suggestion
    */
    public abstract String getDescription();
  
    /**
     * Returns an Icon indicating the type of information represented by this
     * TransferDataInfo.
     * @return the Icon indicating the type of information represented by this
     *         TransferDataInfo
    */
    public abstract Icon getIcon();
  
  /**
   * Copies the External Application into the application resources when the drop comes from the
   * Resource Palette, then runs the configurator. The palette check uses the stored context, but
   * the configuration context is built from the parameter.
   */
  public void  configureProject(Context ideCtx){
    final String LOG_METHOD_NAME = "configureProject";
    ExtAppConfigurator configurator = new ExtAppConfigurator();
    ConfigurationContext configCtx  =  new ConfigurationContext(ideCtx, configurator.getServiceId());
    try
    {
      // Only palette drops copy the connection. The string form of the context element's data is
      // used as the External Application name.
      if (ExtAppDataTransferPlugin.isDropFromResourcePalette(m_ideCtx))
      {
        String extAppName =  m_ideCtx.getElement().getData().toString();
        ExtAppDTContext.copyExtAppToAppResources(m_ideCtx, extAppName);
      }
      configurator.configure(configCtx);

    }
    catch (Exception e)
    {
      // Any failure, including in the copy, is only logged, so getData still goes on to generate
      // the fragment.
      LOGGER.logp(ADFLogger.WARNING, LOG_CLASS_NAME, LOG_METHOD_NAME, "EXTAPP_CONFIGURATION_ERROR", e);      

    }

  }

  /**
     * Returns the xml for the DataInfo.  
     * 
     * @return the xml for this DataInfo
    */
    public  abstract DocumentFragment generateData();
  
    /**
     * Creates a new AbstractTransferDataInfo object.
     * @param ideCtx the IDE context of the drop
     * @param jdevDtCtx the adf databinding context
    */
    public AbstractTransferDataInfo(Context ideCtx,
                                         JDevDesignTimeContext jdevDtCtx)
    {
        m_ideCtx= ideCtx;
        m_jdevDtCtx = jdevDtCtx;
    }
  
    /**
     * Returns XmlTransferUtils.FLAVOR_DOCUMENTFRAGMENT.
    */
    public DataFlavor getDataFlavor()
    {
        return XmlTransferUtils.FLAVOR_DOCUMENTFRAGMENT;
    }
  
    
  /**
     * Returns the generated XML fragment. If fetchMode is FetchMode.STANDARD,
     * the project is configured and the fragment is generated on first use;
     * otherwise the previously generated fragment, if any, is returned.
     * 
       * @param fetchMode         a FetchMode indicating whether the project 
     *                          should be configured and the data generated
     * @param isDataFlavorSupported whether the data is requested as a reference; 
     *                          not used
       * @return          the generated document fragment, or null if the drop 
     *                  target is not an af:form element
     */
    public Object getData(FetchMode fetchMode, boolean isDataFlavorSupported) throws IOException
    {
            final String LOG_METHOD_NAME = "getData";
  
      // Any mode other than STANDARD skips the target check, configuration and generation. It
      // returns the fragment from an earlier STANDARD fetch, or null if there was none.
      if (FetchMode.STANDARD == fetchMode)
      {
        XmlContext xmlCtx = m_jdevDtCtx.getXmlContext();
        Selection sel = xmlCtx.getModel().getSelection();
  
        // If the current element at the drop location is not an af:form element,
        // then don't allow drop.
        if (sel.getLatestSelectedNode() != null)
        {
          // With no selected node the drop is allowed. The check compares the qualified node name,
          // so only the exact name "af:form" passes.
          String nodeName = sel.getLatestSelectedNode().getNodeName();
          if (!nodeName.equals(AbstractTransferDataInfo.ADF_FORM_TAG_NAME))
          {
            LOGGER.logp(ADFLogger.WARNING, LOG_CLASS_NAME, LOG_METHOD_NAME, 
              "EXTAPP_INVALID_DROP_TARGET_ERROR", nodeName);
            // Returning null means nothing is inserted, and the project is not configured for a
            // rejected target.
            return null;
          }
        }
  
        // This runs on every STANDARD fetch, before the cache check, so configuration repeats even
        // when the fragment is reused.
        configureProject(m_ideCtx);

        // The fragment is generated once per instance. Later fetches return the same object, so
        // its ids are not regenerated.
        if (m_docFragment == null)
        {
          m_docFragment = generateData();
        }
      }
  
      return m_docFragment;
  
    }
  
    /**
     * Returns the relative importance of this information.  Used to order choice 
     * in case more than one applies in a given context.
     * @return the relative importance of this information
    */
    public float getSuitabilityRank()
    {
        // All subclasses report the same rank unless they override this.
        return 2.0f;
    }
  
    
  /**
   * Returns metadata appropriate to the key. Returns the description or the 
   * icon for the matching keys and defers to the superclass otherwise.
   * @param key an Object describing the data item of interest. Must not be null.
   * @return metadata appropriate for the key, or null if there is no available 
   * metadata. Client should deal gracefully with a null return value.
   */
    @Override
    public Object getMetadata(Object key)
    {
        // Description and icon come from the subclass; every other key goes to TransferDataInfo.
        if (isDescriptionKey(key))
        {
            return getDescription();
        }
        else if (METADATA_ICON.equals(key))
        {
            return getIcon();
        }
        else
        {
            return super.getMetadata(key);
        }
    }
  
  
}
