package oracle.adfdt.extapp.migration;

import java.util.List;
import java.util.logging.Level;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.extapp.ExtAppDTContext;
import oracle.adfdtinternal.extapp.model.migration.credential.ExtAppCredentialPageMigrator;
import oracle.adfdtinternal.extapp.model.util.ExtAppDTUtil;
import oracle.adfinternal.extapp.util.ExtAppRTUtil;
import oracle.ide.model.Project;
import oracle.ide.util.VersionNumber;
import oracle.webcenter.dt.migration.MigrationContext;
import oracle.webcenter.dt.migration.MigrationVersion;
import oracle.webcenter.dt.migration.ServiceMigrator;
import oracle.webcenter.dt.migration.util.MigrationUtil;

/**
 * Service Migrator for migrating old Web Center External Application
 * artifacts for a JDeveloper 11 project to JDeveloper 11.1.1.1 or later
 */
public class ExtAppProjectMigrator extends ServiceMigrator {
    
    // class name
    public static final String CLASS_NAME = ExtAppProjectMigrator.class.getName(); 
    
    private static final ADFLogger sLogger = ExtAppDTUtil.getLogger();

    
    /**
     * Returns the global service id of the External Application service
     * 
     * @return the ID of the External Application service
     */
    public String getServiceId() {
       return ExtAppDTContext.EXTAPP_EXT_ID; 
    }
    
    /**
     * Retrieves the class name of the External Application Project Migrator 
     * 
     * @return the class name of the External Application Project Migrator
     */
    public String getMigratorName() {
        return CLASS_NAME;
    }

    /**
     * Returns the lowest (oldest) project version supported by the External Application
     * project migrator.
     * 
     * @param migrationContext The current migration context
     * @return the lowest project version supported
     */
    public VersionNumber getMinMigrationVersion(MigrationContext migrationContext) {
        // Projects older than this version are the ones this migrator handles.
        return MigrationVersion.PRODUCTION_11111;  
    }
    
    /**
     * Retrieves the services this service depends on
     * 
     * @return null, as there are no dependencies
     */
    public List<String> getDependencies() {
        // Null means this service has no dependencies.
        return (null);
    }

    /**
     * Returns whether the migrator applies to the given Project.
     * 
     * @param migrationContext The current migration context
     * @return true if the project contains a faces config file and is
     *         configured for External Applications, else returns false  
     */
    public boolean isServiceUsed(MigrationContext migrationContext) {

        // method name for logging
        final String METHOD_NAME = "isServiceUsed";

        // in case of null context throws IllegalArgumentException
        ExtAppRTUtil.checkNotNull(CLASS_NAME, METHOD_NAME, "MigrationContext",
                                  migrationContext);
        
        Project project = migrationContext.getProject();
        
        // check if project is null, if so, throw an illegal argument
        // exception
        ExtAppRTUtil.checkNotNull(CLASS_NAME, METHOD_NAME, "Project", project);
            
        // Only projects with a faces config file are considered. Any other project is reported as
        // not using the service.
        if( ExtAppCredentialPageMigrator.containsFacesConfig(project) )
        {
            // getOrCreateMigrator lets migrateService reuse the migrator created here for the same
            // project.
            ExtAppCredentialPageMigrator credPageMigrator = 
                    ExtAppCredentialPageMigrator.getOrCreateMigrator(project);

            return credPageMigrator.isProjectConfiguredForExtApp();
        }        
        return false;
    }

    /**
     * Configures the project and then invokes the migrate method in ExternalApp's 
     * CredentialPageMigrator class
     * 
     * @param migrationContext The current migration context
     */
    public void migrateService(MigrationContext migrationContext) {

        // method name for logging
        final String METHOD_NAME = "migrateService";
        
        // in case of null context throws IllegalArgumentException
        ExtAppRTUtil.checkNotNull(CLASS_NAME, METHOD_NAME, "MigrationContext",
                                  migrationContext);
        
        Project project = migrationContext.getProject();
        
        // check if project is null, if so, throw an illegal argument
        // exception
        ExtAppRTUtil.checkNotNull(CLASS_NAME, METHOD_NAME, "Project", project);
            
        sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                     "Starting External Application Project Migration for " +
                     project.getShortLabel() + "\n");
        
        sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                     "Configuring external application library and web.xml for using automated login\n");
        
        // The library and web.xml configuration runs before the credential pages are migrated.
        MigrationUtil.executeServiceConfigurator(migrationContext);
        
        ExtAppCredentialPageMigrator credPageMigrator = 
                ExtAppCredentialPageMigrator.getOrCreateMigrator(project);
        
        // Migrates the project's credential pages through the per-project migrator.
        credPageMigrator.migrateProject();
        
        sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                     "External Application Project Migration completed successfull\n");
    }
}
