// Stand-in for the IDE's oracle.ide.util.IdeUtil: the IDE main window as dialog parent.
package oracle.ide.util;

import java.awt.Frame;

import oracle.ide.Ide;

public final class IdeUtil
{
  private IdeUtil()
  {
  }

  public static Frame getMainWindow()
  {
    return Ide.getMainWindow();
  }
}
