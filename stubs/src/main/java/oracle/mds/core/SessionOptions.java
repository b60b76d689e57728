// Working replacement of MDS's SessionOptions: the options a session is made with (nothing here depends on them).
package oracle.mds.core;

import java.util.Locale;

public class SessionOptions
{
  private final IsolationLevel mLevel;

  public SessionOptions(IsolationLevel level, Locale locale, Object custConfig)
  {
    mLevel = level;
  }

  @Override
  public String toString()
  {
    return "SessionOptions[" + mLevel + "]";
  }
}
