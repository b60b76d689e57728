// Stand-in for WebCenter design time's ServiceMigrator: migrates one service's artifacts of an
// application or project; the migration calls isServiceUsed, then migrateService when it is true.
package oracle.webcenter.dt.migration;

import java.util.List;

import oracle.ide.util.VersionNumber;

public abstract class ServiceMigrator
{
  public abstract String getServiceId();

  public abstract String getMigratorName();

  /** Service ids this one depends on; null for none. */
  public abstract List<String> getDependencies();

  /** The oldest version this migrator handles. */
  public abstract VersionNumber getMinMigrationVersion(MigrationContext ctx);

  public abstract boolean isServiceUsed(MigrationContext ctx);

  public abstract void migrateService(MigrationContext ctx);
}
