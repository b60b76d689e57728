/*
 * Exercises the transfer helpers that run after connections are exported. A source workspace gets
 * external applications with chosen credentials. transfer binds the named connections into a new
 * in-memory context and calls finalizeObjectTransfer on every registered helper for every ID. The
 * credential store named after the target context is then read per ID and credential kind.
 * Credentials must be copied only for CONNECTION transfers that are SUCCESS or OVERWRITTEN.
 * Non-extapp connections must be skipped, and a failure on one kind must not block the other.
 */
package oracle.adfdtinternal.extapp.model.rc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import oracle.adf.extapp.model.ExtAppBean;
import oracle.adf.extapp.model.ExtAppCredential;
import oracle.adf.extapp.model.ExtAppCredentialType;
import oracle.adf.rc.export.ObjectTransferStatus;
import oracle.adf.rc.export.TransferContext;
import oracle.adf.rc.export.TransferHelper;
import oracle.adf.rc.export.TransferHelperManager;
import oracle.adf.rc.export.TransferObjectType;
import oracle.adf.rc.export.TransferResult;
import oracle.adf.share.jndi.AdfJndiContext;
import oracle.adf.share.jndi.InMemoryAdfJndiContext;
import oracle.adfdt.extapp.ExtAppDTContext;
import oracle.adfdtinternal.extapp.TestApps;
import oracle.adfinternal.extapp.credential.ExtAppCredentialManager;
import oracle.ide.Context;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.rescat2.model.registry.RescatContextRegistry;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ExtAppTransferHelperTest
{
  private static final ExtAppCredentialType SHARED = ExtAppCredentialType.SHARED;
  private static final ExtAppCredentialType PUBLIC = ExtAppCredentialType.PUBLIC;

  /**
   * Both fields are set by newSource, and app, context and transfer all read them, so each test
   * calls newSource first.
   */
  private Workspace mWs;
  private AdfJndiContext mSource;

  @BeforeEach
  void start()
  {
    TestApps.startAddin();
  }

  /** An application of the source context; a user name per kind, "" = enabled but none held. */
  private void app(String id, String sharedUser, String publicUser) throws Exception
  {
    ExtAppBean bean = new ExtAppBean(id);
    // Whether a kind is enabled depends only on whether a user is given, so null means off and ""
    // means on with nothing held.
    bean.setSharedCredentialEnabled(sharedUser != null);
    bean.setSharedCredential(TestApps.credential(bean, SHARED, sharedUser));
    bean.setPublicCredentialEnabled(publicUser != null);
    bean.setPublicCredential(TestApps.credential(bean, PUBLIC, publicUser));
    ExtAppDTContext.getDTContext(context()).createExtApp(bean);
  }

  private Context context()
  {
    return TestApps.context(mWs);
  }

  private void newSource(String name) throws Exception
  {
    mWs = TestApps.newApplication(name, null);
    // This call is made only for its effect before the catalog lookup; its result is discarded.
    ExtAppDTContext.getDTContext(context());
    mSource = RescatContextRegistry.getInstance().getRescatContext(context()).getConnectionContext();
  }

  /** Copies the connections into a new context, then calls every registered helper as the IDE does. */
  private AdfJndiContext transfer(String target, TransferObjectType type, ObjectTransferStatus status,
                                  String... ids) throws Exception
  {
    AdfJndiContext tgt = new InMemoryAdfJndiContext(target);
    for (String id : ids)
    {
      // Only the named IDs are bound in the target, each as the very object the source holds.
      tgt.bind(id, mSource.lookup(id));
    }
    TransferContext transferCtx = new TransferContext(mSource, tgt, true);
    // Every registered helper sees every ID, so the extapp helper itself has to ignore other
    // connection types, failed transfers and catalog objects.
    for (TransferHelper helper : TransferHelperManager.getInstance().getTransferHelpers())
    {
      for (String id : ids)
      {
        helper.finalizeObjectTransfer(transferCtx, new TransferResult(id, type, status));
      }
    }
    return tgt;
  }

  private static String user(String store, String id, ExtAppCredentialType type)
  {
    // A bean holding only the ID is enough for the lookup. A missing credential gives null, and so
    // does this method.
    ExtAppCredential cred = ExtAppCredentialManager.getInstance().getCredential(store, new ExtAppBean(id), type);
    return cred == null ? null : cred.getUserName();
  }

  @Test
  void exportCopiesTheEnabledCredentialsToTheTargetStore() throws Exception
  {
    newSource("ExportApp");
    app("expShared", "joe", null);
    app("expBoth", "ann", "guest");

    // expShared has public off, so only its shared credential may reach ExportTarget.
    transfer("ExportTarget", TransferObjectType.CONNECTION, ObjectTransferStatus.SUCCESS, "expShared", "expBoth");

    assertEquals("joe", user("ExportTarget", "expShared", SHARED));
    assertNull(user("ExportTarget", "expShared", PUBLIC));
    assertEquals("ann", user("ExportTarget", "expBoth", SHARED));
    assertEquals("guest", user("ExportTarget", "expBoth", PUBLIC));
  }

  @Test
  void failedCatalogAndOtherTransfersCopyNothing() throws Exception
  {
    newSource("FailedExportApp");
    app("failMail", "joe", "guest");
    // A plain String is bound, which is not an external-application connection.
    mSource.bind("failDb", "a database connection");

    transfer("FailedTarget", TransferObjectType.CONNECTION, ObjectTransferStatus.FAILED, "failMail");
    transfer("CatalogTarget", TransferObjectType.CATALOG, ObjectTransferStatus.SUCCESS, "failMail");
    // Not an external application: skipped without an error.
    transfer("OtherTarget", TransferObjectType.CONNECTION, ObjectTransferStatus.SUCCESS, "failDb");

    // OtherTarget is not checked: its test is only that the helper does not throw.
    for (String store : new String[] { "FailedTarget", "CatalogTarget" })
    {
      assertNull(user(store, "failMail", SHARED));
      assertNull(user(store, "failMail", PUBLIC));
    }
  }

  @Test
  void aFailingCredentialKindDoesNotStopTheOther() throws Exception
  {
    // Shared is on but no shared credential is held, so copying it fails.
    newSource("HalfExportApp");
    app("halfMail", "", "guest");

    // OVERWRITTEN is treated like SUCCESS: the public credential is still copied despite the
    // failed shared one.
    transfer("HalfTarget", TransferObjectType.CONNECTION, ObjectTransferStatus.OVERWRITTEN, "halfMail");

    assertNull(user("HalfTarget", "halfMail", SHARED));
    assertEquals("guest", user("HalfTarget", "halfMail", PUBLIC));
  }
}
