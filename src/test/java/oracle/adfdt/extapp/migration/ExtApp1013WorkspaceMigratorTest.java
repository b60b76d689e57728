/*
 * Tests the migrator that turns old External Application XML documents in an application's mds
 * folder into connections. Each test writes documents with oldDoc, then calls migrate, which runs
 * the migrator as the IDE does: isServiceUsed first, and migrateService only when that returns
 * true. Migrated documents are deleted, and getMigratedExtAppIds maps each document's path to the
 * ID it produced. A document whose name is already taken is skipped with one warning and left on
 * disk. Without the oracle.webcenter.jws=true marker in the .jws file, the documents are ignored.
 */
package oracle.adfdt.extapp.migration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import oracle.adf.extapp.model.ExtAppBean;
import oracle.adf.mbean.share.connection.extapp.model.ExtAppField;
import oracle.adf.share.dt.AppConnContext;
import oracle.adfdt.extapp.ExtAppDTContext;
import oracle.adfdtinternal.extapp.TestApps;
import oracle.adfdtinternal.extapp.model.migration.mds.xml.AppFieldsTypeImpl;
import oracle.adfdtinternal.extapp.model.migration.mds.xml.ObjectFactory;
import oracle.adfdtinternal.extapp.model.util.ExtAppDTUtil;
import oracle.ide.model.Workspace;
import oracle.webcenter.dt.migration.MigrationContext;

import org.junit.jupiter.api.Test;

class ExtApp1013WorkspaceMigratorTest
{
  /**
   * Relative to the workspace base directory. The keys of getMigratedExtAppIds drop the leading
   * "mds", e.g. "/oracle/adf/externalApps/mig1Mail.xml".
   */
  private static final String DIR = "mds/oracle/adf/externalApps/";

  /** Writes an old External Application document into the application's mds folder. */
  private static File oldDoc(Workspace ws, String file, String appName, String fields) throws Exception
  {
    File f = new File(ws.getBaseDirectory(), DIR + file);
    f.getParentFile().mkdirs();
    Files.writeString(f.toPath(), "<externalApp xmlns=\"http://xmlns.oracle.com/adf/extApp/v1\" appName=\"" +
      appName + "\"><appURL>http://" + appName + ".example.com/login</appURL><userFieldName>user</userFieldName>" +
      "<passwdFieldName>pwd</passwdFieldName><authType>POST</authType>" + fields + "</externalApp>");
    return f;
  }

  /** Runs the migrator as the IDE's migration does; answers isServiceUsed. */
  private static boolean migrate(Workspace ws)
  {
    // AppConnContext is shared, so the workspace is made current before its rescat connection
    // context is read for the migration context.
    AppConnContext appConn = AppConnContext.getInstance();
    appConn.setCurrentWorkspace(ws);
    MigrationContext ctx =
      new MigrationContext(ws, null, appConn.getRescatContext().getConnectionContext(), null);
    ExtApp1013WorkspaceMigrator migrator = new ExtApp1013WorkspaceMigrator();
    // The service ID must be set on the context before isServiceUsed or migrateService run.
    ctx.setServiceId(migrator.getServiceId());
    boolean used = migrator.isServiceUsed(ctx);
    if (used)
    {
      migrator.migrateService(ctx);
    }
    return used;
  }

  /**
   * Mirrors what oldDoc writes: the display name is the old appName, and the URL, auth type and
   * field names are the fixed values oldDoc uses.
   */
  private static void assertMigrated(ExtAppBean bean, String appName)
  {
    assertEquals(appName, bean.getDisplayName());
    assertEquals("http://" + appName + ".example.com/login", bean.getAppURL());
    assertEquals("POST", bean.getAuthType());
    assertEquals("user", bean.getUserFieldName());
    assertEquals("pwd", bean.getPasswordFieldName());
  }

