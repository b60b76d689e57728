// Stand-in for the IDE's oracle.ide.feedback.FeedbackManager: reports exceptions on standard error.
package oracle.ide.feedback;

public final class FeedbackManager
{
  private FeedbackManager()
  {
  }

  public static void reportException(Throwable t)
  {
    reportException(null, t);
  }

  public static void reportException(String message, Throwable t)
  {
    System.err.println("Feedback: " + (message != null ? message + ": " : "") + t);
    t.printStackTrace();
  }
}
