package oracle.adfdtinternal.extapp.model.config;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.extapp.model.exception.ExtAppDTException;
import oracle.adfdtinternal.extapp.model.manager.ExtAppDTManager;
import oracle.adfdtinternal.extapp.model.util.ExtAppDTUtil;
import oracle.adfinternal.extapp.config.ExtAppConfig;
import oracle.adfinternal.extapp.manager.ExtAppManager;
import oracle.adfinternal.extapp.util.ExtAppRTUtil;
import oracle.ide.Context;
import oracle.ide.Ide;

/**
 * ExtAppConfig backed by a design-time manager. getManager hands out the runtime manager it wraps,
 * while getDTManager exposes the design-time wrapper itself.
 */
public class DTExtAppConfig
  implements ExtAppConfig
{
  @SuppressWarnings("compatibility:3559291983595993433")
  private final String CLASS_NAME = DTExtAppConfig.class.getName();

  private ExtAppDTManager mgr;
   
  private ADFLogger mLogger = ExtAppRTUtil.getLogger();

  /**
   * Resolves the manager for the workspace and project carried by the given IDE context.
   */
  public DTExtAppConfig(Context inIdeContext  ) throws ExtAppDTException
  {
       mgr = ExtAppDTUtil.getManager(inIdeContext);
  } 
  /**
   * Creates a DTExtAppConfig object.
   * If resPaletteConfig is false then this DTExtAppConfig resolves to the current 
   * active project in the IDE.
   * If resPaletteConfig is true then this DTExtAppConfig resolves to the 
   * Res Catalog palette.
   * @param resPaletteConfig
   */
  public DTExtAppConfig(boolean resPaletteConfig) throws ExtAppDTException
  {
    if (resPaletteConfig)
    {
      mgr = ExtAppDTUtil.getResPaletteManager();
    }
    else
    {
      // The context is built once from whatever workspace and project are active now, so a later
      // switch of the active project is not followed by this instance.
      Context appCtx = Context.newIdeContext();
      
      appCtx.setWorkspace(Ide.getActiveWorkspace());
      appCtx.setProject(Ide.getActiveProject());
    
      mgr = ExtAppDTUtil.getManager(appCtx);
    }
  }
  public ExtAppManager getManager()
  {
    return mgr.getWrappedManager();
  }
  
  public ExtAppDTManager getDTManager() 
  {
    return mgr;
  }
  
}
