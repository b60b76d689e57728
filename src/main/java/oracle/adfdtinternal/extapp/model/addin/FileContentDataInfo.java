package oracle.adfdtinternal.extapp.model.addin;

import javax.swing.Icon;

import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.adfdtinternal.extapp.model.util.ExtAppDTUtil;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.ide.Context;
import oracle.javatools.icons.OracleIcons;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

/**
 * A DataTransferDataInfo for embedding ext app
 * as a file content in an iframe with ADF Faces. 
 *
 */
public class FileContentDataInfo extends AbstractTransferDataInfo
{
    // namespace constants
    public static final String ADF_FACES_RICH_NS =
        "http://xmlns.oracle.com/adf/faces/rich";
    public static final String ADF_FACES_RICH_PREFIX = "af";
    public static final String JSFCORE_NS = "http://java.sun.com/jsf/core";
    public static final String JSFCORE_PREFIX = "f";

    // af:iframe related constants
    public static final String ID_ATTR = "id";
    public static final String NAME_ATTR = "name";
    public static final String IFRAME_TAG = "inlineFrame";
    public static final String FACET_TAG = "facet";
    // PanelStretchLayout related constants
    public static final String PSL_TAG = "panelStretchLayout";
    public static final String IFRAME_SRC_ATTR = "source";
    public static final String IFRAME_INLINE_STYLE_ATTR = "inlineStyle";
    public static final String PSL_STYLE_CLASS_ATTR = "styleClass";
    public static final String IFRAME_INLINE_STYLE_VALUE = "width:100%;height:100%";
    public static final String PSL_STYLE_CLASS_VALUE = "AFStretchWidth";


    private String m_url = null;
    private JDevDesignTimeContext m_jdevDtContext = null;

    /**
     * Creates a new FileContentDataInfo object.
     * @param ideCtx the IDE context
     * @param jdevCtx the JDeveloper design time context
     * @param url the source URL of the inline frame
     */
    public FileContentDataInfo(Context ideCtx, JDevDesignTimeContext jdevCtx, String url)
    {
        super(ideCtx, jdevCtx);
        m_jdevDtContext = jdevCtx;
        m_url = url;
    }
  
    /**
     * Returns a human-readable description of what happens if the user chooses to apply 
     * the suggestion.
     * @return the human-readable description of what happens if the user chooses to 
     * apply the suggestion
     */
    public String getDescription()
    {
        // ResourceBundle.getString throws MissingResourceException if this key is absent from the
        // extension bundle.
        return ExtAppDTUtil.getExtensionResBundle().getString("DND_INLINEFRAME_ADF_FACES");
    }
  
    /**
     * Returns an Icon indicating the type of information represented by this 
     * TransferDataInfo.
     * @return the Icon indicating the type of information represented by this 
     * TransferDataInfo
     */
    public Icon getIcon()
    {
        return OracleIcons.getIcon("component.png");
    }
  
    /**
     * Returns the xml for the DataInfo.  
     * 
     * @return the xml for this DataInfo
     */
    public DocumentFragment generateData()
    {
        // get a scratch document
        Document doc = DomUtils.getScratchDocument();

        // create the af:iframe node
        Element iframeNode =
            doc.createElementNS(FileContentDataInfo.ADF_FACES_RICH_NS, FileContentDataInfo.IFRAME_TAG);
        // createElementNS was given only the local name, so the prefix is set here to write the
        // element as af:inlineFrame.
        iframeNode.setPrefix(FileContentDataInfo.ADF_FACES_RICH_PREFIX);
        // The id is requested from the design-time context on every generateData call, keyed by
        // the tag name.
        iframeNode.setAttributeNS(null, FileContentDataInfo.ID_ATTR,
            m_jdevDtContext.generateUniqueIdForView(FileContentDataInfo.IFRAME_TAG));
        iframeNode.setAttributeNS(null, FileContentDataInfo.IFRAME_SRC_ATTR,
            m_url);

        // create the f:facet node
        Element facetNode =
            doc.createElementNS(FileContentDataInfo.JSFCORE_NS, FileContentDataInfo.FACET_TAG);
        facetNode.setPrefix(FileContentDataInfo.JSFCORE_PREFIX);
        // The frame is placed in the center facet of the stretch layout; no other facet is filled.
        facetNode.setAttributeNS(null, FileContentDataInfo.NAME_ATTR, "center");
        facetNode.appendChild(iframeNode);

        // create the af:panelStretchLayout node
        Element pslNode =
           doc.createElementNS(FileContentDataInfo.ADF_FACES_RICH_NS, FileContentDataInfo.PSL_TAG);
        pslNode.setPrefix(FileContentDataInfo.ADF_FACES_RICH_PREFIX);
        pslNode.setAttributeNS(null, FileContentDataInfo.ID_ATTR,
            m_jdevDtContext.generateUniqueIdForView(FileContentDataInfo.PSL_TAG));
        pslNode.setAttributeNS(null, FileContentDataInfo.PSL_STYLE_CLASS_ATTR,
            FileContentDataInfo.PSL_STYLE_CLASS_VALUE);
        // Appending inward out gives panelStretchLayout > facet > inlineFrame. Only the outer
        // layout is added to the fragment.
        pslNode.appendChild(facetNode);

        // return the docfragment
        DocumentFragment docFragment = doc.createDocumentFragment();
        // For an application whose login URL is u, the result is <af:panelStretchLayout id=".."
        // styleClass="AFStretchWidth"><f:facet name="center"><af:inlineFrame id=".."
        // source="u"/></f:facet></af:panelStretchLayout>.
        docFragment.appendChild(pslNode);

        return docFragment;
    }
}
