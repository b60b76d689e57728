/*
 * Tests the display-name utilities on a manager filled with (ID, display name) pairs. A name
 * counts as a duplicate only when another application shows it, and an application with no display
 * name shows its ID. generateUniqueDisplayName keeps the connection name when it is free or
 * already the connection's own. Otherwise it picks the lowest free ExternalApplicationN.
 */
package oracle.adfdtinternal.extapp.model.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.adf.extapp.model.ExtAppBean;
import oracle.adfdtinternal.extapp.TestApps;
import oracle.adfdtinternal.extapp.model.manager.ExtAppDTManager;

import org.junit.jupiter.api.Test;

class ExtAppDTUtilTest
{
  private static ExtAppDTManager managerWith(String appName, String... idAndDisplayNames) throws Exception
  {
    ExtAppDTManager mgr = ExtAppDTUtil.getManager(TestApps.context(TestApps.newApplication(appName, null)));
    // The arguments come in ID/display-name pairs, so their count must be even or the index i + 1
    // runs past the end.
    for (int i = 0; i < idAndDisplayNames.length; i += 2)
    {
      ExtAppBean bean = new ExtAppBean(idAndDisplayNames[i]);
      bean.setDisplayName(idAndDisplayNames[i + 1]);
      mgr.addExternalApp(bean);
    }
    return mgr;
  }

  @Test
  void displayNameIsDuplicateOnlyWhenAnotherApplicationShowsIt() throws Exception
  {
    // wiki has a null display name.
    ExtAppDTManager mgr = managerWith("DupApp", "mail", "Mail", "wiki", null);

    assertTrue(ExtAppDTUtil.isExtAppNameDuplicate("other", "Mail", mgr));
    // The ID is the same as the app showing "Mail", so this is its own name and not a duplicate.
    assertFalse(ExtAppDTUtil.isExtAppNameDuplicate("mail", "Mail", mgr));
    // Matching is case-sensitive: "Wiki" does not match the ID "wiki".
    assertFalse(ExtAppDTUtil.isExtAppNameDuplicate("other", "Wiki", mgr));
    // An application without a display name shows its ID.
    assertTrue(ExtAppDTUtil.isExtAppNameDuplicate("other", "wiki", mgr));
  }

  @Test
  void uniqueDisplayNameIsTheConnectionNameElseTheFirstFreeNumberedName() throws Exception
  {
    // The display names are a→conn1, conn2→conn2 and b→ExternalApplication0.
    ExtAppDTManager mgr = managerWith("UniqueApp", "a", "conn1", "conn2", "conn2", "b", "ExternalApplication0");

    // Its own display name does not count.
    assertEquals("conn2", ExtAppDTUtil.generateUniqueDisplayName("conn2", mgr));
    // conn1 is shown by a, and ExternalApplication0 is taken by b, so the lowest free number is 1.
    assertEquals("ExternalApplication1", ExtAppDTUtil.generateUniqueDisplayName("conn1", mgr));
  }
}
