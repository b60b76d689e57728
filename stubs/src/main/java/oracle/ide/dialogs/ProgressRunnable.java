// Stand-in for the IDE's oracle.ide.dialogs.ProgressRunnable: runs a task (here in the caller's
// thread, without a progress window), then hands its result to finish.
package oracle.ide.dialogs;

public abstract class ProgressRunnable
{
  private String mTitle;
  private String mMessage;
  private boolean mCancelable = true;

  protected abstract Object doWork() throws Exception;

  protected void finish(Object result)
  {
  }

  public void setTitle(String title)
  {
    mTitle = title;
  }

  public void setMessage(String message)
  {
    mMessage = message;
  }

  public void setCancelable(boolean cancelable)
  {
    mCancelable = cancelable;
  }

  /**
   * Runs doWork, then finish with its result.
   * @param modal ignored: the work always completes before start returns
   * @throws ProgressException with the failure of doWork as its cause
   */
  public void start(boolean modal) throws ProgressException
  {
    Object result;
    try
    {
      result = doWork();
    }
    catch (Exception e)
    {
      throw new ProgressException(e);
    }
    finish(result);
  }
}
