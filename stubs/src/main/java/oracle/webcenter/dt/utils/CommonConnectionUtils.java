// Stand-in for WebCenter design time's CommonConnectionUtils: which connections catalog an IDE
// action runs in (an application's resources or the Resource Palette).
package oracle.webcenter.dt.utils;

import oracle.ide.Context;
import oracle.jdeveloper.rescat2.model.registry.RescatContext;
import oracle.jdeveloper.rescat2.model.registry.RescatContextRegistry;

public class CommonConnectionUtils
{
  private CommonConnectionUtils()
  {
  }

  public static RescatContext getRescatContext(Context ideContext)
  {
    return RescatContextRegistry.getInstance().getRescatContext(ideContext);
  }

  /** True for the Resource Palette's (IDE Connections) catalog. */
  public static boolean isResourcePaletteContext(RescatContext rescatContext)
  {
    return rescatContext != null
        && rescatContext == RescatContextRegistry.getInstance().getResourcePaletteContext();
  }
}
