package oracle.adfdtinternal.extapp.model.listener;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.extapp.ExtAppDTContext;
import oracle.adfdtinternal.extapp.model.context.ExtAppDTManagerContext;
import oracle.adfdtinternal.extapp.model.util.ExtAppDTUtil;
import oracle.adfinternal.extapp.manager.ExtAppManager;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeListener;
import oracle.ide.model.Workspace;

/**
 * The listener to remove references to ExtAppManager instances when 
 * a workspace is being closed.
 */
public class ExtAppNodeListener 
  extends NodeListener
{
  private Workspace                 mWorkspace;  
  private static ADFLogger          sLogger = ExtAppDTUtil.getLogger();

  public ExtAppNodeListener(Workspace ws)
  {
    mWorkspace    = ws;
  }

  /**
   * Removes the cached extapp objects created for the workspace
   * when it is closed.
   * @param event NodeEvent
   */
  public void nodeClosed(NodeEvent event) 
  {
    Workspace node = null;
    // Only a closing workspace clears the caches. Closing any other node, such as a project or
    // file, is ignored.
    if( event.getNode() instanceof Workspace ) {
      sLogger.fine("Node Close Event on Workspace, will remove cached extapp objects");      
      node = (Workspace)event.getNode();
      // All three caches are keyed by this same application name, so they are cleared together.
      // Otherwise a later lookup could find an entry left over from another cache.
      String appName = ExtAppDTUtil.getApplicationName(node);
      ExtAppDTManagerContext.removeCachedContext(appName);
      ExtAppManager.removeCachedMgr(appName);
      ExtAppDTContext.removeCachedContext(appName);      
      // The next manager context created for this workspace adds a listener of its own.
      mWorkspace.removeNodeListener(this);
      sLogger.fine("Node Close Event on Workspace, removed cached extapp objects");      
    } 
  }
 }
