/*
 * Sets up a JDeveloper project for the External Application service as a WebCenter service
 * configurator. configureService adds three libraries to the project. When the context has a
 * project, it also writes the login servlet into web.xml, with two filters mapped to it. Finally,
 * it grants anonymous view access to the two ExtApp task flows, but only for non-portal projects
 * on an upper-stack instance. isServiceUsed reports whether any project in the workspace already
 * carries the service library. The service id returned here is the same literal that
 * ExtAppRegionCreationListener passes when it asks for configuration.
 */
package oracle.adfdtinternal.extapp.model.config;

import java.util.logging.Level;

import oracle.adf.extapp.ExtAppLoginController;
import oracle.adf.model.servlet.ADFBindingFilter;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.extapp.model.util.ExtAppDTUtil;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.security.jps.ee.http.JpsFilter;
import oracle.webcenter.dt.config.ConfigurationContext;
import oracle.webcenter.dt.config.ServiceConfigurator;
import oracle.webcenter.dt.config.exception.DuplicateItemException;
import oracle.webcenter.dt.config.war.FilterMapping;
import oracle.webcenter.dt.config.war.FilterMappingType;
import oracle.webcenter.dt.config.war.ProjectModel;
import oracle.webcenter.dt.config.war.WebAppFilter;
import oracle.webcenter.dt.config.war.WebAppModel;
import oracle.webcenter.dt.config.war.WebAppServlet;
import oracle.webcenter.dt.exception.InvalidParameterException;
import oracle.webcenter.dt.security.SecurityUtil;
import oracle.webcenter.dt.utils.CommonUtils;
import oracle.webcenter.dt.utils.WebCenterAppCheckerUtils;

public class ExtAppConfigurator extends ServiceConfigurator
{
  private static final String SOURCE_CLASS = 
      ExtAppConfigurator.class.getName();
  private static final ADFLogger sLogger = ExtAppDTUtil.getLogger();

  public static final String ADF_EXTAPP_SERVLET_CLASS_NAME = ExtAppLoginController.class.getName();  
  /**
   * Task flow ids in path#id form, granted to anonymous-role by configureSecurity. Both sit under
   * the fragments path that ExtAppRegionCreationListener matches on.
   */
  private static final String[] EXTAPP_TASKFLOW_IDS = {
      "/oracle/adfinternal/extapp/view/fragments/extapp-credential-provisioning-taskflow.xml#extapp-credential-provisioning-taskflow",
      "/oracle/adfinternal/extapp/view/fragments/extapp-change-password-taskflow.xml#extapp-change-password-taskflow" };
  public static final String ADF_EXTAPP_SERVLET_NAME = "adfextapplogin";
  /**
   * Derived from the servlet name, so it resolves to /adfextapplogin. The filters below are mapped
   * to the servlet by name, not to this pattern.
   */
  public static final String ADF_EXTAPP_SERVLET_URL_PATTERN = "/" + ADF_EXTAPP_SERVLET_NAME;

  public static final String ADF_BINDING_FILTER_NAME = "adfBindings";
  public static final String ADF_BINDING_FILTER_CLASS_NAME = ADFBindingFilter.class.getName();
  
  public static final String JPS_FILTER_NAME = "JpsFilter";
  public static final String JPS_FILTER_CLASS_NAME = JpsFilter.class.getName();

  /**
   * Declares oracle.webcenter.common as a dependency only when CommonUtils reports an upper-stack
   * instance; otherwise no dependency is added.
   */
  public ExtAppConfigurator()
  {
    // add dependency only if it is a main stack
    boolean isUpperStackInstance = CommonUtils.isUpperStackInstance();
    if(isUpperStackInstance)
    {
      addDependency("oracle.webcenter.common");
    }
  }

  public String getServiceId()
  {
    // ExtAppRegionCreationListener passes this same literal to WebCenterConfigurator.configure, so
    // the two must change together.
    return "oracle.extapp";
  }

