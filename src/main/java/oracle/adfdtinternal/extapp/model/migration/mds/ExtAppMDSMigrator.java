package oracle.adfdtinternal.extapp.model.migration.mds;

import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.naming.Context;

import oracle.adf.extapp.ExtAppContext;
import oracle.adf.extapp.exception.ExtAppNotFoundException;
import oracle.adf.extapp.exception.ExtAppValidationException;
import oracle.adf.extapp.model.ExtAppBean;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.extapp.migration.ExtApp1013WorkspaceMigrator;
import oracle.adfdtinternal.extapp.model.exception.ExtAppDTException;
import oracle.adfdtinternal.extapp.model.exception.ExtAppDTSystemException;
import oracle.adfdtinternal.extapp.model.util.ExtAppDTUtil;
import oracle.adfinternal.extapp.util.ExtAppRTUtil;
import oracle.ide.model.Workspace;
import oracle.mds.config.MDSConfig;
import oracle.mds.config.MDSConfigurationException;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.config.TypeConfig;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.SessionOptions;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSException;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.stores.file.FileMetadataStore;
import oracle.webcenter.dt.migration.MigrationContext;

/**
 * This class migrates External Application metadata from MDS store to
 * ExternalAppBean model objects stored within connection model.
 */
public class ExtAppMDSMigrator {

    /**
     * One migrator per workspace, keyed by the workspace URL string. Entries are added only by
     * fetchOrCreateMigrator and are never removed by this class, so each migrator lives as long as
     * the class does.
     */
    private static Map<String, ExtAppMDSMigrator> migratorMap = new HashMap();

    /**
     * Maps each migrated app's MDS guid (its absolute metadata object name) to the id that
     * createExtApp returned for it. Only migrate() fills this map.
     */
    private Map<String, String> wsMigratedExtAppIDs = new HashMap();

    /** The CLASS_NAME constant that can be used in ADFLogger calls. */
    public static final String CLASS_NAME = ExtAppMDSMigrator.class.getName();

    /** Our ADFLogger that can be used for logging messages. */
    private static final ADFLogger adfLogger = ExtAppDTUtil.getLogger();

    private ExtAppMDSStore mdsStore = null;

    private ExtAppContext extAppCtx = null;

    private MDSSession mdsSession = null;

    private Workspace ws = null;

    private String jdevAppName = null;

    /** The EXTAPP_MDS_INSTANCE_PREFIX constant */
    public static final String EXTAPP_MDS_INSTANCE_PREFIX =
        "ExtAppMDSInstance_";

    /**
     * Private constructor called from
     * fetchOrCreateMigrator(..)
     * 
     * @param migrationCtx MigrationContext
     * @throws InvalidNamespaceException
     * @throws MDSConfigurationException
     * @throws MDSException
     * @see #fetchOrCreateMigrator(MigrationContext)
     */
    private ExtAppMDSMigrator(MigrationContext migrationCtx) throws InvalidNamespaceException, MDSConfigurationException,
                                                                    MDSException {
        String METHOD_NAME = "<init>";

        Context connCtx = migrationCtx.getConnectionContext();
        // Fail on a missing connection context before any MDS instance or session is created for
        // this workspace.
        ExtAppRTUtil.checkNotNull(CLASS_NAME, METHOD_NAME, "ConnectionsContext", connCtx);
        
        ws = migrationCtx.getWorkspace();
        
        // The same string is the migratorMap key and the basis of the MDS instance name, so both
        // stay tied to one workspace.
        jdevAppName = ws.getURL().toString();

        // initialize the MDS
        MDSConfig mdsConfig = constructExtAppMDSConfig(migrationCtx);
        // create or fetch the instance with the specified mdsConfig and with
        // the name derived from the workspace URL
        MDSInstance mdsInstance =
            MDSInstance.getOrCreateInstance(this.getMDSInstanceName(),
                                            mdsConfig);

        // a new session that will use a READ_COMMITTED isolation level on the
        // created instance
        SessionOptions sessionOption =
            new SessionOptions(IsolationLevel.READ_COMMITTED, null, null);
        // Changes made through this session, including the deletes in migrate(), are persisted
        // only by flushChanges.
        mdsSession = mdsInstance.createSession(sessionOption, null);

        mdsStore = new ExtAppMDSStore(mdsSession);
        
        // The connection-backed store that migrated apps are written into.
        extAppCtx = ExtAppContext.getContext(connCtx);
    }

    /**
     * Static method that can be used to fetch the corresponding ExtAppMDSMigrator
     * instance for the specified Workspace if it exists.
     * 
     * @param ws Workspace
     * @return ExtAppMDSMigrator, or null if none was created for the workspace
     */
    public static ExtAppMDSMigrator fetchMigrator(Workspace ws) {
        String METHOD_NAME = "fetchMigrator";
        
        ExtAppRTUtil.checkNotNull(CLASS_NAME, METHOD_NAME, "Workspace", ws);
        
        // Lookup only. This returns null until fetchOrCreateMigrator has succeeded for the same
        // workspace URL.
        return migratorMap.get(ws.getURL().toString());
    }

