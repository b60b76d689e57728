// Working replacement of MDS's PConfig: the persistence configuration, a list of namespace mappings.
package oracle.mds.config;

import java.util.List;

public class PConfig
{
  private final List<NamespaceConfig> mNamespaces;

  public PConfig(NamespaceConfig[] namespaces)
  {
    mNamespaces = List.of(namespaces);
  }

  public List<NamespaceConfig> getNamespaceConfig()
  {
    return mNamespaces;
  }
}
