// Working replacement of MDS's MDSInstance: a named, shared configuration (schemas + namespaces mapped to
// stores) that sessions and queries work against.
package oracle.mds.core;

import java.util.HashMap;
import java.util.Map;

import oracle.mds.config.MDSConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.persistence.stores.file.FileMetadataStore;
import oracle.mds.type.TypeManager;

public class MDSInstance
{
  private static final Map<String, MDSInstance> sInstances = new HashMap<>();

  private final MDSConfig mConfig;

  private MDSInstance(MDSConfig config)
  {
    mConfig = config;
  }

  /** The instance of that name; made with config the first time. */
  public static synchronized MDSInstance getOrCreateInstance(String name, MDSConfig config)
  {
    return sInstances.computeIfAbsent(name, n -> new MDSInstance(config));
  }

  /**
   * Both arguments are ignored in this stub: sessions always read the stores' current files with
   * no customization, whereas MDS builds the session from its options.
   */
  public MDSSession createSession(SessionOptions options, Object context)
  {
    return new MDSSession(this);
  }

  public MDSConfig getMDSConfig()
  {
    return mConfig;
  }

  /** The schemas' types, or null when the configuration names none. */
  TypeManager getTypeManager()
  {
    return mConfig.getTypeConfig() == null ? null : mConfig.getTypeConfig().getTypeManager();
  }

  /** The file store of the most specific namespace that holds the document name, or null. */
  FileMetadataStore storeFor(String absoluteName)
  {
    NamespaceConfig best = null;
    for (NamespaceConfig nc : mConfig.getPConfig().getNamespaceConfig())
    {
      String ns = nc.getNamespace().getPath();
      if (absoluteName.startsWith(ns.endsWith("/") ? ns : ns + "/") &&
          (best == null || ns.length() > best.getNamespace().getPath().length()))
      {
        best = nc;
      }
    }
    return best != null && best.getMetadataStore() instanceof FileMetadataStore ?
      (FileMetadataStore)best.getMetadataStore() : null;
  }
}
