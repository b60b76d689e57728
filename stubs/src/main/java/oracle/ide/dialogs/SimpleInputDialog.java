// Stand-in for the IDE's oracle.ide.dialogs.SimpleInputDialog: asks for one line of text that
// validate(text) must accept. Headless it answers from ANSWERS (String), without a window.
package oracle.ide.dialogs;

import java.awt.GraphicsEnvironment;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.swing.JOptionPane;

public class SimpleInputDialog
{
  /** Answers a headless test queues: the text typed (String); anything else or none cancels. */
  public static final Deque<Object> ANSWERS = new ArrayDeque<>();

  private String mInputValue;
  private String mStatus;

  public boolean validate(String input)
  {
    return true;
  }

  protected boolean enableStatus()
  {
    return false;
  }

  protected void setStatus(String status)
  {
    mStatus = status;
  }

  /** Returns true when accepted text was entered (see getInputValue), false when cancelled. */
  public boolean show(String title, String label, String helpId)
  {
    if (GraphicsEnvironment.isHeadless())
    {
      System.err.println(title + ": " + label);
      Object answer = ANSWERS.poll();
      if (!(answer instanceof String))
      {
        return false;
      }
      mStatus = null;
      if (validate((String) answer))
      {
        mInputValue = (String) answer;
        return true;
      }
      if (enableStatus() && mStatus != null)
      {
        System.err.println(mStatus);
      }
      return false;
    }
    while (true)
    {
      String message = (enableStatus() && mStatus != null) ? label + "\n" + mStatus : label;
      String text = JOptionPane.showInputDialog(null, message, title, JOptionPane.QUESTION_MESSAGE);
      if (text == null)
      {
        return false;
      }
      mStatus = null;
      if (validate(text))
      {
        mInputValue = text;
        return true;
      }
    }
  }

  public String getInputValue()
  {
    return mInputValue;
  }
}
