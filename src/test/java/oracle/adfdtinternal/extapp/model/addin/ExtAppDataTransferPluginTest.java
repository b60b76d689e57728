/*
 * Drags an External Application connection onto a JSPX page and checks what is inserted and how
 * the project is set up. drag puts the node's context and an ExtAppConnectionType into a
 * transferable, lets every plugin factory on the page add its choices, and returns them. drop
 * selects the first element with a tag, fetches the choice's fragment and appends it there. Choice
 * 1 gives a goLink and choice 2 gives a panelStretchLayout holding an inline frame. Inserting adds
 * libraries, web.xml entries and, when ADF security is configured, anonymous task-flow grants.
 */
package oracle.adfdtinternal.extapp.model.addin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.IntStream;

import oracle.adf.extapp.model.ExtAppBean;
import oracle.adf.mbean.share.connection.extapp.ExtAppConnectionType;
import oracle.adf.rc.transfer.CommonFlavors;
import oracle.adfdt.extapp.ExtAppDTContext;
import oracle.adfdtinternal.extapp.TestApps;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.model.Workspace;
import oracle.javatools.datatransfer.DataTransferPluginFactory;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.SimpleAugmentableTransferable;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.jdeveloper.rescat2.model.registry.RescatContextRegistry;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class ExtAppDataTransferPluginTest
{
  /**
   * The page already has goLink1, so the dropped links must get other ids, and it has an
   * af:panelGroupLayout as a target other than the form.
   */
  private static final String PAGE =
    "<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page' xmlns:af='http://xmlns.oracle.com/adf/faces/rich'>"
    + "<af:form id='f1'><af:goLink id='goLink1'/><af:panelGroupLayout id='pgl1'/></af:form></jsp:root>";

  /**
   * Declares the adfextapplogin servlet in advance to prove that the drop does not add it a second
   * time.
   */
  private static final String WEB_XML =
    "<web-app xmlns='http://java.sun.com/xml/ns/javaee' version='2.5'><servlet><servlet-name>adfextapplogin</servlet-name>"
    + "<servlet-class>oracle.adf.extapp.ExtAppLoginController</servlet-class></servlet></web-app>";

  private static ExtAppBean bean(String id, String displayName)
  {
    ExtAppBean bean = new ExtAppBean(id);
    bean.setDisplayName(displayName);
    bean.setAppURL("http://" + id + ".example.com");
    return bean;
  }

  /** Drags the connection node of nodeCtx onto the page; returns the offered choices. */
  private static List<TransferDataInfo> drag(JDevXmlContext page, Context nodeCtx, String id)
  {
    // The node's element returns the connection ID; this is how the plugin learns which connection
    // was dragged.
    nodeCtx.setElement(() -> id);
    SimpleAugmentableTransferable t = new SimpleAugmentableTransferable();
    t.putData(TransferableContext.contextFlavor, new TransferableContext(nodeCtx));
    t.putData(CommonFlavors.CONNECTION_TYPE_FLAVOR, new ExtAppConnectionType());
    for (DataTransferPluginFactory f : page.getDataTransferPluginRegistry().getFactories())
    {
      // Each registered factory makes a plugin for this transferable, and the plugin adds its
      // choices to it.
      f.createPlugin(t).augment(t);
    }
    return t.getAugmentedDataInfos();
  }

  /** Selects the first TAG of the page and drops the choice there; returns the fragment (or null). */
  private static DocumentFragment drop(JDevXmlContext page, TransferDataInfo choice, String tag) throws Exception
  {
    Document doc = page.getModel().getDocument();
    // The selection is set before the fragment is fetched: the last test drops the same choice
    // with another element selected and gets null.
    org.w3c.dom.Node target = doc.getElementsByTagName(tag).item(0);
    page.getModel().getSelection().setSelectedNode(target);
    DocumentFragment frag = (DocumentFragment) choice.getData(FetchMode.STANDARD, false);
    if (frag != null)
    {
      // The fragment is imported deeply into the page's document, then appended; a null fragment
      // inserts nothing.
      target.appendChild(doc.importNode(frag, true));
    }
    return frag;
  }

  private static JDevXmlContext page(Workspace ws) throws Exception
  {
    // The page is written under the first project's public_html, so the drop configures that
    // project.
    File file = new File(ws.projects().get(0).getBaseDirectory(), "public_html/page.jspx");
    Files.writeString(file.toPath(), PAGE);
    JDevXmlContext page = new JDevXmlContext(file);
    page.runSetupHooks();
    return page;
  }

  private static String webXml(Workspace ws) throws Exception
  {
    return Files.readString(new File(ws.projects().get(0).getBaseDirectory(), "public_html/WEB-INF/web.xml").toPath());
  }

  @Test
  void dropFromApplicationResourcesInsertsLinkAndConfiguresProject() throws Exception
  {
    TestApps.startAddin();
    // The oracle.adf.security.configured=true property is what brings the BC4J Security library
    // and the task-flow grants below; the palette test without it gets no grants.
    Workspace ws = TestApps.newApplication("DropApp", "oracle.adf.security.configured=true");
    Files.writeString(new File(ws.projects().get(0).getBaseDirectory(), "public_html/WEB-INF/web.xml").toPath(),
                      WEB_XML);
    ExtAppDTContext.getDTContext(TestApps.context(ws)).createExtApp(bean("dropMail", "Drop Mail"));
    JDevXmlContext page = page(ws);

    List<TransferDataInfo> offered = drag(page, TestApps.context(ws), "dropMail");
    assertEquals(3, offered.size());
    // The three choices have distinct descriptions.
    assertEquals(3, offered.stream().map(i -> i.getMetadata(TransferDataInfo.METADATA_DESCRIPTION)).distinct().count());
    // The first choice is dropped only for its effect on the page; its fragment is not inspected.
    drop(page, offered.get(0), "af:form");

    Element link = (Element) drop(page, offered.get(1), "af:form").getFirstChild();
    assertEquals("af:goLink", link.getTagName());
    assertEquals("Drop Mail", link.getAttribute("text"));
    // The destination is "/adfextapplogin?id=" plus the connection ID, here dropMail.
    assertEquals("/adfextapplogin?id=dropMail", link.getAttribute("destination"));
    assertEquals("_blank", link.getAttribute("targetFrame"));
    // The page already had goLink1; the two dropped links got other ids, each its own.
    NodeList links = page.getModel().getDocument().getElementsByTagNameNS(ItemLinkDataInfo.ADF_FACES_RICH_NS, "goLink");
    // goLink1 plus the two dropped links make three, and all three ids differ.
    assertEquals(3, links.getLength());
    assertEquals(3, IntStream.range(0, 3)
                      .mapToObj(i -> ((Element) links.item(i)).getAttribute("id")).distinct().count());
    // In document order the first link is the page's own goLink1, which has no targetFrame.
    assertFalse(((Element) links.item(0)).hasAttribute("targetFrame"));

    // The libraries are compared as a list, so their order counts too.
    assertEquals(List.of("WebCenter External Application Service", "WebCenter External Application Service View",
                         "BC4J Security"), ws.projects().get(0).getLibraries());
    String web = webXml(ws);
    // The servlet the web.xml already declared is not added twice.
    assertEquals(1, web.split("<servlet>", -1).length - 1);
    assertTrue(web.contains("<url-pattern>/adfextapplogin</url-pattern>"));
    // Both the adfBindings and the JpsFilter filter mappings must name the adfextapplogin servlet
    // right after the filter name.
    assertTrue(web.matches("(?s).*<filter-name>adfBindings</filter-name>\\s*<servlet-name>adfextapplogin</servlet-name>.*"));
    assertTrue(web.matches("(?s).*<filter-name>JpsFilter</filter-name>\\s*<servlet-name>adfextapplogin</servlet-name>.*"));
    // Anonymous access is granted to both the credential-provisioning and the change-password task
    // flows.
    assertEquals(Map.of(
      "/oracle/adfinternal/extapp/view/fragments/extapp-credential-provisioning-taskflow.xml#extapp-credential-provisioning-taskflow",
      Set.of("anonymous-role"),
      "/oracle/adfinternal/extapp/view/fragments/extapp-change-password-taskflow.xml#extapp-change-password-taskflow",
      Set.of("anonymous-role")), ws.getTaskFlowGrants());
  }

  @Test
  void dropFromIdeConnectionsCopiesToApplicationAndInsertsInlineFrame() throws Exception
  {
    TestApps.startAddin();
    Workspace ws = TestApps.newApplication("PaletteDropApp", null);
    ExtAppDTContext.getResourcePaletteDTContext().createExtApp(bean("dropPaletteWiki", "Drop Palette Wiki"));
    JDevXmlContext page = page(ws);
    Context nodeCtx = TestApps.context(ws);
    RescatContextRegistry registry = RescatContextRegistry.getInstance();
    // Marks the node as coming from the IDE palette's rescat context; the drop then copies the
    // connection into the application, as the next assertion shows.
    nodeCtx.setProperty(RescatContextRegistry.RESCAT_CONTEXT_PROPERTY, registry.getResourcePaletteContext());

    List<TransferDataInfo> offered = drag(page, nodeCtx, "dropPaletteWiki");
    assertEquals(3, offered.size());
    // The third choice is a panelStretchLayout whose center facet holds an inline frame whose
    // source is the login URL for the ID.
    Element layout = (Element) drop(page, offered.get(2), "af:form").getFirstChild();

    assertEquals("Drop Palette Wiki",
                 ExtAppDTContext.getDTContext(TestApps.context(ws)).getExternalAppBean("dropPaletteWiki").getDisplayName());
    assertEquals("af:panelStretchLayout", layout.getTagName());
    Element facet = (Element) layout.getFirstChild();
    assertEquals("center", facet.getAttribute("name"));
    Element frame = (Element) facet.getFirstChild();
    assertEquals("af:inlineFrame", frame.getTagName());
    assertEquals("/adfextapplogin?id=dropPaletteWiki", frame.getAttribute("source"));
    assertTrue(ws.getTaskFlowGrants().isEmpty()); // no ADF security in this application
  }

  @Test
  void dropOnOtherElementThanFormInsertsNothing() throws Exception
  {
    TestApps.startAddin();
    Workspace ws = TestApps.newApplication("BadDropApp", null);
    ExtAppDTContext.getDTContext(TestApps.context(ws)).createExtApp(bean("badDropMail", "Bad Drop Mail"));
    JDevXmlContext page = page(ws);

    List<TransferDataInfo> offered = drag(page, TestApps.context(ws), "badDropMail");
    // Dropping on anything other than an af:form yields no fragment, and the project gets no
    // libraries, so project setup happens only when something is inserted.
    assertNull(drop(page, offered.get(0), "af:panelGroupLayout"));
    assertTrue(ws.projects().get(0).getLibraries().isEmpty());
  }
}
