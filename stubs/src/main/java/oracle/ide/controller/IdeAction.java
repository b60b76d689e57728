// Stand-in for the IDE's oracle.ide.controller.IdeAction: a menu command identified by its number.
package oracle.ide.controller;

public class IdeAction
{
  private final int mCommandId;

  public IdeAction(int commandId)
  {
    mCommandId = commandId;
  }

  public int getCommandId()
  {
    return mCommandId;
  }
}
