// Stand-in for the IDE's oracle.ide.dialogs.ProgressException: the failure of a ProgressRunnable's work.
package oracle.ide.dialogs;

public class ProgressException extends Exception
{
  public ProgressException(Throwable cause)
  {
    super(cause);
  }
}
