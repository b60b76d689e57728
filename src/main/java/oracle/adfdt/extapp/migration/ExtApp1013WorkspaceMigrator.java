package oracle.adfdt.extapp.migration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.extapp.ExtAppDTContext;
import oracle.adfdtinternal.extapp.model.exception.ExtAppDTException;
import oracle.adfdtinternal.extapp.model.exception.ExtAppDTSystemException;
import oracle.adfdtinternal.extapp.model.migration.mds.ExtAppMDSMigrator;
import oracle.adfdtinternal.extapp.model.util.ExtAppDTUtil;
import oracle.adfinternal.extapp.persistence.connection.ExtAppConnection;
import oracle.adfinternal.extapp.util.ExtAppRTUtil;
import oracle.ide.model.Workspace;
import oracle.ide.util.VersionNumber;
import oracle.webcenter.dt.migration.MigrationContext;
import oracle.webcenter.dt.migration.MigrationVersion;
import oracle.webcenter.dt.migration.ServiceMigrator;
import oracle.webcenter.dt.utils.WebCenterAppCheckerUtils;

/**
 * Service Migrator for Migrating a JDeveloper 10.1.3 External Application Workspace to the current version of JDeveloper.
 */
public class ExtApp1013WorkspaceMigrator extends ServiceMigrator {

    // class name
    public static final String CLASS_NAME = ExtApp1013WorkspaceMigrator.class.getName();

    // old extension markers
    public static final String WEBCENTER_PROPERTY = "oracle.webcenter.jws";

    /**
     * Set only by isServiceUsed and read by migrateService, so isServiceUsed must have returned
     * true on this instance before migrateService runs.
     */
    private String mWorkspaceVersion;

    // constants for JDev 10.1.3 and JDev 11 workspace versions
    private static final String VERSION_1013 = "1013";
    private static final String VERSION_11 = "11";

    private static final ADFLogger sLogger = ExtAppDTUtil.getLogger();

    /**
     * Returns unique identifier for the External Application service.
     * 
     * @return  The global service id for the External Application service
     */
    public String getServiceId() {
        return ExtAppDTContext.EXTAPP_EXT_ID;
    }

    /**
     * Returns the class name of the migrator
     * @return  The class name of the migrator
     */
    public String getMigratorName() {
        return CLASS_NAME;
    }

    /**
     * Returns any dependencies that this service has on other services.  Null is
     * returned to indicate no dependencies
     *
     * @return List of service ids that this service depends on, null if none
     */
    public List<String> getDependencies() {
        // Null means this service has no dependencies.
        return null;
    }

    /**
     * Returns the minimum JDeveloper version required for migration.
     * 
     * @param migrationContext The current migration context
     * @return  The version number of the first version of JDeveloper that a migration is required
     */
    public VersionNumber getMinMigrationVersion(MigrationContext migrationContext) {
        return MigrationVersion.PRODUCTION_1013_SERIES;
    }

    /**
     * Returns true if the the workspace contains artifacts related to the
     * External App service.
     *
     * @param migrationContext The current migration context
     * @return True if migrator applies to the service represented by the
     *         migration context
     */
    public boolean isServiceUsed(MigrationContext migrationContext) {

        // logging method name for better tracing and debugging
        final String METHOD_NAME = "isServiceUsed";

        // Check for null Migration Context
        ExtAppRTUtil.checkNotNull(CLASS_NAME, METHOD_NAME, "MigrationContext",
                                  migrationContext);

        // Determine whether this is a 10.1.3 or a JDev 11 workspace
        String wcAppProperty =
            migrationContext.getWorkspace().getProperty(WEBCENTER_PROPERTY);
        // The old WebCenter workspace property marks a 10.1.3 workspace. It is checked first, so a
        // workspace that also has an ExtAppConnection is still treated as 10.1.3.
        if (null != wcAppProperty) {
            mWorkspaceVersion = VERSION_1013;
            return true;
        }

        // A workspace without the old property counts as JDeveloper 11 when it already defines an
        // ExtAppConnection.
        if (WebCenterAppCheckerUtils.connectionTypeExists(migrationContext.getWorkspace(),
                                                          ExtAppConnection.class.getName())) {
            mWorkspaceVersion = VERSION_11;
            return true;
        }

        return false;
    }

    /**
     * Migrates the old External Application metadata that is stored in the MDS file into
     * the new metadata format.
     * 
     * @param migrationContext The current migration context
     *
     * @throws IllegalArgumentException if the passed in workspace is null  
     */
    public void migrateService(MigrationContext migrationContext) {
        // logging method name for better tracing and debugging
        final String METHOD_NAME = "migrateService";

        // Check for null Migration Context
        ExtAppRTUtil.checkNotNull(CLASS_NAME, METHOD_NAME, "MigrationContext",
                                  migrationContext);

        // Check for null workspace and throw an exception if
        // workspace is null
        Workspace ws = migrationContext.getWorkspace();
        ExtAppRTUtil.checkNotNull(CLASS_NAME, METHOD_NAME, "Workspace", ws);

        try {
            // Only 10.1.3 workspaces have MDS metadata migrated. A version 11 workspace is
            // reported as used but nothing is changed here.
            if (mWorkspaceVersion.equals(VERSION_1013)) {
                sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                             "\nStarting External Application Workspace Migration for " +
                             ws.getShortLabel() + "\n");
                // The migrator is cached per migration context, so getMigratedExtAppIds can later
                // look it up by workspace.
                ExtAppMDSMigrator mdsMigrator =
                    ExtAppMDSMigrator.fetchOrCreateMigrator(migrationContext);
                mdsMigrator.migrate();
                sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                             "External Application Workspace Migration finished successfully\n");
            }
        } catch (ExtAppDTException e) {
            // A migration failure is logged as SEVERE and passed on to the caller of
            // migrateService.
            sLogger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
                         "Error: External Application Workspace Migration failed with the following message: " +
                         e.getLocalizedMessage());
            throw new ExtAppDTSystemException(e);
        }
    }

    /**
     * Get all migrated External Application's IDs
     * 
     * @param ws Workspace object
     * @return A Map containing all migrated External Application's IDs
     * @throws IllegalArgumentException if the passed in workspace is null
     */
    public static Map<String, String> getMigratedExtAppIds(Workspace ws) {
        // logging method name for better tracing and debugging
        final String METHOD_NAME = "getMigratedExtAppIds";

        // Check for null workspace and throw an exception if
        // workspace is null
        ExtAppRTUtil.checkNotNull(CLASS_NAME, METHOD_NAME, "Workspace", ws);

        // Null when no MDS migrator exists for this workspace. The method then returns an empty
        // map, never null.
        ExtAppMDSMigrator mdsMigrator = ExtAppMDSMigrator.fetchMigrator(ws);

        if (mdsMigrator != null) {
            return mdsMigrator.getMigratedExtAppIds();
        } else {
            return new HashMap<String, String>();
        }
    }
}
