// Stand-in helper for the IDE's dialogs: a JOptionPane that breaks a long message into lines of
// at most MAX_LINE characters (at spaces), so that the whole text and the buttons fit on the screen.
package oracle.javatools.dialogs;

import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

final class WrappingOptionPane extends JOptionPane
{
  private static final int MAX_LINE = 80;

  private WrappingOptionPane(Object message, int messageType, int optionType)
  {
    super(message, messageType, optionType);
  }

  @Override
  public int getMaxCharactersPerLineCount()
  {
    return MAX_LINE;
  }

  /** Shows the message in a modal dialog; returns the chosen option (an Integer), null if closed. */
  static Object show(Component parent, Object message, String title, int messageType,
                     int optionType)
  {
    JOptionPane pane = new WrappingOptionPane(message, messageType, optionType);
    JDialog dialog = pane.createDialog(parent, title);
    dialog.setVisible(true);
    dialog.dispose();
    return pane.getValue();
  }
}
