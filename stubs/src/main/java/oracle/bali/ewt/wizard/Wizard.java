// Stand-in for the IDE's oracle.bali.ewt.wizard.Wizard: a wizard whose Finish can be made the
// default button (setMustFinish).
package oracle.bali.ewt.wizard;

public class Wizard extends BaseWizard
{
  private boolean mMustFinish;

  public void setMustFinish(boolean mustFinish)
  {
    mMustFinish = mustFinish;
  }

  /** Whether Finish is the default way forward. */
  public boolean getMustFinish()
  {
    return mMustFinish;
  }
}
