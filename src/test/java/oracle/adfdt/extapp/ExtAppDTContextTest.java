/*
 * Tests the design-time External Application context. A context fetched for an application is
 * cached, and it keeps its connections apart from the resource palette's context. Creates and
 * updates refuse IDs or display names that are already taken. Copying a palette connection into an
 * application takes the user's answers from the queued ANSWERS lists of MessageDialog and
 * SimpleInputDialog, in the order the dialogs open. Closing an application drops its cached
 * context, but its stored connections remain.
 */
package oracle.adfdt.extapp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import oracle.adf.extapp.exception.ExtAppNotFoundException;
import oracle.adf.extapp.exception.ExtAppValidationException;
import oracle.adf.extapp.model.ExtAppBean;
import oracle.adf.extapp.model.ExtAppCredentialType;
import oracle.adfdtinternal.extapp.TestApps;
import oracle.adfinternal.extapp.exception.ExtAppManagementException;
import oracle.adfinternal.extapp.manager.ExtAppManager;
import oracle.ide.Context;
import oracle.ide.dialogs.SimpleInputDialog;
import oracle.ide.model.Workspace;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.rescat2.model.registry.RescatContextRegistry;

import org.junit.jupiter.api.Test;

class ExtAppDTContextTest
{
  /**
   * Builds a bean for the tests; a non-null sharedUser turns shared credentials on and attaches
   * one for that user, while null leaves them off (an empty string would turn them on with a null
   * credential, because TestApps.credential returns null for it).
   */
  private static ExtAppBean bean(String id, String displayName, String url, String sharedUser)
  {
    ExtAppBean bean = new ExtAppBean(id);
    bean.setDisplayName(displayName);
    bean.setAppURL(url);
    if (sharedUser != null)
    {
      bean.setSharedCredentialEnabled(true);
      bean.setSharedCredential(TestApps.credential(bean, ExtAppCredentialType.SHARED, sharedUser));
    }
    return bean;
  }

  @Test
  void createReadUpdateAndRefuseUsedNames() throws Exception
  {
    Workspace ws = TestApps.newApplication("ApiApp", null);
    ExtAppDTContext ctx = ExtAppDTContext.getDTContext(TestApps.context(ws));
    // A second, separate Context on the same workspace must yield the very same cached instance.
    assertSame(ctx, ExtAppDTContext.getDTContext(TestApps.context(ws)));

    assertEquals("apiMail", ctx.createExtApp(bean("apiMail", "Mail", "http://mail.example.com", "joe")));
    // A bean with no display name, URL or shared user is accepted; as the next lines show, its
    // display name then reads back as its ID, "apiWiki".
    assertEquals("apiWiki", ctx.createExtApp(bean("apiWiki", null, null, null)));
    // The order of the returned names is not fixed, so they are sorted before the comparison.
    assertEquals(List.of("apiMail", "apiWiki"), ctx.getExternalAppNames().stream().sorted().toList());
    assertEquals("apiWiki", ctx.getExternalAppBean("apiWiki").getDisplayName());
    ExtAppBean mail = ctx.getExternalAppBean("apiMail");
    assertEquals("joe", mail.getSharedCredential().getUserName());
    // Only the application's context holds them, not the palette's.
    assertFalse(ExtAppDTContext.getResourcePaletteDTContext().getExternalAppNames().contains("apiMail"));

    // Changing the fetched bean stores nothing until updateExtApp is called, and the bean is
    // fetched again afterwards to prove the change was saved.
    mail.setAppURL("http://mail2.example.com");
    // Turning shared credentials off also removes the stored credential, so getSharedCredential
    // returns null after the update.
    mail.setSharedCredentialEnabled(false);
    ctx.updateExtApp(mail);
    mail = ctx.getExternalAppBean("apiMail");
    assertEquals("http://mail2.example.com", mail.getAppURL());
    assertNull(mail.getSharedCredential());

    // Binds a connection of another kind under "apiDb" in the same connection context, so the name
    // check below covers every connection in the application, not just External Applications.
    RescatContextRegistry.getInstance().getRescatContext(TestApps.context(ws)).getConnectionContext()
      .bind("apiDb", "a database connection");
    // In order, the failures are: a duplicate ID, an ID taken by the database connection, a new ID
    // whose display name "Mail" apiMail already uses, and an update that would give apiWiki the
    // display name "Mail".
    assertThrows(ExtAppValidationException.class, () -> ctx.createExtApp(bean("apiMail", "Other", null, null)));
    assertThrows(ExtAppValidationException.class, () -> ctx.createExtApp(bean("apiDb", "Db", null, null)));
    assertThrows(ExtAppValidationException.class, () -> ctx.createExtApp(bean("apiNew", "Mail", null, null)));
    assertThrows(ExtAppValidationException.class, () -> ctx.updateExtApp(bean("apiWiki", "Mail", null, null)));
    // An unknown ID fails with not-found rather than a validation error, both on update and on
    // read.
    assertThrows(ExtAppNotFoundException.class, () -> ctx.updateExtApp(bean("apiNone", "None", null, null)));
    assertThrows(ExtAppNotFoundException.class, () -> ctx.getExternalAppBean("apiNone"));
  }

