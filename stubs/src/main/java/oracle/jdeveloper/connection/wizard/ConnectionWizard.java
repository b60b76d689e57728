// Stand-in for the IDE's oracle.jdeveloper.connection.wizard.ConnectionWizard: a New Gallery /
// connection entry that creates or edits a connection of one type.
package oracle.jdeveloper.connection.wizard;

import javax.swing.Icon;

import oracle.ide.Context;

public abstract class ConnectionWizard
{
  public abstract Icon getIcon();

  public abstract String getShortLabel();

  public abstract String getLongLabel();

  /** Runs the create wizard; true when a connection was created. */
  public abstract boolean invokeCreate(Context ideContext, javax.naming.Context connContext);

  /** Runs the edit wizard on connectionId; true when it was edited. */
  public abstract boolean invokeEdit(Context ideContext, javax.naming.Context connContext,
                                     String connectionId);
}
