package oracle.adfdtinternal.extapp.model.addin;

import java.awt.datatransfer.DataFlavor;
import java.util.Collection;
import java.util.Iterator;

import oracle.adf.extapp.model.ExtAppBean;
import oracle.adf.mbean.share.connection.extapp.ExtAppConnectionType;
import oracle.adf.rc.transfer.CommonFlavors;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.extapp.ExtAppDTContext;
import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.adfdtinternal.extapp.resource.ExtAppDTMessages;
import oracle.ide.Context;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.model.Element;
import oracle.javatools.datatransfer.AbstractTransformingDataTransferPlugin;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.jdeveloper.rescat2.model.registry.RescatContext;
import oracle.jdeveloper.rescat2.model.registry.RescatContextRegistry;

/**
 *  Data Transfer Plugin that transforms External Application connection
 * data into ADF Faces link and inline frame data infos.
 */
public class ExtAppDataTransferPlugin
    extends AbstractTransformingDataTransferPlugin
{
    private static final String LOG_CLASS_NAME =
        ExtAppDataTransferPlugin.class.getName();
    private final static ADFLogger LOGGER =
            ADFLogger.createADFLogger(LOG_CLASS_NAME,
                ExtAppDTMessages.class.getName());

    private final JDevDesignTimeContext m_jdevDtContext;
    
  /**
   * Resource Palette drop flag; always false.
   */
    protected final static boolean m_isDropFromRP = false;

    /**
     * Creates a new ExtAppDataTransferPlugin object.
     * @param jdevDtContext the JDeveloper design time context
     */
    public ExtAppDataTransferPlugin(JDevDesignTimeContext jdevDtContext)
    {
        super();
        m_jdevDtContext = jdevDtContext;
    }

    /**
     * Performs transformations from External Application connection data
     * @param trans the Transferable object whose data is augmented
     * @param sourceDataInfos a Collection of TransferDataInfos from which 
     * the Transferable object can be augmented
     */
    protected final void augmentImpl(final AugmentableTransferable trans,
                                     final Collection sourceDataInfos)
    {
        final String LOG_METHOD_NAME = "augmentImpl";
      
        // Each source info is handled on its own. An exception for one is logged and the loop
        // continues with the next.
        for (final Iterator iter = sourceDataInfos.iterator(); iter.hasNext();)
        {
            try {
            final TransferDataInfo tdi = (TransferDataInfo) iter.next();
            // Data is fetched without side effects because it is only inspected here. For
            // AbstractTransferDataInfo sources, this mode returns only an already generated
            // fragment.
            final Object sourceData = tdi.getData(FetchMode.NO_SIDE_EFFECTS, false);
            // Only ExtAppConnectionType payloads are transformed. Any other data adds nothing to
            // the transferable.
            if (sourceData instanceof ExtAppConnectionType)
            {
                    TransferableContext data =
                        (TransferableContext) trans.getTransferData(TransferableContext.contextFlavor);
                  
                    Context appContext = data.getContext();
                    Element element = appContext.getElement();
                    // The External Application name is the string form of the context element's
                    // data. A missing element or data throws, which is caught and logged below.
                    String extAppName = element.getData().toString();
                  
                    ExtAppBean appBean = null;
                  
                    if(isDropFromResourcePalette(appContext)) {
                        // Though the data transfer happens in the workarea context , extApp needs to be read
                        // from resource palette. So need to use RP context to get the extApp
                        appBean =
                                ExtAppDTContext.getResourcePaletteDTContext().getExternalAppBean(extAppName);
                    } else {
                        appBean =
                                ExtAppDTContext.getDTContext(appContext).getExternalAppBean(extAppName);
                    }
                  
                    // Three choices are offered per connection: a link in the same window, a link
                    // in a new window, and an inline frame. If appBean is null, the first
                    // ItemLinkDataInfo constructor throws before any augment, so none of the three
                    // is added.
                    trans.augment(new ItemLinkDataInfo(appContext,
                                  m_jdevDtContext,
                                  appBean,
                                  false));
                  
                    trans.augment(new ItemLinkDataInfo(appContext,
                                  m_jdevDtContext,
                                  appBean,
                                  true));
                  
                    // The frame source is the automated login URL read now, the same value the two
                    // links were built with.
                    trans.augment(new FileContentDataInfo(appContext,
                                  m_jdevDtContext, appBean.getAutomatedLoginURL()));                    
                }
            } catch (Exception e) {
                LOGGER.logp(ADFLogger.WARNING, LOG_CLASS_NAME, LOG_METHOD_NAME, "DATA_TRANSFER_PLUGIN_ERROR", e);              
            }
        }
    }

    /**
     * Returns CommonFlavors.CONNECTION_TYPE_FLAVOR, the only flavor this transform 
     * understands
     * @return CommonFlavors.CONNECTION_TYPE_FLAVOR
     */
    protected DataFlavor getSourceFlavor()
    {
        return CommonFlavors.CONNECTION_TYPE_FLAVOR;
    }

    /**
     * Returns whether the given IDE context belongs to the Resource Palette.
     */
    public static boolean isDropFromResourcePalette(Context ideContext)
    {
        // Returns true only when the registry reports the rescat context found for this IDE
        // context as the Resource Palette's.
        RescatContext rescatCtx = RescatContextRegistry.getInstance().getRescatContext(ideContext);
        return RescatContextRegistry.getInstance().isResourcePaletteContext(rescatCtx);
    }	
  
}
