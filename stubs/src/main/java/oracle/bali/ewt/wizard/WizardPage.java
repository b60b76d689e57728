// Stand-in for the IDE's oracle.bali.ewt.wizard.WizardPage: one page of a wizard, a titled component
// with its validate listeners.
package oracle.bali.ewt.wizard;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

public class WizardPage
{
  private final Component mContent;
  private final String mTitle;
  private Component mInitialFocus;
  private boolean mCanAdvance = true;
  private boolean mCanGoBack = true;
  private final List<WizardValidateListener> mValidateListeners = new ArrayList<>();

  public WizardPage(Component content, String title)
  {
    mContent = content;
    mTitle = title;
  }

  public Component getContent()
  {
    return mContent;
  }

  public String getTitle()
  {
    return mTitle;
  }

  public void setInitialFocus(Component component)
  {
    mInitialFocus = component;
  }

  public Component getInitialFocus()
  {
    return mInitialFocus;
  }

  public void setCanAdvance(boolean canAdvance)
  {
    mCanAdvance = canAdvance;
  }

  public boolean getCanAdvance()
  {
    return mCanAdvance;
  }

  public void setCanGoBack(boolean canGoBack)
  {
    mCanGoBack = canGoBack;
  }

  public boolean getCanGoBack()
  {
    return mCanGoBack;
  }

  public void addWizardValidateListener(WizardValidateListener listener)
  {
    mValidateListeners.add(listener);
  }

  /** Gives the event to each validate listener; stops at the first that cancels it. */
  void validate(WizardEvent event)
  {
    for (WizardValidateListener l : new ArrayList<>(mValidateListeners))
    {
      l.wizardValidatePage(event);
      if (event.isCanceled())
      {
        return;
      }
    }
  }
}
