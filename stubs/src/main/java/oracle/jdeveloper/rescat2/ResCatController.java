// Stand-in for the IDE's resource catalog controller: the command id of "Add to Application"
// (not 20, which is the delete command).
package oracle.jdeveloper.rescat2;

public class ResCatController
{
  public static final int ADD_TO_APPLICATION_ID = 3101;

  private ResCatController()
  {
  }
}
