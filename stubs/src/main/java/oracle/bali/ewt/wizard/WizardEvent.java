// Stand-in for the IDE's oracle.bali.ewt.wizard.WizardEvent: a wizard event about a page, which a
// listener can cancel to keep the wizard where it is.
package oracle.bali.ewt.wizard;

import java.util.EventObject;

import oracle.bali.ewt.event.Cancelable;

public class WizardEvent extends EventObject implements Cancelable
{
  private final WizardPage mPage;
  private boolean mCanceled;

  public WizardEvent(BaseWizard wizard, WizardPage page)
  {
    super(wizard);
    mPage = page;
  }

  /** The page being selected, validated or finished; may be null. */
  public WizardPage getPage()
  {
    return mPage;
  }

  public void cancel()
  {
    mCanceled = true;
  }

  public boolean isCanceled()
  {
    return mCanceled;
  }
}
