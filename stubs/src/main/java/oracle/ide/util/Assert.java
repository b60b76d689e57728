// Stand-in for the IDE's oracle.ide.util.Assert: debug timing, a no-op here.
package oracle.ide.util;

public final class Assert
{
  private Assert()
  {
  }

  public static void startTiming(String key, String message, boolean print)
  {
  }

  public static void endTiming(String key, String message, String detail, boolean print)
  {
  }
}
