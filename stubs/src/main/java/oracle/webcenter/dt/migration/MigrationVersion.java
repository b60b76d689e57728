// Stand-in for WebCenter design time's MigrationVersion: the product versions migrators name.
package oracle.webcenter.dt.migration;

import oracle.ide.util.VersionNumber;

public class MigrationVersion
{
  public static final VersionNumber PRODUCTION_1013_SERIES = new VersionNumber("10.1.3");
  public static final VersionNumber PRODUCTION_11111 = new VersionNumber("11.1.1.1.0");

  private MigrationVersion()
  {
  }
}