  @Test
  void oldDocumentsBecomeConnections() throws Exception
  {
    Workspace ws = TestApps.newApplication("Old1013App", "oracle.webcenter.jws=true\n");
    // The first field has hidden="true" and the second has no hidden attribute, which must become
    // isHidden true and false, in document order.
    File mail = oldDoc(ws, "mig1Mail.xml", "mig1Mail", "<appFields><appField hidden=\"true\"><fieldName>domain" +
      "</fieldName><fieldValue>corp</fieldValue></appField><appField><fieldName>lang</fieldName>" +
      "<fieldValue>en</fieldValue></appField></appFields>");
    File wiki = oldDoc(ws, "mig1Wiki.xml", "mig1Wiki", "");

    assertTrue(migrate(ws));

    ExtAppDTContext dt = ExtAppDTContext.getDTContext(TestApps.context(ws));
    ExtAppBean bean = dt.getExternalAppBean("mig1Mail");
    assertMigrated(bean, "mig1Mail");
    List<ExtAppField> fields = bean.getAdditionalFields();
    assertEquals(2, fields.size());
    assertEquals(List.of("domain", "corp", true, "lang", "en", false),
                 List.of(fields.get(0).getFieldName(), fields.get(0).getFieldValue(), fields.get(0).isHidden(),
                         fields.get(1).getFieldName(), fields.get(1).getFieldValue(), fields.get(1).isHidden()));
    assertMigrated(dt.getExternalAppBean("mig1Wiki"), "mig1Wiki");
    assertTrue(dt.getExternalAppBean("mig1Wiki").getAdditionalFields().isEmpty());
    // Both documents migrated, so both are deleted from disk.
    assertFalse(mail.exists());
    assertFalse(wiki.exists());
    assertEquals(Map.of("/oracle/adf/externalApps/mig1Mail.xml", "mig1Mail",
                        "/oracle/adf/externalApps/mig1Wiki.xml", "mig1Wiki"),
                 ExtApp1013WorkspaceMigrator.getMigratedExtAppIds(ws));
    // the schema's factory also builds the nested app-field bean by its class
    assertTrue(new ObjectFactory(null, null).newInstance(AppFieldsTypeImpl.MDSAppFieldImpl.class)
                 instanceof AppFieldsTypeImpl.MDSAppFieldImpl);
  }

  @Test
  void documentWithUsedNameIsSkippedWithWarning() throws Exception
  {
    Workspace ws = TestApps.newApplication("Old1013Clash", "oracle.webcenter.jws=true\n");
    ExtAppDTContext dt = ExtAppDTContext.getDTContext(TestApps.context(ws));
    // A connection already named mig2Used, with no URL, takes the name that one of the documents
    // also claims.
    dt.createExtApp(new ExtAppBean("mig2Used"));
    File used = oldDoc(ws, "mig2Used.xml", "mig2Used", "");
    File free = oldDoc(ws, "mig2Free.xml", "mig2Free", "");
    // Collects only WARNING records from the migrator's logger.
    List<LogRecord> warnings = new ArrayList<>();
    Handler handler = new Handler()
    {
      public void publish(LogRecord r)
      {
        if (r.getLevel() == Level.WARNING)
        {
          warnings.add(r);
        }
      }

      public void flush()
      {
      }

      public void close()
      {
      }
    };
    ExtAppDTUtil.getLogger().addHandler(handler);
    try
    {
      assertTrue(migrate(ws));
    }
    finally
    {
      // Removed in finally so the handler does not stay on the shared logger when an assertion
      // fails.
      ExtAppDTUtil.getLogger().removeHandler(handler);
    }

    // Exactly one warning, for the clash. The existing mig2Used is untouched (its URL is still
    // null), its document stays on disk, and only mig2Free is migrated, deleted and listed in the
    // map.
    assertEquals(1, warnings.size());
    assertMigrated(dt.getExternalAppBean("mig2Free"), "mig2Free");
    assertEquals(null, dt.getExternalAppBean("mig2Used").getAppURL());
    assertTrue(used.exists());
    assertFalse(free.exists());
    assertEquals(Map.of("/oracle/adf/externalApps/mig2Free.xml", "mig2Free"),
                 ExtApp1013WorkspaceMigrator.getMigratedExtAppIds(ws));
  }

  @Test
  void withoutMarkerOnlyExistingConnectionsCount() throws Exception
  {
    // A null jwsProperties leaves the .jws empty, without the marker.
    Workspace ws = TestApps.newApplication("New11App", null);
    File doc = oldDoc(ws, "mig3Mail.xml", "mig3Mail", "");
    // With no marker and no connections the service is not used, so the document is not read.
    assertFalse(migrate(ws));

    ExtAppDTContext dt = ExtAppDTContext.getDTContext(TestApps.context(ws));
    dt.createExtApp(new ExtAppBean("mig3Wiki"));
    // Once a connection exists the service counts as used, yet the unmarked document is still not
    // migrated: only mig3Wiki is listed, the file remains, and the map stays empty.
    assertTrue(migrate(ws));
    assertEquals(List.of("mig3Wiki"), dt.getExternalAppNames());
    assertTrue(doc.exists());
    assertTrue(ExtApp1013WorkspaceMigrator.getMigratedExtAppIds(ws).isEmpty());
  }
}
