// Stand-in for the IDE's oracle.bali.ewt.wizard.BaseWizard: an ordered list of pages with the
// selected one; selectPage/next/back/finish/cancel drive it (the wizard dialog uses them, and so
// can a test without a dialog).
package oracle.bali.ewt.wizard;

import java.awt.Color;
import java.awt.Image;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseWizard
{
  private final List<WizardPage> mPages = new ArrayList<>();
  private final List<WizardListener> mListeners = new ArrayList<>();
  private WizardPage mSelected;

  /** Kept for the IDE's API; the stand-in dialog shows no roadmap. */
  public void setRoadmapVisible(boolean visible)
  {
  }

  /** Kept for the IDE's API; the stand-in dialog shows no logo. */
  public void setLogoImage(Image image)
  {
  }

  /** Kept for the IDE's API; the stand-in dialog paints no header gradient. */
  public void setHeaderGradientBackground(Color[] colors)
  {
  }

  /** Adds a page at the end; the first page added is selected. */
  public void addPage(WizardPage page)
  {
    mPages.add(page);
    if (mSelected == null)
    {
      selectPage(page);
    }
  }

  public List<WizardPage> getPages()
  {
    return Collections.unmodifiableList(mPages);
  }

  public void addWizardListener(WizardListener listener)
  {
    mListeners.add(listener);
  }

  public WizardPage getSelectedPage()
  {
    return mSelected;
  }

  /** Selects the page and tells the listeners (wizardSelectionChanged). */
  public void selectPage(WizardPage page)
  {
    mSelected = page;
    WizardEvent event = new WizardEvent(this, page);
    for (WizardListener l : new ArrayList<>(mListeners))
    {
      l.wizardSelectionChanged(event);
    }
  }

  /**
   * Validates the selected page and, unless a listener cancelled, selects the next page.
   * @return whether the wizard moved on
   */
  public boolean next()
  {
    int i = mPages.indexOf(mSelected);
    if (i < 0 || i + 1 >= mPages.size() || !mSelected.getCanAdvance() || !leave())
    {
      return false;
    }
    selectPage(mPages.get(i + 1));
    return true;
  }

  /**
   * Selects the previous page (no validation).
   * @return whether the wizard moved back
   */
  public boolean back()
  {
    int i = mPages.indexOf(mSelected);
    if (i <= 0 || !mSelected.getCanGoBack())
    {
      return false;
    }
    selectPage(mPages.get(i - 1));
    return true;
  }

  /**
   * Validates the selected page, then tells the listeners wizardFinished.
   * @return false when the validation or a finish listener cancelled
   */
  public boolean finish()
  {
    if (mSelected == null || !leave())
    {
      return false;
    }
    WizardEvent event = new WizardEvent(this, mSelected);
    for (WizardListener l : new ArrayList<>(mListeners))
    {
      l.wizardFinished(event);
    }
    return !event.isCanceled();
  }

  /** Tells the listeners wizardCanceled. */
  public void cancel()
  {
    WizardEvent event = new WizardEvent(this, mSelected);
    for (WizardListener l : new ArrayList<>(mListeners))
    {
      l.wizardCanceled(event);
    }
  }

  /** Runs the selected page's validate listeners, then wizardApplyState; false when cancelled. */
  private boolean leave()
  {
    WizardEvent event = new WizardEvent(this, mSelected);
    mSelected.validate(event);
    if (event.isCanceled())
    {
      return false;
    }
    for (WizardListener l : new ArrayList<>(mListeners))
    {
      l.wizardApplyState(event);
    }
    return true;
  }
}
