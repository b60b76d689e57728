/*
 * Runs after each object transfer. For a connection that resolves to an ExtAppConnection, it
 * copies the external application's shared and public credentials from the source ADF context to
 * the target. finalizeObjectTransfer filters the result, looks the connection up in the source
 * JNDI context and names both contexts through getADFContextName before calling
 * handleExtAppCredentials. The two credential types are copied independently, each only when
 * enabled on the bean. A failure in one is logged at ERROR without stopping the other or the
 * transfer.
 */
package oracle.adfdtinternal.extapp.model.rc;

import java.util.logging.Level;

import javax.naming.NamingException;

import oracle.adf.extapp.model.ExtAppBean;
import oracle.adf.extapp.model.ExtAppCredential;
import oracle.adf.extapp.model.ExtAppCredentialType;
import oracle.adf.rc.export.ObjectTransferStatus;
import oracle.adf.rc.export.TransferContext;
import oracle.adf.rc.export.TransferHelper;
import oracle.adf.rc.export.TransferObjectType;
import oracle.adf.rc.export.TransferResult;
import oracle.adf.share.jndi.AdfJndiContext;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.extapp.model.util.ExtAppDTUtil;
import oracle.adfinternal.extapp.credential.ExtAppCredentialManager;
import oracle.adfinternal.extapp.persistence.connection.ExtAppConnection;

public class ExtAppTransferHelper extends TransferHelper {

    public static final String CLASS_NAME =
        ExtAppTransferHelper.class.getName();

    private static final ADFLogger sLogger = ExtAppDTUtil.getLogger();

    @Override
    public void finalizeObjectTransfer(TransferContext transferCtx,
                                       TransferResult result) throws Exception {

        // Only results whose status compares below FAILED go on, so FAILED and anything ordered
        // after it are skipped. Object types other than CONNECTION are skipped too.
        if (result.getStatus().compareTo(ObjectTransferStatus.FAILED) < 0) {
            if (result.getObjectType().compareTo(TransferObjectType.CONNECTION) ==
                0) {
                //check if external application credentials need to be transferred
                String connID = result.getObjectId();
                AdfJndiContext sourceConnCtx =
                    transferCtx.getSourceConnCtx();
                // The result's object ID is the JNDI name looked up in the source context. A
                // lookup failure propagates out of this method, while connections of other kinds
                // are ignored.
                Object connObj = sourceConnCtx.lookup(connID);
                if (connObj instanceof ExtAppConnection) {
                    ExtAppConnection extAppConn =
                        (ExtAppConnection)connObj;
                    ExtAppBean extApp = extAppConn.obtainExtApp();
                    AdfJndiContext tgtConnCtx =
                        transferCtx.getTargetConnCtx();
                    String sourceCtxName = getADFContextName(sourceConnCtx);
                    String tgtCtxName = getADFContextName(tgtConnCtx);
                    // Export mode only changes the wording of the FINE log lines; credentials are
                    // stored under the target context name in both modes.
                    boolean exportMode = transferCtx.isExportMode();
                    handleExtAppCredentials(extApp, sourceCtxName, tgtCtxName,
                                            exportMode);
                }
            }
        }

    }

    /**
     * Each block reads the credential under the source context name and stores that same object
     * under the target context name. Exceptions from these calls are caught per block.
     */
    private void handleExtAppCredentials(ExtAppBean extApp,
                                         String sourceCtxName,
                                         String tgtCtxName,
                                         boolean exportMode) throws Exception {
        final String METHOD_NAME = "handleExtAppCredentials";
        String connId = extApp.getID();
        //check if shared credentials are enabled before copying.
        ExtAppCredentialManager credMgr =
            ExtAppCredentialManager.getInstance();
        if (extApp.isSharedCredentialEnabled()) {
            try {
                ExtAppCredential sc =
                    credMgr.getCredential(sourceCtxName, extApp,
                                          ExtAppCredentialType.SHARED);
                credMgr.storeCredential(tgtCtxName, sc);
                // The FINE check avoids building the message strings when fine logging is off.
                if (sLogger.isFine()) {
                    if (exportMode) {
                        sLogger.log(Level.FINE,
                                    "Shared credential for external application " +
                                    connId +
                                    " has been included in the transport set");
                    } else {
                        sLogger.log(Level.FINE,
                                    "Shared credential for external application " +
                                    connId +
                                    " has been copied to the target store");
                    }
                }
            } catch (Exception e) {
                // Logged with the credential type and connection ID as message arguments. The
                // exception is swallowed, so the public credential is still tried.
                sLogger.logp(ADFLogger.ERROR, CLASS_NAME, METHOD_NAME,
                             "ERR_EXTAPP_CRED_TRANSFER",
                             new Object[] { ExtAppCredentialType.SHARED,
                                            connId }, e);
            }
        }

        if (extApp.isPublicCredentialEnabled()) {
            //check if public credentials are enabled before copying
            //Copying the public credential of the external application to the target store
            try {
                ExtAppCredential pc =
                    credMgr.getCredential(sourceCtxName, extApp,
                                          ExtAppCredentialType.PUBLIC);
                credMgr.storeCredential(tgtCtxName, pc);
                if (sLogger.isFine()) {
                    if (exportMode) {
                        sLogger.log(Level.FINE,
                                    "Public credential for external application " +
                                    connId +
                                    " has been included in the transport set");
                    } else {
                        sLogger.log(Level.FINE,
                                    "Public credential for external application " +
                                    connId +
                                    " has been copied to the target store");
                    }
                }
            } catch (Exception e) {
                // Handled the same way as the shared credential; nothing is rethrown, so
                // finalizeObjectTransfer completes normally.
                sLogger.logp(ADFLogger.ERROR, CLASS_NAME, METHOD_NAME,
                             "ERR_EXTAPP_CRED_TRANSFER",
                             new Object[] { ExtAppCredentialType.PUBLIC,
                                            connId }, e);
            }
        }
    }

    /**
     * Reads the context name from the JNDI environment entry named.adf.context and returns null
     * when the entry is absent.
     */
    private String getADFContextName(AdfJndiContext ctx) throws NamingException{
        String adfCtxName =
            (String)ctx.getEnvironment().get("named.adf.context");
        if (sLogger.isFiner()) {
            sLogger.log(Level.FINER,
                        "ADF Context name obtained from conn context is " +
                        adfCtxName);
        }
        return adfCtxName;
    }

}