    /**
     * Static method that can be used to fetch the corresponding ExtAppMDSMigrator
     * instance for the specified Workspace. If a MDSMigrator instance does not
     * already exist it will initialize an instance using the Configuration
     * associated with the context.
     * 
     * @param migrationCtx MigrationContext
     * @return ExtAppMDSMigrator
     * @throws ExtAppDTException
     */
    public static ExtAppMDSMigrator
        fetchOrCreateMigrator(MigrationContext migrationCtx) throws ExtAppDTException {
        String METHOD_NAME = "fetchOrCreateMigrator";

        ExtAppRTUtil.checkNotNull(CLASS_NAME, METHOD_NAME, "MigrationContext", migrationCtx);
        
        Workspace ws = migrationCtx.getWorkspace();
        
        ExtAppRTUtil.checkNotNull(CLASS_NAME, METHOD_NAME, "Workspace", ws);
        
        // Get the workspace name from URL
        String appName = ws.getURL().toString();

        ExtAppMDSMigrator migrator = migratorMap.get(appName);

        if (migrator == null) {
            try {
                // If construction throws, nothing is stored in the map, so a later call tries
                // again.
                migrator = new ExtAppMDSMigrator(migrationCtx);
            } catch (MDSException e) {
                ExtAppDTException ex =
                    new ExtAppDTException("ERR_INIT_MDS_MIGRATOR",
                                          e);
                adfLogger.logp(ADFLogger.ERROR, CLASS_NAME, METHOD_NAME,
                               "ERR_INIT_MDS_MIGRATOR", e);
                adfLogger.throwing(CLASS_NAME, METHOD_NAME, ex);
                throw ex;
            }

            // store migrator in map for future reference
            migratorMap.put(appName, migrator);
        }

        return migrator;
    }

    public void migrate() throws ExtAppDTException {
        String METHOD_NAME = "migrate";

        adfLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "\n" +
            "Starting External Application Workspace MDS Migration\n");

        boolean warning = false;

        try {
            // Runtime ExtAppDTSystemException from the store is not caught here and passes
            // straight to the caller.
            List<ExtAppBean> extAppList = mdsStore.getExternalApps();

            // With nothing to migrate, this returns before flushChanges and before the completion
            // message.
            if(extAppList.size() == 0) {
                adfLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "There were no external applications to migrate"+" in "+jdevAppName+"\n");
                return;
            }
            
            for (ExtAppBean extApp : extAppList) {
                try {
                    ExtAppBean copy = ExtAppDTUtil.copyExtAppBean(extApp);
                    // The app is created in the connection store before it is deleted from MDS. A
                    // failure between the two steps leaves it in both stores, not in neither.
                    String newId = extAppCtx.createExtApp(copy);
                    // Record the mapping before the delete, so it is kept even if the delete
                    // reports the app as not found.
                    wsMigratedExtAppIDs.put(extApp.getGuid(), newId);
                    mdsStore.deleteExternalApp(extApp.getGuid());
                    adfLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                                   "Migrated External Application " +
                                   newId +" from mds to connection metadata store successfully\n");
                }

