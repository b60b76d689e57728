// Host launcher: plays the IDE's part for the plug-in (reads its manifest, loads its classes, opens an
// application and turns typed commands into the IDE actions that reach them); it is no part of the plug-in.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Binding;
import javax.naming.NamingEnumeration;
import javax.naming.spi.InitialContextFactory;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adf.extapp.model.ExtAppBean;
import oracle.adf.extapp.model.ExtAppCredential;
import oracle.adf.extapp.model.ExtAppCredentialType;
import oracle.adf.mbean.share.connection.extapp.ExtAppConnectionType;
import oracle.adf.mbean.share.connection.extapp.model.ExtAppField;
import oracle.adf.rc.core.CatalogReference;
import oracle.adf.rc.core.RepositoryReference;
import oracle.adf.rc.export.ObjectTransferStatus;
import oracle.adf.rc.export.TransferContext;
import oracle.adf.rc.export.TransferHelper;
import oracle.adf.rc.export.TransferHelperManager;
import oracle.adf.rc.export.TransferObjectType;
import oracle.adf.rc.export.TransferResult;
import oracle.adf.rc.transfer.CommonFlavors;
import oracle.adf.share.dt.AppConnContext;
import oracle.adf.share.jndi.AdfJndiContext;
import oracle.adf.share.jndi.InMemoryAdfJndiContext;
import oracle.adfdt.view.rich.region.event.RegionCreatedEvent;
import oracle.adfdt.view.rich.region.event.RegionCreationListener;
import oracle.adfinternal.extapp.credential.ExtAppCredentialManager;
import oracle.adfinternal.extapp.persistence.connection.ExtAppConnection;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.javatools.datatransfer.DataTransferPluginFactory;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.SimpleAugmentableTransferable;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.jdeveloper.connection.wizard.ConnectionWizard;
import oracle.jdeveloper.rescat2.ResCatController;
import oracle.jdeveloper.rescat2.model.registry.RescatContext;
import oracle.jdeveloper.rescat2.model.registry.RescatContextRegistry;
import oracle.jdeveloper.rescat2.model.spi.ConnectionHelper;
import oracle.webcenter.dt.migration.MigrationContext;
import oracle.webcenter.dt.migration.ServiceMigrator;
import oracle.webcenter.dt.rc.adapter.CommonInitialContextFactory;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class Launcher
{
  /** The plug-in's design-time API that the IDE's listing goes through. */
  private static final String DT_CONTEXT = "oracle.adfdt.extapp.ExtAppDTContext";

  private static final List<Addin> addins = new ArrayList<>();
  private static ConnectionWizard wizard;
  private static ConnectionHelper helper;
  private static InitialContextFactory nodeFactory;
  private static final List<ServiceMigrator> wsMigrators = new ArrayList<>();
  private static final List<ServiceMigrator> projectMigrators = new ArrayList<>();
  private static final List<RegionCreationListener> regionListeners = new ArrayList<>();
  private static Workspace ws;
  private static Project project;
  private static RescatContext appCatalog;
  private static final RescatContext palette = RescatContextRegistry.getInstance().getResourcePaletteContext();

  public static void main(String[] args) throws Exception
  {
    readManifests();
    for (Addin addin : addins) addin.initialize();
    // args[0] must name a folder holding exactly one .jws file; listFiles gives null when it is
    // not a folder, and both cases throw before any command is read.
    File[] jws = new File(args[0]).getAbsoluteFile().listFiles((d, n) -> n.endsWith(".jws"));
    if (jws == null || jws.length != 1) throw new IllegalArgumentException(args[0] + " holds no single *.jws file");
    ws = new Workspace(jws[0]);
    // Only the first project becomes active; with none, project stays null, and commands that read
    // it (list, drop, region) then throw, which main prints as a failure.
    project = ws.projects().isEmpty() ? null : ws.projects().get(0);
    Ide.setActiveWorkspace(ws);
    Ide.setActiveProject(project);
    AppConnContext.getInstance().setCurrentWorkspace(ws);
    appCatalog = AppConnContext.getInstance().getRescatContext();
    System.out.println("Opened " + ws.getShortLabel() + (project == null ? "" : ", project " + project.getShortLabel()));
    // When input does not come from a console, as with a piped script, each non-empty command is
    // echoed so the output shows what ran.
    boolean echo = System.console() == null;
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null && !line.trim().equals("close"); )
    {
      String[] a = line.trim().split("\\s+");
      if (echo && !a[0].isEmpty()) System.out.println("> " + line.trim());
      try
      {
        run(a);
      }
      catch (Throwable t)
      {
        // Every cause in the chain is printed except the InvocationTargetException wrappers from
        // reflective calls, so the plug-in's own exception shows.
        for (; t != null; t = t.getCause())
          if (!(t instanceof InvocationTargetException)) System.out.println("  failed: " + t);
      }
    }
    ws.close();
    System.out.println("closed " + ws.getShortLabel());
    System.exit(0);
  }

  /** Every META-INF/extension.xml on the class path: creates the classes it names. */
  private static void readManifests() throws Exception
  {
    Enumeration<URL> urls = Launcher.class.getClassLoader().getResources("META-INF/extension.xml");
    while (urls.hasMoreElements())
    {
      Document doc;
      try (InputStream s = urls.nextElement().openStream())
      {
        doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(s);
      }
      NodeList items = doc.getDocumentElement().getChildNodes();
      for (int i = 0; i < items.getLength(); i++)
      {
        // Only direct child elements of the manifest root are read, and each named class is built
        // through its public no-argument constructor; a later gallery-wizard or connection-type
        // element replaces the earlier one.
        if (!(items.item(i) instanceof Element)) continue;
        Element e = (Element) items.item(i);
        String cls = e.getAttribute("class");
        switch (e.getTagName())
        {
          case "addin": addins.add((Addin) create(cls)); break;
          case "gallery-wizard": wizard = (ConnectionWizard) create(cls); break;
          case "connection-type":
            Class.forName(cls);
            nodeFactory = (InitialContextFactory) create(e.getAttribute("initial-context-factory"));
            helper = (ConnectionHelper) create(e.getAttribute("connection-helper"));
            break;
          case "workspace-migrator": wsMigrators.add((ServiceMigrator) create(cls)); break;
          case "project-migrator": projectMigrators.add((ServiceMigrator) create(cls)); break;
          case "region-creation-listener": regionListeners.add((RegionCreationListener) create(cls)); break;
          default: System.out.println("unknown manifest element " + e.getTagName());
        }
      }
    }
  }

  private static Object create(String cls) throws Exception
  {
    return Class.forName(cls).getDeclaredConstructor().newInstance();
  }

  private static void run(String[] a) throws Exception
  {
    if (a[0].isEmpty() || a[0].startsWith("#")) return;
    // A trailing word "palette" selects the IDE-wide catalog for any command; otherwise the
    // application's catalog is used.
    boolean pal = a[a.length - 1].equals("palette");
    RescatContext catalog = pal ? palette : appCatalog;
    switch (a[0])
    {
      case "new":
        System.out.println("wizard finished: "
                           + wizard.invokeCreate(ideContext(null, pal), catalog.getConnectionContext()));
        break;
      case "edit":
        System.out.println("wizard finished: "
                           + wizard.invokeEdit(ideContext(a[1], pal), catalog.getConnectionContext(), a[1]));
        break;
      case "list":
        list(false);
        list(true);
        System.out.println("libraries of " + project.getShortLabel() + ": " + project.getLibraries());
        break;
      case "drop":
        drop(a[1].equals("palette"), a[2], a[3], a.length > 4 ? Integer.parseInt(a[4]) : 1,
             a.length > 5 ? a[5] : "af:form");
        break;
      case "add-to-app":
        appCatalog.getConnectionContext().bind(a[1], palette.getConnectionContext().lookup(a[1]));
        catalogCommand(ResCatController.ADD_TO_APPLICATION_ID, a[1], true);
        describe(dtContext(false), a[1]);
        break;
      case "delete":
        catalogCommand(20, a[1], pal);
        describe(dtContext(pal), a[1]);
        break;
      case "region":
        for (RegionCreationListener l : regionListeners)
          l.regionCreated(new RegionCreatedEvent(ws, project, a[1]));
        System.out.println("libraries: " + project.getLibraries() + "; task flow grants: " + ws.getTaskFlowGrants());
        break;
      case "export":
        export(a[1]);
        break;
      case "migrate":
        migrate();
        break;
      default:
        System.out.println("commands: new [palette] | edit ID [palette] | list | drop app|palette ID PAGE [CHOICE] [TAG]"
                           + " | add-to-app ID | delete ID [palette] | region TASKFLOW_ID | export NAME | migrate | close");
    }
  }

  /** The IDE context of the application (or of a connection node ID in it, or in the palette). */
  private static Context ideContext(String id, boolean pal)
  {
    Context ctx = new Context(ws, project);
    if (id != null) ctx.setElement(() -> id);
    if (pal) ctx.setProperty(RescatContextRegistry.RESCAT_CONTEXT_PROPERTY, palette);
    return ctx;
  }

  /** A catalog menu command on connection node ID: the connection type's helper handles it. */
  private static void catalogCommand(int command, String id, boolean pal) throws Exception
  {
    Context ctx = ideContext(id, pal);
    Hashtable<String, Object> env = new Hashtable<>();
    env.put(CommonInitialContextFactory.REPOSITORY_REFERENCE, new RepositoryReference(id));
    env.put(CommonInitialContextFactory.CATALOG_REFERENCE,
            new CatalogReference((pal ? palette : appCatalog).getRcInstance().getInstanceId()));
    ctx.setSelection(new Object[] { nodeFactory.getInitialContext(env) });
    ctx.setProperty("rescat2.CONNECTION_NAME", id);
    helper.handleConnectionEvent(new IdeAction(command), ctx);
  }

  private static Object dtContext(boolean pal) throws Exception
  {
    Class<?> dt = Class.forName(DT_CONTEXT);
    return pal ? call(dt, "getResourcePaletteDTContext") : call(dt, "getDTContext", new Context(ws, project));
  }

  private static void list(boolean pal) throws Exception
  {
    Object dt = dtContext(pal);
    List<?> names = (List<?>) call(dt, "getExternalAppNames");
    System.out.println((pal ? "IDE Connections: " : "Application Resources: ") + names);
    for (Object name : names) describe(dt, (String) name);
  }

  private static void describe(Object dt, String id) throws Exception
  {
    ExtAppBean b = (ExtAppBean) call(dt, "getExternalAppBean", id);
    StringBuilder s = new StringBuilder("  " + id + ": \"" + b.getDisplayName() + "\" " + b.getAppURL()
                                        + " auth=" + b.getAuthType() + " user/password fields="
                                        + b.getUserFieldName() + "/" + b.getPasswordFieldName() + " fields=[");
    for (ExtAppField f : b.getAdditionalFields())
      s.append(" " + f.getFieldName() + "=" + f.getFieldValue() + (f.isHidden() ? " (hidden)" : ""));
    s.append(" ] shared=" + credential(b.isSharedCredentialEnabled(), b.getSharedCredential()));
    System.out.println(s + " public=" + credential(b.isPublicCredentialEnabled(), b.getPublicCredential()));
  }

  private static String credential(boolean on, ExtAppCredential c)
  {
    return !on ? "off" : c == null ? "on (none held)" : "on (user " + c.getUserName() + ")";
  }

  /** Drags connection ID from a catalog onto PAGE and drops choice CHOICE into the first TAG. */
  private static void drop(boolean pal, String id, String page, int choice, String tag) throws Exception
  {
    File file = new File(project.getBaseDirectory(), "public_html/" + page);
    file = file.isFile() ? file : new File(page);
    JDevXmlContext xml = new JDevXmlContext(file);
    xml.runSetupHooks();
    SimpleAugmentableTransferable t = new SimpleAugmentableTransferable();
    t.putData(TransferableContext.contextFlavor, new TransferableContext(ideContext(id, pal)));
    t.putData(CommonFlavors.CONNECTION_TYPE_FLAVOR, new ExtAppConnectionType());
    for (DataTransferPluginFactory f : xml.getDataTransferPluginRegistry().getFactories()) f.createPlugin(t).augment(t);
    List<TransferDataInfo> offered = t.getAugmentedDataInfos();
    for (int i = 0; i < offered.size(); i++)
      System.out.println("  " + (i + 1) + ". " + offered.get(i).getMetadata(TransferDataInfo.METADATA_DESCRIPTION));
    Document doc = xml.getModel().getDocument();
    Node target = doc.getElementsByTagName(tag).item(0);
    // choice counts from 1, as in the numbered list printed above; target is the first TAG element
    // in document order, and the fragment is appended as its last child.
    if (offered.size() < choice || target == null)
      throw new IllegalArgumentException(target == null ? "no " + tag + " in " + file : "no choice " + choice);
    xml.getModel().getSelection().setSelectedNode(target);
    DocumentFragment frag = (DocumentFragment) offered.get(choice - 1).getData(FetchMode.STANDARD, false);
    if (frag == null) throw new IllegalStateException("the choice gave nothing to insert");
    target.appendChild(doc.importNode(frag, true));
    xml.save();
    System.out.println("inserted into " + tag + " of " + file + ":\n" + DomUtils.toXml(frag));
  }

  /** Exports the application's connections into a new context NAME; the transfer helpers then run. */
  private static void export(String name) throws Exception
  {
    AdfJndiContext source = appCatalog.getConnectionContext();
    AdfJndiContext target = new InMemoryAdfJndiContext(name);
    List<String> ids = new ArrayList<>();
    for (NamingEnumeration<Binding> e = source.listBindings(""); e.hasMore(); )
    {
      Binding b = e.next();
      target.bind(b.getName(), b.getObject());
      ids.add(b.getName());
    }
    TransferContext tc = new TransferContext(source, target, true);
    for (TransferHelper h : TransferHelperManager.getInstance().getTransferHelpers())
      for (String id : ids)
        h.finalizeObjectTransfer(tc, new TransferResult(id, TransferObjectType.CONNECTION,
                                                        ObjectTransferStatus.SUCCESS));
    System.out.println("exported into " + name + ": " + ids);
    for (String id : ids)
    {
      if (!(target.lookup(id) instanceof ExtAppConnection)) continue;
      ExtAppBean b = ((ExtAppConnection) target.lookup(id)).obtainExtApp();
      for (ExtAppCredentialType type : ExtAppCredentialType.values())
      {
        ExtAppCredential c = ExtAppCredentialManager.getInstance().getCredential(name, b, type);
        System.out.println("  " + id + " " + type + ": " + (c == null ? "none" : "user " + c.getUserName()));
      }
    }
  }

  /** The IDE's migration: workspace migrators on the application, project migrators on each project. */
  private static void migrate() throws Exception
  {
    javax.naming.Context conn = appCatalog.getConnectionContext();
    for (ServiceMigrator m : wsMigrators) migrate(m, new MigrationContext(ws, null, conn, null));
    for (Project p : ws.projects())
      for (ServiceMigrator m : projectMigrators) migrate(m, new MigrationContext(ws, p, conn, null));
    for (ServiceMigrator m : wsMigrators)
      System.out.println("migrated ids: " + call(m.getClass(), "getMigratedExtAppIds", ws));
  }

  private static void migrate(ServiceMigrator m, MigrationContext ctx)
  {
    ctx.setServiceId(m.getServiceId());
    boolean used = m.isServiceUsed(ctx);
    System.out.println(m.getMigratorName() + (ctx.getProject() == null ? "" : " on " + ctx.getProject().getShortLabel())
                       + ": " + (used ? "used, migrating" : "not used"));
    if (used) m.migrateService(ctx);
  }

  /** Calls a public method of a plug-in object (or a static one of a class) that the host knows by name. */
  private static Object call(Object target, String name, Object... args) throws Exception
  {
    // The first public method with a matching name and argument count is invoked, without checking
    // argument types; a Class target means a static call.
    Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass();
    for (Method m : c.getMethods())
      if (m.getName().equals(name) && m.getParameterCount() == args.length)
        return m.invoke(target instanceof Class ? null : target, args);
    throw new NoSuchMethodException(c.getName() + "." + name);
  }
}
