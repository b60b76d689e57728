/*
 * Drives the connection helper the way the resource catalog does: an IDE context is built whose
 * selection is the connection's node and whose properties name the catalog and the connection, and
 * handleConnectionEvent is called with an action ID. Add to Application first binds the palette's
 * connection object into the application catalog, then runs the helper. The tests cover copying
 * credentials, renaming on a display-name clash (by a queued dialog answer or a generated name),
 * and deleting in each catalog. The palette catalog is shared by every test, so each test uses its
 * own connection IDs.
 */
package oracle.adfdtinternal.extapp.model.rc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Hashtable;

import oracle.adf.extapp.model.ExtAppBean;
import oracle.adf.extapp.model.ExtAppCredentialType;
import oracle.adf.rc.core.CatalogReference;
import oracle.adf.rc.core.RepositoryReference;
import oracle.adf.share.dt.AppConnContext;
import oracle.adfdt.extapp.ExtAppDTContext;
import oracle.adfdt.extapp.rc.adapter.ExtAppInitialContextFactory;
import oracle.adfdtinternal.extapp.TestApps;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.dialogs.SimpleInputDialog;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.rescat2.ResCatController;
import oracle.jdeveloper.rescat2.model.registry.RescatContext;
import oracle.jdeveloper.rescat2.model.registry.RescatContextRegistry;
import oracle.webcenter.dt.rc.adapter.CommonInitialContextFactory;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ExtAppConnectionHelperTest
{
  private static final int DELETE = 20;
  /**
   * The IDE-wide palette catalog outlives each test, which is why the IDs in each test (addMail,
   * clashMail, genMail, delMail) all differ.
   */
  private final RescatContext mPalette = RescatContextRegistry.getInstance().getResourcePaletteContext();

  @BeforeEach
  void start()
  {
    TestApps.startAddin();
    // Answers are queued for the input dialog, and clearing them keeps an answer left by one test
    // from being used by another.
    SimpleInputDialog.ANSWERS.clear();
  }

  /** A palette application with a shared (user "joe") and a public (user "guest") credential. */
  private static void paletteApp(String id, String displayName) throws Exception
  {
    ExtAppBean bean = new ExtAppBean(id);
    bean.setDisplayName(displayName);
    bean.setSharedCredentialEnabled(true);
    bean.setSharedCredential(TestApps.credential(bean, ExtAppCredentialType.SHARED, "joe"));
    bean.setPublicCredentialEnabled(true);
    bean.setPublicCredential(TestApps.credential(bean, ExtAppCredentialType.PUBLIC, "guest"));
    // The bean is stored through the palette's DT context, so the connection lives in the palette
    // catalog that addToApplication looks up by ID.
    ExtAppDTContext.getResourcePaletteDTContext().createExtApp(bean);
  }

  private static void localApp(Workspace ws, String id, String displayName) throws Exception
  {
    ExtAppBean bean = new ExtAppBean(id);
    bean.setDisplayName(displayName);
    // The bean is created straight in the application, not via the palette, so the workspace
    // already shows a display name for a later addition to clash with.
    ExtAppDTContext.getDTContext(TestApps.context(ws)).createExtApp(bean);
  }

  /** The IDE context of the connection's node in the catalog, selected as the IDE selects it. */
  private static Context node(Workspace ws, RescatContext catalog, String id) throws Exception
  {
    Hashtable<String, Object> env = new Hashtable<>();
    // The environment names the connection (repository reference) and the catalog instance holding
    // it; the initial context factory turns these into the node object placed in the selection.
    env.put(CommonInitialContextFactory.REPOSITORY_REFERENCE, new RepositoryReference(id));
    env.put(CommonInitialContextFactory.CATALOG_REFERENCE,
            new CatalogReference(catalog.getRcInstance().getInstanceId()));
    Context ctx = TestApps.context(ws);
    ctx.setProperty(RescatContextRegistry.RESCAT_CONTEXT_PROPERTY, catalog);
    ctx.setProperty("rescat2.CONNECTION_NAME", id);
    ctx.setSelection(new Object[] { new ExtAppInitialContextFactory().getInitialContext(env) });
    return ctx;
  }

  private static RescatContext appCatalog(Workspace ws)
  {
    // The singleton's current workspace is set first, so getRescatContext returns this workspace's
    // catalog and not one left from an earlier test.
    AppConnContext.getInstance().setCurrentWorkspace(ws);
    return AppConnContext.getInstance().getRescatContext();
  }

  /** The palette's Add to Application: the catalog copies the connection, then the helper runs. */
  private void addToApplication(Workspace ws, String id) throws Exception
  {
    // rebind replaces any existing binding of that name instead of failing, and the bound object
    // is the palette's own connection object.
    appCatalog(ws).getConnectionContext().rebind(id, mPalette.getConnectionContext().lookup(id));
    // The helper gets the palette node, since Add to Application starts from a palette entry, even
    // though the copy is already in the application catalog.
    new ExtAppConnectionHelper().handleConnectionEvent(new IdeAction(ResCatController.ADD_TO_APPLICATION_ID),
                                                       node(ws, mPalette, id));
  }

  private static ExtAppBean appBean(Workspace ws, String id) throws Exception
  {
    return ExtAppDTContext.getDTContext(TestApps.context(ws)).getExternalAppBean(id);
  }

  @Test
  void addToApplicationStoresTheCredentialsUnderTheConnectionName() throws Exception
  {
    paletteApp("addMail", "Add Mail");
    Workspace ws = TestApps.newApplication("AddToApp", null);

    addToApplication(ws, "addMail");

    // The credentials are found in the application under the same ID as in the palette, with both
    // user names carried over.
    ExtAppBean added = appBean(ws, "addMail");
    assertEquals("Add Mail", added.getDisplayName());
    assertEquals("joe", added.getSharedCredential().getUserName());
    assertEquals("guest", added.getPublicCredential().getUserName());
  }

  @Test
  void displayNameClashIsAnsweredByTheNewName() throws Exception
  {
    paletteApp("clashMail", "Clash Mail");
    Workspace ws = TestApps.newApplication("ClashApp", null);
    localApp(ws, "clashLocal", "Clash Mail");
    // The local application already shows "Clash Mail", so the helper asks for a new name and
    // receives this queued answer.
    SimpleInputDialog.ANSWERS.add("Palette Mail");

    addToApplication(ws, "clashMail");

    assertEquals("Palette Mail", appBean(ws, "clashMail").getDisplayName());
    assertEquals("joe", appBean(ws, "clashMail").getSharedCredential().getUserName());
    // The existing application keeps its name; only the added one is renamed.
    assertEquals("Clash Mail", appBean(ws, "clashLocal").getDisplayName());
  }

  @Test
  void unansweredClashStoresAGeneratedNameAndTellsTheUser() throws Exception
  {
    // The connection name "genMail" is shown by another application too, so a new one is made.
    paletteApp("genMail", "genMail");
    Workspace ws = TestApps.newApplication("GenApp", null);
    localApp(ws, "genLocal", "genMail");

    // System.err is swapped for a buffer to catch the message naming the generated display name.
    // It is restored in finally, so a failure cannot leave later output going into the buffer.
    PrintStream err = System.err;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setErr(new PrintStream(out, true));
    try
    {
      addToApplication(ws, "genMail");
    }
    finally
    {
      System.setErr(err);
    }

    // No answer is queued, so the helper falls back to a generated name. ExternalApplication0 is
    // the first numbered name because nothing in this application uses it yet.
    assertEquals("ExternalApplication0", appBean(ws, "genMail").getDisplayName());
    // The second argument is the failure message, so a mismatch prints what was actually written.
    assertTrue(out.toString().contains("ExternalApplication0"), out.toString());
    assertEquals("guest", appBean(ws, "genMail").getPublicCredential().getUserName());
  }

  @Test
  void deleteTurnsBothCredentialsOffInThePaletteAndInTheApplication() throws Exception
  {
    paletteApp("delMail", "Del Mail");
    Workspace ws = TestApps.newApplication("DelApp", null);
    addToApplication(ws, "delMail");
    ExtAppConnectionHelper helper = new ExtAppConnectionHelper();

    // Nothing selected: nothing happens.
    Context empty = node(ws, mPalette, "delMail");
    empty.setSelection(new Object[0]);
    helper.handleConnectionEvent(new IdeAction(DELETE), empty);
    // The shared credential is still on in the palette, which proves the empty-selection call
    // changed nothing.
    assertTrue(ExtAppDTContext.getResourcePaletteDTContext().getExternalAppBean("delMail").isSharedCredentialEnabled());

    // Deleting the palette node turns off and drops both credential kinds there only; the
    // application copy added earlier still holds user joe.
    helper.handleConnectionEvent(new IdeAction(DELETE), node(ws, mPalette, "delMail"));
    ExtAppBean palette = ExtAppDTContext.getResourcePaletteDTContext().getExternalAppBean("delMail");
    assertFalse(palette.isSharedCredentialEnabled() || palette.isPublicCredentialEnabled());
    assertNull(palette.getSharedCredential());
    assertEquals("joe", appBean(ws, "delMail").getSharedCredential().getUserName());

    // Deleting the application node then does the same to the application entry. Its display name
    // survives, so the entry itself is kept with both credentials off.
    helper.handleConnectionEvent(new IdeAction(DELETE), node(ws, appCatalog(ws), "delMail"));
    ExtAppBean app = appBean(ws, "delMail");
    assertFalse(app.isSharedCredentialEnabled() || app.isPublicCredentialEnabled());
    assertNull(app.getPublicCredential());
    assertEquals("Del Mail", app.getDisplayName());
  }
}
