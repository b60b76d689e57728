// Stand-in for the IDE's oracle.bali.ewt.wizard.ReentrantWizard: a wizard (used for editing) whose
// pages can be visited in any order and finished from any page.
package oracle.bali.ewt.wizard;

public class ReentrantWizard extends BaseWizard
{
}
