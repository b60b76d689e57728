// Stand-in for the IDE's oracle.javatools.dialogs.MessageDialog: modal alerts (JOptionPane,
// long messages wrapped).
// Headless they print to standard error; confirm answers from ANSWERS (Boolean), else no.
package oracle.javatools.dialogs;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.swing.JOptionPane;

public final class MessageDialog
{
  /** Answers a headless test queues for confirm: Boolean; none means no. */
  public static final Deque<Object> ANSWERS = new ArrayDeque<>();

  private MessageDialog()
  {
  }

  /** Asks yes/no; true for yes. */
  public static boolean confirm(Component parent, Object message, String title, String helpTopic)
  {
    if (GraphicsEnvironment.isHeadless())
    {
      System.err.println(title + ": " + message);
      return Boolean.TRUE.equals(ANSWERS.poll());
    }
    return Integer.valueOf(JOptionPane.YES_OPTION).equals(
      WrappingOptionPane.show(parent, message, title, JOptionPane.QUESTION_MESSAGE,
                              JOptionPane.YES_NO_OPTION));
  }

  public static void error(Component parent, Object message, String title, String helpTopic)
  {
    show(parent, message, title, JOptionPane.ERROR_MESSAGE);
  }

  public static void information(Component parent, Object message, String title, String helpTopic)
  {
    show(parent, message, title, JOptionPane.INFORMATION_MESSAGE);
  }

  private static void show(Component parent, Object message, String title, int type)
  {
    if (GraphicsEnvironment.isHeadless())
    {
      System.err.println(title + ": " + message);
      return;
    }
    WrappingOptionPane.show(parent, message, title, type, JOptionPane.DEFAULT_OPTION);
  }
}
