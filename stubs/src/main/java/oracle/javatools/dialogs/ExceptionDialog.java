// Stand-in for the IDE's oracle.javatools.dialogs.ExceptionDialog: shows an error with its
// exception (JOptionPane, long lines wrapped); headless it prints them to standard error.
package oracle.javatools.dialogs;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

public final class ExceptionDialog
{
  private ExceptionDialog()
  {
  }

  public static void showExceptionDialog(Component parent, Throwable t, String title,
                                         String message, String helpTopic)
  {
    if (GraphicsEnvironment.isHeadless())
    {
      System.err.println(title + ": " + message);
      if (t != null)
      {
        t.printStackTrace();
      }
      return;
    }
    WrappingOptionPane.show(parent, message + (t != null ? "\n" + t : ""), title,
                            JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
  }
}
