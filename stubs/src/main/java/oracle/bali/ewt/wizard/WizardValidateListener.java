// Stand-in for the IDE's oracle.bali.ewt.wizard.WizardValidateListener: checks a page before it is
// left by Next or Finish; cancelling the event keeps the wizard on the page.
package oracle.bali.ewt.wizard;

import java.util.EventListener;

public interface WizardValidateListener extends EventListener
{
  void wizardValidatePage(WizardEvent event);
}