  @Test
  void copyFromPaletteAsksBeforeOverwriteAndOnDisplayNameClash() throws Exception
  {
    // The answer queues are static and shared by every test in the JVM, so leftovers from earlier
    // tests are cleared first.
    MessageDialog.ANSWERS.clear();
    SimpleInputDialog.ANSWERS.clear();
    ExtAppDTContext palette = ExtAppDTContext.getResourcePaletteDTContext();
    // The palette context is not tied to any application and outlives each test, so these IDs
    // differ from those other tests create in the palette.
    palette.createExtApp(bean("copyMail", "Copy Mail", "http://v1.example.com", "ann"));
    palette.createExtApp(bean("copyWiki", "Copy Wiki", null, null));
    Workspace ws = TestApps.newApplication("CopyApp", null);
    Context ideCtx = TestApps.context(ws);
    ExtAppDTContext app = ExtAppDTContext.getDTContext(ideCtx);

    // Absent: added with its credentials.
    assertTrue(ExtAppDTContext.copyExtAppToAppResources(ideCtx, "copyMail"));
    assertEquals("ann", app.getExternalAppBean("copyMail").getSharedCredential().getUserName());

    // Present: overwritten only when the user says yes.
    ExtAppBean changed = palette.getExternalAppBean("copyMail");
    changed.setAppURL("http://v2.example.com");
    palette.updateExtApp(changed);
    // The queued false answers the overwrite question, so the copy reports false and the
    // application keeps the v1 URL.
    MessageDialog.ANSWERS.add(false);
    assertFalse(ExtAppDTContext.copyExtAppToAppResources(ideCtx, "copyMail"));
    assertEquals("http://v1.example.com", app.getExternalAppBean("copyMail").getAppURL());
    MessageDialog.ANSWERS.add(true);
    assertTrue(ExtAppDTContext.copyExtAppToAppResources(ideCtx, "copyMail"));
    assertEquals("http://v2.example.com", app.getExternalAppBean("copyMail").getAppURL());

    // Display name used by another application: asks for a new one; cancelling copies nothing.
    app.createExtApp(bean("localWiki", "Copy Wiki", null, null));
    assertFalse(ExtAppDTContext.copyExtAppToAppResources(ideCtx, "copyWiki"));
    assertFalse(app.getExternalAppNames().contains("copyWiki"));
    // The typed name replaces only the display name; the copy keeps the palette ID copyWiki.
    SimpleInputDialog.ANSWERS.add("Palette Wiki");
    assertTrue(ExtAppDTContext.copyExtAppToAppResources(ideCtx, "copyWiki"));
    assertEquals("Palette Wiki", app.getExternalAppBean("copyWiki").getDisplayName());

    // Overwrite with a palette display name another application uses: asked for a new one too.
    changed = palette.getExternalAppBean("copyMail");
    changed.setDisplayName("Palette Wiki");
    palette.updateExtApp(changed);
    MessageDialog.ANSWERS.add(true);
    SimpleInputDialog.ANSWERS.add("Mail Three");
    assertTrue(ExtAppDTContext.copyExtAppToAppResources(ideCtx, "copyMail"));
    assertEquals("Mail Three", app.getExternalAppBean("copyMail").getDisplayName());

    // An ID missing from the palette fails with not-found instead of returning false.
    assertThrows(ExtAppNotFoundException.class, () -> ExtAppDTContext.copyExtAppToAppResources(ideCtx, "copyNone"));
  }

  @Test
  void closingTheApplicationDropsItsCachedContext() throws Exception
  {
    Workspace ws = TestApps.newApplication("CloseApp", null);
    ExtAppDTContext before = ExtAppDTContext.getDTContext(TestApps.context(ws));
    before.createExtApp(bean("closeMail", "Mail", null, null));

    // Closing the workspace is what must evict its cached context and its ExtAppManager
    // registration.
    ws.close();

    // The manager is registered under the workspace URL as text; once the workspace is closed,
    // asking for it by that name throws.
    String appName = ws.getURL().toString();
    assertThrows(ExtAppManagementException.class, () -> ExtAppManager.getInstance(appName));
    // A fresh context is built, yet it still lists closeMail, so what was created before closing
    // was stored and not only cached.
    ExtAppDTContext after = ExtAppDTContext.getDTContext(TestApps.context(ws));
    assertNotSame(before, after);
    assertEquals(List.of("closeMail"), after.getExternalAppNames());
  }
}
