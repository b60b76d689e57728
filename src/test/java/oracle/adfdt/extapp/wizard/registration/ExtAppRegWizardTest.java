/*
 * Drives ExtAppRegWizard page by page by finding the Swing components inside each page's content
 * and setting them directly. Page 0 holds the ID, the display name and the location radio buttons.
 * Page 1 holds the URL, the user and password field names and the auth-method combo. Page 2 holds
 * the additional-fields table, and pages 3 and 4 hold the shared and public credentials. next()
 * and finish() return false when the current page rejects its input. The tests then read the
 * stored bean from the application's or the palette's context.
 */
package oracle.adfdt.extapp.wizard.registration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import oracle.adf.extapp.model.ExtAppBean;
import oracle.adf.extapp.model.ExtAppCredential;
import oracle.adf.mbean.share.connection.extapp.model.ExtAppField;
import oracle.adfdt.extapp.ExtAppDTContext;
import oracle.adfdtinternal.extapp.TestApps;
import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.ReentrantWizard;
import oracle.bali.ewt.wizard.Wizard;
import oracle.ide.Context;

import org.junit.jupiter.api.Test;

/** Drives the registration wizard page by page through the panels' own Swing components. */
class ExtAppRegWizardTest
{
  @Test
  void registersIntoApplicationResourcesAndEditKeepsId() throws Exception
  {
    TestApps.startAddin();
    Context ctx = TestApps.context(TestApps.newApplication("WizRegApp", null));
    Wizard wiz = new Wizard();
    // The constructor fills the given wizard with its pages, so the object itself is not kept. A
    // null ID starts a new registration, while an ID edits that connection.
    new ExtAppRegWizard(ctx, wiz, null);

    // Text fields are filled in the order find returns them: on page 0 the first is the ID and the
    // second the display name.
    fill(wiz, 0, "crm", "CRM");
    assertTrue(wiz.next());
    fill(wiz, 1, "http://crm.example.com/login", "uid", "pwd");
    find(page(wiz, 1), JComboBox.class).get(0).setSelectedItem("POST");
    assertTrue(wiz.next());
    // Each triple is name, value, shown; the shown cell is the inverse of isHidden, so lang with
    // false reads back hidden and domain with true reads back not hidden.
    addFields(wiz, "lang", "en", false, "domain", "", true);
    assertTrue(wiz.next());
    // The page's first check box turns the shared credential on. Its three text fields then take
    // the user, the password and the domain field's value, while lang, never typed here, reads
    // back as "en" from the fields page.
    find(page(wiz, 3), JCheckBox.class).get(0).doClick(0);
    fill(wiz, 3, "shared", "sp", "corp");
    assertTrue(wiz.next());
    find(page(wiz, 4), JCheckBox.class).get(0).doClick(0);
    fill(wiz, 4, "guest", "gp", "public");
    assertTrue(wiz.finish());

    ExtAppBean bean = ExtAppDTContext.getDTContext(ctx).getExternalAppBean("crm");
    assertEquals("CRM", bean.getDisplayName());
    assertEquals("http://crm.example.com/login", bean.getAppURL());
    assertEquals("POST", bean.getAuthType());
    assertEquals("uid", bean.getUserFieldName());
    List<ExtAppField> fields = bean.getAdditionalFields();
    assertEquals(List.of("lang", "domain"), List.of(fields.get(0).getFieldName(), fields.get(1).getFieldName()));
    assertTrue(fields.get(0).isHidden());
    assertFalse(fields.get(1).isHidden());
    assertCredential(bean.getSharedCredential(), "shared", "sp", "corp");
    assertCredential(bean.getPublicCredential(), "guest", "gp", "public");

    // Edit: the display name and URL change, the ID and the credentials stay.
    ReentrantWizard edit = new ReentrantWizard();
    // Editing "crm" uses a ReentrantWizard on the same context.
    new ExtAppRegWizard(ctx, edit, "crm");
    // The ID typed on the edit is ignored: the bean keeps the ID "crm".
    fill(edit, 0, "ignored", "CRM Online");
    fill(edit, 1, "https://crm.example.com/signin");
    // Finishing straight from the first two pages keeps the credentials and fields saved earlier.
    assertTrue(edit.finish());
    ExtAppBean edited = ExtAppDTContext.getDTContext(ctx).getExternalAppBean("crm");
    assertEquals("crm", edited.getID());
    assertEquals("CRM Online", edited.getDisplayName());
    assertEquals("https://crm.example.com/signin", edited.getAppURL());
    assertCredential(edited.getSharedCredential(), "shared", "sp", "corp");
    // The edit changed the existing connection instead of adding a second one.
    assertEquals(List.of("crm"), ExtAppDTContext.getDTContext(ctx).getExternalAppNames());
  }

