// Stand-in for the IDE's oracle.javatools.ui.Colors: standard UI colours.
package oracle.javatools.ui;

import java.awt.Color;

public final class Colors
{
  /** Colour of hint text. */
  public static final Color HINT_TEXT = Color.GRAY;

  private Colors()
  {
  }
}
