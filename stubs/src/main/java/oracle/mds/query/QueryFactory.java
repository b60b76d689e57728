// Working replacement of MDS's QueryFactory.
package oracle.mds.query;

import oracle.mds.core.MDSInstance;

public final class QueryFactory
{
  private QueryFactory()
  {
  }

  public static DocumentQuery createDocumentQuery(MDSInstance instance, Condition condition)
  {
    return new DocumentQuery(instance, condition);
  }
}
