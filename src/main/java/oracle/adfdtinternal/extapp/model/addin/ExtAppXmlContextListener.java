/*
 * Hooks into XML context setup so that External Application drops are offered only in JSP and
 * XHTML documents. setup ignores contexts that are not JDevXmlContext or whose source node is
 * neither type. Otherwise it builds a Faces design-time context and registers a plugin factory
 * with that context's data transfer registry.
 */
package oracle.adfdtinternal.extapp.model.addin;

import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.adfdt.view.rich.binding.util.ADFDatabindingUtils;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlContextSetupHook;
import oracle.javatools.datatransfer.DataTransferPluginRegistry;
import oracle.jdeveloper.model.JspSourceNode;
import oracle.jdevimpl.webapp.html.XHtmlSourceNode;

/**
 * The entry point for registering the transfer plugins.
 */
public class ExtAppXmlContextListener implements XmlContextSetupHook
{
    public ExtAppXmlContextListener()
    {
        super();
    }

    public void setup(final XmlContext ctx)
    {
        // Only a JDevXmlContext exposes the IDE document that the node-type check below needs.
        if (!(ctx instanceof JDevXmlContext))
        {
            return;
        }
        XMLSourceNode sourceNode = ((JDevXmlContext) ctx).getIdeDocument();
        if (!(sourceNode instanceof JspSourceNode) &&
            !(sourceNode instanceof XHtmlSourceNode))
        {
            return;
        }

        // One design-time context is created per XML context that passes the checks above. Every
        // plugin from the factory shares it for generated ids and drop-target checks.
        JDevDesignTimeContext jdevDtContext = ADFDatabindingUtils.createFacesDesignTimeContext(ctx);

        // Register data transfer plugin factory
        DataTransferPluginRegistry dtRegistry = ctx.getDataTransferPluginRegistry();
        dtRegistry.registerFactory(new ExtAppDataTransferPluginFactory(jdevDtContext));
    }
}
