// Stand-in for the IDE's oracle.adfdt.view.rich.binding.util.ADFDatabindingUtils: makes the design-time
// context of a Faces page.
package oracle.adfdt.view.rich.binding.util;

import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.bali.xml.model.XmlContext;

public class ADFDatabindingUtils
{
  private ADFDatabindingUtils()
  {
  }

  public static JDevDesignTimeContext createFacesDesignTimeContext(XmlContext ctx)
  {
    return new JDevDesignTimeContext(ctx);
  }
}
