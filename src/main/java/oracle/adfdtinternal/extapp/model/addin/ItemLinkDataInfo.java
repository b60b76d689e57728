package oracle.adfdtinternal.extapp.model.addin;

import javax.swing.Icon;

import oracle.adf.extapp.model.ExtAppBean;
import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.adfdtinternal.extapp.model.util.ExtAppDTUtil;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.ide.Context;
import oracle.javatools.icons.OracleIcons;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

/**
 * A DataTransferDataInfo for a link
 * as a goLink in an box with ADF Faces. 
 *
 */
public class ItemLinkDataInfo extends AbstractTransferDataInfo
{
    public static final String ADF_FACES_RICH_NS =
        "http://xmlns.oracle.com/adf/faces/rich";
    public static final String ADF_FACES_RICH_PREFIX = "af";
    
    public static final String ID_ATTR = "id";
    public static final String LINK_TAG = "goLink";
    public static final String LINK_TEXT_ATTR = "text";
    public static final String LINK_DEST_ATTR = "destination";
    public static final String LINK_TARGET_FRAME = "targetFrame";
    
    private String m_url = null;
    private String m_text = null;
    private JDevDesignTimeContext m_jdevDtContext = null;
    private boolean m_newWin = false;

    /**
     * Creates a new ItemLinkDataInfo object.
     * @param ideCtx the IDE context
     * @param jdevCtx the JDeveloper design time context
     * @param appBean the external application the link points to
     * @param newWin whether the link opens in a new window
     */
    public ItemLinkDataInfo(Context ideCtx, JDevDesignTimeContext jdevCtx, 
        ExtAppBean appBean, boolean newWin)
    {
        super(ideCtx, jdevCtx);
        m_jdevDtContext = jdevCtx;
        // Display name and URL are read once here, so later changes to the bean are not reflected.
        // A null appBean throws NullPointerException.
        m_text = appBean.getDisplayName();
        m_url = appBean.getAutomatedLoginURL();
        m_newWin = newWin;
    }
  
    /**
     * Returns a human-readable description of what happens if the user chooses to apply 
     * the suggestion.
     * @return the human-readable description of what happens if the user chooses to 
     * apply the suggestion
     */
    public String getDescription()
    {
        // Separate bundle keys keep the same-window and new-window choices distinguishable when
        // both are offered for one drop.
        if (m_newWin)
          return ExtAppDTUtil.getExtensionResBundle().getString("DND_GOLINK_NEW_WIN_ADF_FACES");
        else
          return ExtAppDTUtil.getExtensionResBundle().getString("DND_GOLINK_ADF_FACES"); 
    }
  
    /**
     * Returns an Icon indicating the type of information represented by this 
     * TransferDataInfo.
     * @return the Icon indicating the type of information represented by this 
     * TransferDataInfo
     */
    public Icon getIcon()
    {
        return OracleIcons.getIcon("link.png");
    }
  
    /**
     * Returns the xml for the DataInfo.  
     * 
     * @return the xml for this DataInfo
     */
    public DocumentFragment generateData()
    {
        Document doc = DomUtils.getScratchDocument();
        Element node = doc.createElementNS(ItemLinkDataInfo.ADF_FACES_RICH_NS, ItemLinkDataInfo.LINK_TAG);
        node.setPrefix(ItemLinkDataInfo.ADF_FACES_RICH_PREFIX);
        
        // A new id is requested on each generateData call, keyed by the tag name.
        String id = m_jdevDtContext.generateUniqueIdForView(ItemLinkDataInfo.LINK_TAG);
        node.setAttributeNS(null, ItemLinkDataInfo.ID_ATTR, id);
        node.setAttributeNS(null, ItemLinkDataInfo.LINK_TEXT_ATTR, m_text);
        node.setAttributeNS(null, ItemLinkDataInfo.LINK_DEST_ATTR, m_url);
        
        // Only the new-window variant sets targetFrame. The other variant writes no targetFrame
        // attribute at all.
        if (m_newWin)
          node.setAttributeNS(null, ItemLinkDataInfo.LINK_TARGET_FRAME, "_blank");
        
        DocumentFragment docFragment = doc.createDocumentFragment();
        // For a bean named N with URL u and newWin true, the fragment holds <af:goLink id=".."
        // text="N" destination="u" targetFrame="_blank"/>.
        docFragment.appendChild(node);
        
        return docFragment;
    }
}