                catch (ExtAppNotFoundException e) {
                    // Per-app failures are logged as warnings and the loop goes on with the
                    // remaining apps. ExtAppDTSystemException is not caught, so it stops the loop
                    // and skips flushChanges.
                    adfLogger.warning(CLASS_NAME, METHOD_NAME,
                                      e.getLocalizedMessage());
                    warning = true;
                } catch (ExtAppValidationException e) {
                    adfLogger.warning(CLASS_NAME, METHOD_NAME,
                                      e.getLocalizedMessage());
                    warning = true;
                }
            }

            // One flush per run makes all the MDS deletes from the loop persistent together.
            mdsSession.flushChanges();
        } catch (MDSException e) {
            ExtAppDTException ex =
                new ExtAppDTException("ERR_MIGRATE_MDS_MIGRATOR",
                                      e);
            adfLogger.logp(ADFLogger.ERROR, CLASS_NAME, METHOD_NAME,
                           "ERR_MIGRATE_MDS_MIGRATOR", e);
            adfLogger.throwing(CLASS_NAME, METHOD_NAME, ex);
            throw ex;
        }

        // The warning flag changes only the final log message. The method does not throw because
        // of it.
        if (warning) {
            adfLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                           "External Application MDS to Connection migration completed with warnings" + "\n");
        } else {
            adfLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                           "External Application MDS to Connection migration completed successfully without any warnings" + "\n");
        }
    }

    /**
     * Access methods to get the Migrator mdsInstance name
     * 
     * @return String
     */
    private String getMDSInstanceName() {

        // Only '/' is replaced. Example: "file:/w/App.jws" becomes
        // "ExtAppMDSInstance_file:.w.App.jws".
        return EXTAPP_MDS_INSTANCE_PREFIX +  jdevAppName.replace('/', '.');
    }

    /**
     * The method that will create an MDSConfig instance that will be used
     * to identify a mds file.
     * 
     * @param migrationCtx MigrationContext
     * @return MDSConfig
     * @throws InvalidNamespaceException
     * @throws MDSConfigurationException
     * @throws MDSException
     */
    private MDSConfig constructExtAppMDSConfig(MigrationContext migrationCtx)
                                                                            throws InvalidNamespaceException,
                                                                            MDSConfigurationException,
                                                                            MDSException {
        // Prefer the metadata store that the context's MDS instance uses for application
        // preferences. Without such an instance, fall back to the workspace's mds directory.
        MDSInstance mdsInstance = migrationCtx.getMdsInstance();
        
        if(mdsInstance == null) {
            // no MDS instance in the context; construct it from the workspace
            return constructExtAppMDSConfig(migrationCtx.getWorkspace());
        }
      
        MDSConfig prefConfig = mdsInstance.getMDSConfig();
        
        // get metadata store used for the appl prefs
        String metadataStorePath = getMDSPath(prefConfig);
        
        return constructExtAppMDSConfig(metadataStorePath);
    }

    /**
     * The method that will create an MDSConfig instance that will be used
     * to identify a mds file.
     * 
     * @param ws Workspace
     * @return MDSConfig
     * @throws InvalidNamespaceException
     * @throws MDSConfigurationException
     * @throws MDSException
     */
    private MDSConfig constructExtAppMDSConfig(Workspace ws) throws InvalidNamespaceException,
                                                                     MDSConfigurationException,
                                                                     MDSException {
        String mdsPath = getMDSPath(ws);
        
        return constructExtAppMDSConfig(mdsPath);
    }

    /**
     * The method that will create an MDSConfig instance that will be used
     * to identify a mds file.
     * 
     * @param mdsPath String
     * @return MDSConfig
     * @throws InvalidNamespaceException
     * @throws MDSConfigurationException
     * @throws MDSException
     */
    private MDSConfig constructExtAppMDSConfig(String mdsPath) throws InvalidNamespaceException,
                                                                      MDSConfigurationException,
                                                                      MDSException {
        // The XSD is resolved as an absolute classpath resource through the class loader of
        // ExtApp1013WorkspaceMigrator.
        URL extAppXSDURL  = ExtApp1013WorkspaceMigrator.class.getResource(ExtAppMDSStore.EXTAPP_XSD_PATH);
        URL[] xsdURLs = new URL[] { extAppXSDURL };
        TypeConfig typeConfig = new TypeConfig(xsdURLs);

        // The namespace is the same root that ExtAppMDSStore queries under, so stored documents
        // are found by its queries.
        Namespace extAppNS = Namespace.create(ExtAppMDSStore.getExternalAppMDSRoot());
        // mdsPath can hold several directories joined with ';' when it comes from
        // getMDSPath(MDSConfig).
        MetadataStore extAppMS = new FileMetadataStore(mdsPath, true);
        NamespaceConfig extAppNSConfig = new NamespaceConfig(extAppNS, extAppMS);
        NamespaceConfig[] nsConfigs = new NamespaceConfig[] {extAppNSConfig};

        PConfig pConfig = new PConfig(nsConfigs);        
        return new MDSConfig(typeConfig, pConfig, null);
    }

    /**
     * @param ws Workspace
     * @return String
     */
    private String getMDSPath(Workspace ws) {
        // Example: base directory "/home/u/app" gives "/home/u/app/mds" when the separator is '/'.
        return (ws.getBaseDirectory() + File.separator + "mds");
    }

    private String getMDSPath(MDSConfig mdsConfig) {
        MetadataStore extAppMS = null;
        List<NamespaceConfig> ncList = mdsConfig.getPConfig().getNamespaceConfig();
        for (NamespaceConfig nConfig : ncList) {
            // This is a substring match on the namespace path, and the first matching namespace
            // wins.
            if (nConfig.getNamespace().getPath().indexOf("/oracle/adf/share/prefs") != -1) {
                extAppMS = nConfig.getMetadataStore();
                break;
            }
        }

        if (extAppMS == null) {
            // This exception is unchecked, so it passes out of the constructor and
            // fetchOrCreateMigrator without being wrapped.
            throw new ExtAppDTSystemException("Could not determine the metadatastore to use for migrating external applications");
        } 
        
        String path = "";
        if(extAppMS instanceof FileMetadataStore) {
            File[] files = ((FileMetadataStore)extAppMS).getMetadataPath();
        
            // Paths are joined with ';' and have no trailing separator. Example: "/a/mds" and
            // "/b/mds" give "/a/mds;/b/mds". An empty array gives "".
            for(int i=0;i < files.length; i++) {
                if(i != files.length - 1) {
                    path = path + files[i].getPath()+";";
                } 
                else {
                    path = path + files[i].getPath();
                }
            }
        }
        else {
            throw new ExtAppDTSystemException("The metadatastore used by migration needs to be a file based store");
        } 
        return path;
    }

    public Map<String, String> getMigratedExtAppIds() {
        // The live map is returned, so callers see later migrations and any change they make
        // alters this migrator's state.
        return wsMigratedExtAppIDs;
    }
    
    public boolean isExtAppExists() {
        // This runs the full query and bean conversion just to test whether the result is empty.
        List<ExtAppBean> extAppList = mdsStore.getExternalApps();
        return (extAppList.size() != 0);
    }
}
