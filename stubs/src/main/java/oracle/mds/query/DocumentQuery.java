// Working replacement of MDS's DocumentQuery: finds the documents of an instance's file stores that
// match a condition (the stores' current content).
package oracle.mds.query;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.mds.config.NamespaceConfig;
import oracle.mds.core.MDSInstance;
import oracle.mds.naming.MOName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.persistence.stores.file.FileMetadataStore;

public class DocumentQuery
{
  private final MDSInstance mInstance;
  private final Condition mCondition;

  DocumentQuery(MDSInstance instance, Condition condition)
  {
    mInstance = instance;
    mCondition = condition;
  }

  /** One DocumentResult per matching document. */
  public Iterator<DocumentResult> execute()
  {
    String pkg = mCondition.getPackageName();
    Map<String, DocumentResult> found = new LinkedHashMap<>();
    for (NamespaceConfig nc : mInstance.getMDSConfig().getPConfig().getNamespaceConfig())
    {
      String ns = nc.getNamespace().getPath();
      if (!(nc.getMetadataStore() instanceof FileMetadataStore) ||
          !(pkg.equals(ns) || pkg.startsWith(ns.endsWith("/") ? ns : ns + "/")))
      {
        continue;
      }
      for (String name : ((FileMetadataStore)nc.getMetadataStore()).getDocumentNames(pkg))
      {
        try
        {
          MOName moName = MOName.create(name);
          if (mCondition.matches(moName))
          {
            found.putIfAbsent(name, new DocumentResult(moName));
          }
        }
        catch (ReferenceException e)
        {
          // a file whose name is no document name is not a document
        }
      }
    }
    return found.values().iterator();
  }
}
