/*
 * Finds and removes an old external-application credential provisioning setup from a project's
 * faces-config. That setup is a managed bean named by EXTAPP_CRED_MANAGED_BEAN and a navigation
 * rule with a case whose from-outcome is ADFP_EXTERNAL_APPS_CREDENTIAL_PAGE. getOrCreateMigrator
 * hands out one migrator per project URL, each holding that project's FacesConfig. Callers test
 * isProjectConfiguredForExtApp and then call migrateProject. migrateProject deletes the page file
 * named by the rule's to-view-id, then removes the bean and the rule from the config. The bean and
 * rule, once found, are cached in fields shared by the check and the removal.
 */
package oracle.adfdtinternal.extapp.model.migration.credential;

import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.extapp.model.util.ExtAppDTUtil;
import oracle.adfinternal.extapp.util.ExtAppRTUtil;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.faces.model.FacesConfig;
import oracle.jdeveloper.faces.model.managedBean.ManagedBean;
import oracle.jdeveloper.faces.model.navigation.NavigationCase;
import oracle.jdeveloper.faces.model.navigation.NavigationRule;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.webapp.faces.config.FacesConfigManager;

public class ExtAppCredentialPageMigrator
{
  public static final String CLASS_NAME = ExtAppCredentialPageMigrator.class.getName();
  private static final ADFLogger sLogger = ExtAppDTUtil.getLogger();  
  private FacesConfig   mFacesConfig  = null;
  private Project       mProject      = null;

  /**
   * Compared with equals against each managed bean's name, so case and spacing must match exactly.
   */
  public static final String EXTAPP_CRED_MANAGED_BEAN = "extAppCredentialProvBean";  
  /**
   * Matched against a navigation case's from-outcome; it both selects the rule and picks the case
   * whose to-view-id is the page path.
   */
  public static final String ADFP_EXTERNAL_APPS_CREDENTIAL_PAGE = "_adfp_external_apps_credential_page";
  /**
   * There is one migrator per project URL string. This class never removes entries, so a migrator
   * lives as long as the class does.
   */
  private static Map<String, ExtAppCredentialPageMigrator> sMigratorMap = 
    new HashMap<String, ExtAppCredentialPageMigrator>();

  private ManagedBean           extAppManagedBean = null;
  private NavigationRule        extAppNavRule = null;

  /**
   * Get an instance of the ExtAppCredentialPageMigrator.
   * @param project 
   * @return instance of ExtAppCredentialPageMigrator
   */
  public static ExtAppCredentialPageMigrator getOrCreateMigrator(Project project)
  {
    ExtAppRTUtil.checkNotNull(CLASS_NAME, "<init>", "Project", project);
    // Keyed by the URL string, so two Project objects with the same URL share one migrator and its
    // cached lookups.
    ExtAppCredentialPageMigrator migrator = sMigratorMap.get(project.getURL().toString());
    if (migrator == null)
    {
      migrator = new ExtAppCredentialPageMigrator(project);
      sMigratorMap.put(project.getURL().toString(), migrator);
    }
    return migrator;
  }

  private ExtAppCredentialPageMigrator(Project project)
  {
    
    mProject = project;
    Context ideCtx = Context.newIdeContext();
    ideCtx.setProject(project);
    // Uses findOrCreate, unlike containsFacesConfig, which only looks the config up.
    mFacesConfig = FacesConfigManager.findOrCreate(ideCtx);
  }

  /**
   * Is this project configured with the old external app credential page? 
   * @return true if the project is configured for external app, false otherwise.
   */
  public boolean isProjectConfiguredForExtApp()
  {
    // True when either the bean or the rule is present, so a project with only one of them still
    // counts as configured.
    return checkFacesConfig();
  }

  public void migrateProject()
  {
    final String METHOD_NAME = "migrateProject";

    sLogger.logp(Level.FINEST, CLASS_NAME, "migrateProject", "Remove the external application credential provisioning page configured for the project\n");
    // Must run before removeFacesConfigEntries, because the page path is read from the navigation
    // rule that step removes.
    removeCredentialPage();
    sLogger.logp(Level.FINEST, CLASS_NAME, "migrateProject", "Remove the faces-config entries for credential provisioning page\n");
    removeFacesConfigEntries();
  }

  /**
   * Parse faces-config.xml to check for entries for the external application credential provisioning page.
   */
  @SuppressWarnings("rawtypes")
  private boolean checkFacesConfig()
  {
    ManagedBean extAppBean = getExtAppManagedBean();
    NavigationRule navRule = getExtAppNavigationRule();
    return (extAppBean != null || navRule != null);
  }