  @Override
  protected void configureService(ConfigurationContext configCtx) throws Exception
  {
    final String METHOD_NAME = "configureService";
    ProjectModel projectModel = new ProjectModel();
    String [] extAppLibraries = 
        new String [] { "WebCenter External Application Service", "WebCenter External Application Service View", "BC4J Security" } ;
    // The first library name is the one isServiceUsed looks for, so renaming it here means
    // renaming it there too.
    projectModel.addLibrary(configCtx, extAppLibraries);
    sLogger.finer(SOURCE_CLASS, METHOD_NAME, "Webcenter External Application Service project libraries added.");
    
    //Add ADF-EXT Servlet to web.xml
    if(configCtx.getProject() != null)
    {
      // web.xml changes need a project, so they are skipped when the context carries none; the
      // library and security steps are not guarded by this check.
      configureWebXmlForExtApp(configCtx);
      sLogger.finer(SOURCE_CLASS, METHOD_NAME, "External Application configuration added to web.xml of project " + configCtx.getProject().getShortLabel());
    }

    // no security config for PORTAL, only if it is a main stack
    if (!CommonUtils.isPortalDTProject(configCtx.getProject()) && CommonUtils.isUpperStackInstance())
    {
      // Security is configured only when both conditions hold: the project is not a portal project
      // and the instance is an upper stack.
      configureSecurity(configCtx);
    }

  }
  
  /**
   * Adds the login servlet mapped at /adfextapplogin, then the ADF binding filter and the JPS
   * filter. Each filter is mapped by servlet name to that servlet, so requests to it pass through
   * both filters. The servlet is added first because both filter mappings refer to its name.
   */
  private void configureWebXmlForExtApp(ConfigurationContext configCtx) throws DuplicateItemException, Exception
  {
    WebAppModel webAppModel = new WebAppModel();
    
    //Add Servlet
    WebAppServlet webAppServlet = new WebAppServlet(ADF_EXTAPP_SERVLET_NAME, ADF_EXTAPP_SERVLET_CLASS_NAME);
    webAppServlet.addMapping(ADF_EXTAPP_SERVLET_URL_PATTERN);
    webAppModel.addServlet(configCtx, webAppServlet);
    
    //Add ADF Binding Filter
    WebAppFilter webAppFilter = new WebAppFilter(ADF_BINDING_FILTER_NAME, ADF_BINDING_FILTER_CLASS_NAME);
    webAppFilter.addMapping(new FilterMapping(FilterMappingType.SERVLET, ADF_EXTAPP_SERVLET_NAME));
    webAppModel.addFilter(configCtx, webAppFilter);
    
    //Add JPS Filter
    WebAppFilter jpsFilter = new WebAppFilter(JPS_FILTER_NAME, JPS_FILTER_CLASS_NAME);
    jpsFilter.addMapping(new FilterMapping(FilterMappingType.SERVLET, ADF_EXTAPP_SERVLET_NAME));
    webAppModel.addFilter(configCtx, jpsFilter);
  }

 
  /**
   * Returns true at the first project that has the External Application Service library. A
   * workspace with no projects yields false, while a null workspace raises
   * InvalidParameterException instead.
   */
  public boolean isServiceUsed(ConfigurationContext configCtx)
  {
    Workspace ws = configCtx.getWorkspace();
    if (ws == null) {
      throw new InvalidParameterException("INVALID_PARAMETER",
                                          new Object[] { "configCtx" });
    }
    for (Project project : ws.projects())
    {
      if (WebCenterAppCheckerUtils.libExists(project, "WebCenter External Application Service")) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Configure the application for ADF security. Secured access for jsff is
   * handled in the common adf security configurator. This code handles
   * unsecured access for ADF taskflows.
   * 
   * @param configCtx
   */
  public void configureSecurity(ConfigurationContext configCtx)
  {
    final String METHOD_NAME = "configureSecurity";
    try
    {
      // Nothing is granted when ADF security is not configured on the context.
      if(!configCtx.isAdfSecurityConfigured())
      {
        return;
      }
      // grant view permissions on all ExtApp task flows
      SecurityUtil.grantTaskFlowsViewPermission(
              EXTAPP_TASKFLOW_IDS, 
              "anonymous-role",
              new Context(configCtx.getWorkspace(), configCtx.getProject()));
    } 
    catch (Exception e)
    {
      // Failures from the check or the grant are logged as warnings and swallowed, so callers such
      // as configureService see no exception from security setup.
      sLogger.logp(Level.WARNING,
                   SOURCE_CLASS,
                   METHOD_NAME,
                   "ERR_ADD_POLICY", e);
    }
  }  
  
}
