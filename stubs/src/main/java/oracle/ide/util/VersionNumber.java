// Stand-in for the IDE's oracle.ide.util.VersionNumber: a dotted version such as "11.1.1.1".
package oracle.ide.util;

public class VersionNumber
{
  private final String mVersion;

  public VersionNumber(String version)
  {
    mVersion = version;
  }

  @Override
  public String toString()
  {
    return mVersion;
  }
}