  @SuppressWarnings("rawtypes")
  private void removeFacesConfigEntries()
  {
    ManagedBean extAppBean = getExtAppManagedBean();
    NavigationRule navRule = getExtAppNavigationRule();

    // Each removal is committed in its own transaction, so the bean removal is committed before
    // the rule removal starts.
    mFacesConfig.startTransaction(CLASS_NAME + "_REMOVE_EXTAPP_MANAGED_BEAN");
    mFacesConfig.getManagedBeans().remove(extAppBean);
    mFacesConfig.commitTransaction();
    
    mFacesConfig.startTransaction(CLASS_NAME + "_REMOVE_EXTAPP_NAV_RULE");
    mFacesConfig.getNavigationRules().remove(navRule);
    mFacesConfig.commitTransaction();  
    // Clearing the caches makes the next check look the entries up again instead of returning the
    // removed objects.
    extAppManagedBean = null;
    extAppNavRule = null;
  }

  private void removeCredentialPage()
  {
    NavigationRule navRule = getNavigationRule(ADFP_EXTERNAL_APPS_CREDENTIAL_PAGE);
    // only the managed bean may be configured, then there is no page to delete
    if (navRule == null) {
      return;
    }
    String credPath = getViewID(navRule, ADFP_EXTERNAL_APPS_CREDENTIAL_PAGE);
    // A matching rule always has a matching case, but that case's to-view-id may be unset; then no
    // file is deleted.
    if (credPath == null) {
      return;
    }
    // The view id is resolved against the project's HTML root, e.g. root web/ and view id
    // /cred.jspx gives web/cred.jspx.
    URL credPageURL = URLFactory.newURL(getHTMLRootDir(), credPath);
    URLFileSystem.delete(credPageURL);  
  }
  
  /**
   * @param beanName name of the managed bean
   * @return the extApp managed bean.
   */
  @SuppressWarnings("unchecked")
  private ManagedBean getManagedBean(String beanName)
  {
    List managedBeanList = mFacesConfig.getManagedBeans();
    Iterator itr = managedBeanList.iterator();
    while (itr.hasNext()) {
        ManagedBean bean = (ManagedBean) itr.next();
        // Returns the first bean whose name matches; later duplicates are left untouched.
        if (bean.getManagedBeanName().equals(beanName)) {
          return bean;
        }
    }
    return null;
  } 

  /**
   * @param fromOutcome from-outcome value of the navigation rule
   * @return the external app navigation rule.
   */
  @SuppressWarnings("rawtypes")
  private NavigationRule getNavigationRule(String fromOutcome)
  {
    List navRuleList = mFacesConfig.getNavigationRules();
    Iterator ruleItr = navRuleList.iterator();
    while (ruleItr.hasNext()) {
        NavigationRule navRule = (NavigationRule) ruleItr.next();
        List navCaseList = navRule.getNavigationCases();
        Iterator caseItr = navCaseList.iterator();
        while (caseItr.hasNext()) {
          NavigationCase navCase = (NavigationCase) caseItr.next();
          // Calling equals on the argument means cases with no from-outcome are skipped rather
          // than compared. The whole rule is returned on its first matching case.
          if (fromOutcome.equals(navCase.getFromOutcome())) {
            return navRule;
          }
        }
    }
    return null;
  }
  
  @SuppressWarnings("rawtypes")
  private static String getViewID(NavigationRule navRule, String fromOutCome)
  {
    List navCaseList = navRule.getNavigationCases();
    Iterator itr = navCaseList.iterator();
    while (itr.hasNext()) {
        NavigationCase navCase = (NavigationCase) itr.next();
        if (fromOutCome.equals(navCase.getFromOutcome())) {
          // Returns the first matching case's to-view-id, which may be null.
          return navCase.getToViewId();
        }
    }
    return null;
  }

  private URL getHTMLRootDir()
  {
    // Yields null when there is no project or no J2EE settings for it.
    J2eeSettings j2ee = (mProject != null) ? J2eeSettings.getInstance(mProject) : null;
    return (j2ee != null) ? j2ee.getHtmlRootDirectory() : null;
  }

  public static boolean containsFacesConfig(Project project)
  {
    ExtAppRTUtil.checkNotNull(CLASS_NAME, "<init>", "Project", project);
    Context ideCtx = Context.newIdeContext();
    ideCtx.setProject(project);
    FacesConfig facesConfig = FacesConfigManager.findFacesConfig(ideCtx);
    return (facesConfig != null);
  }

  private ManagedBean getExtAppManagedBean()
  {
    // A found bean is cached until removeFacesConfigEntries drops it from the config. A miss is
    // looked up again on every call.
    if (extAppManagedBean == null) {
      extAppManagedBean = getManagedBean(EXTAPP_CRED_MANAGED_BEAN);
    }
    return extAppManagedBean;
  }

  private NavigationRule getExtAppNavigationRule()
  {
    // Same caching as getExtAppManagedBean: a found rule is kept until removeFacesConfigEntries
    // clears it, and a miss is searched again on each call.
    if (extAppNavRule == null) {
      extAppNavRule = getNavigationRule(ADFP_EXTERNAL_APPS_CREDENTIAL_PAGE);
    }
    return extAppNavRule;
  }
}