  @Test
  void idePaletteLocationStoresInThePalette() throws Exception
  {
    TestApps.startAddin();
    Context ctx = TestApps.context(TestApps.newApplication("WizPaletteApp", null));
    Wizard wiz = new Wizard();
    new ExtAppRegWizard(ctx, wiz, null);
    // The second radio button on page 0 chooses the IDE palette as the storage location.
    find(page(wiz, 0), JRadioButton.class).get(1).doClick(0);
    fill(wiz, 0, "wizPaletteMail", "Wiz Palette Mail");
    assertTrue(wiz.next());
    fill(wiz, 1, "http://mail.example.com");
    // Jumps from page 1 to page 4, skipping the fields and shared-credential pages, before
    // finishing.
    wiz.selectPage(wiz.getPages().get(4));
    assertTrue(wiz.finish());

    ExtAppBean bean = ExtAppDTContext.getResourcePaletteDTContext().getExternalAppBean("wizPaletteMail");
    assertEquals("Wiz Palette Mail", bean.getDisplayName());
    // the auth method left as it came up on a new registration is the combo's first, GET
    assertEquals("GET", bean.getAuthType());
    // Nothing lands in the application's own resources when the palette is chosen.
    assertTrue(ExtAppDTContext.getDTContext(ctx).getExternalAppNames().isEmpty());
  }

  @Test
  void eachPageRejectsBadInputAndNothingIsStored() throws Exception
  {
    TestApps.startAddin();
    Context ctx = TestApps.context(TestApps.newApplication("WizBadApp", null));
    // Takes the ID "used" so that page 0 can be shown refusing it.
    ExtAppBean used = new ExtAppBean("used");
    used.setDisplayName("Used");
    ExtAppDTContext.getDTContext(ctx).createExtApp(used);
    Wizard wiz = new Wizard();
    new ExtAppRegWizard(ctx, wiz, null);

    // A whitespace-only ID is refused; the empty display name is not the cause, since "fresh" with
    // an empty display name passes below.
    fill(wiz, 0, " ", "");
    assertFalse(wiz.next(), "missing name");
    fill(wiz, 0, "used", "");
    assertFalse(wiz.next(), "used name");
    fill(wiz, 0, "fresh", "");
    assertTrue(wiz.next());
    // Only the URL field is overwritten; the others keep whatever they held.
    fill(wiz, 1, "not a url");
    assertFalse(wiz.next(), "bad URL");
    fill(wiz, 1, "http://fresh.example.com", "u", "p");
    assertTrue(wiz.next());
    // Two rows named "f" are refused; renaming the second row's name cell (row 1, column 0) to "g"
    // lets the page pass.
    addFields(wiz, "f", "1", false, "f", "2", false);
    assertFalse(wiz.next(), "duplicate field name");
    find(page(wiz, 2), JTable.class).get(0).setValueAt("g", 1, 0);
    assertTrue(wiz.next());
    find(page(wiz, 3), JCheckBox.class).get(0).doClick(0);
    // The shared credential is turned on with an empty user and the password "secret", so finish
    // fails. The wizard stays on page 3 and only the connection "used" is stored.
    fill(wiz, 3, "", "secret");
    assertFalse(wiz.finish(), "missing user name");

    assertEquals(wiz.getPages().get(3), wiz.getSelectedPage());
    assertEquals(List.of("used"), ExtAppDTContext.getDTContext(ctx).getExternalAppNames());
  }

  private static Container page(BaseWizard wiz, int index)
  {
    // Each wizard page's content is a Swing Container, the root that find searches.
    return (Container) wiz.getPages().get(index).getContent();
  }

  /** Types the texts into the page's text fields, in the order they appear. */
  private static void fill(BaseWizard wiz, int index, String... texts)
  {
    // Only the first texts.length fields are set and the rest stay as they were; passing more
    // texts than the page has fields throws IndexOutOfBoundsException.
    List<JTextField> fields = find(page(wiz, index), JTextField.class);
    for (int i = 0; i < texts.length; i++)
    {
      fields.get(i).setText(texts[i]);
    }
  }

  /** Adds one row per (name, value, shown) triple with the Add Field button and edits its cells. */
  private static void addFields(BaseWizard wiz, Object... cells)
  {
    JTable table = find(page(wiz, 2), JTable.class).get(0);
    // The button is found by its label "Add Field", and get() throws if the page has none.
    AbstractButton add = find(page(wiz, 2), AbstractButton.class).stream()
      .filter(b -> "Add Field".equals(b.getText())).findFirst().get();
    for (int i = 0; i < cells.length; i += 3)
    {
      add.doClick(0);
      for (int c = 0; c < 3; c++)
      {
        // Each click appends a row, so the new row is the last one; columns 0, 1 and 2 take the
        // name, the value and the shown flag.
        table.setValueAt(cells[i + c], table.getRowCount() - 1, c);
      }
    }
  }

  private static void assertCredential(ExtAppCredential cred, String user, String password, String domain)
  {
    assertEquals(user, cred.getUserName());
    // The password comes back as characters, so it is turned into a String to compare.
    assertEquals(password, new String(cred.getPassword()));
    // Every credential is expected to carry lang "en", so this helper fits only the fields that
    // the first test registers.
    assertEquals("en", cred.getFieldValue("lang"));
    assertEquals(domain, cred.getFieldValue("domain"));
  }

  /**
   * Searches depth-first, adding each container before its children, at any depth; this order is
   * what fill and the get(index) calls depend on.
   */
  private static <T> List<T> find(Container root, Class<T> type)
  {
    List<T> found = new ArrayList<>();
    for (Component c : root.getComponents())
    {
      if (type.isInstance(c))
      {
        found.add(type.cast(c));
      }
      if (c instanceof Container)
      {
        found.addAll(find((Container) c, type));
      }
    }
    return found;
  }
}
