// Working replacement of MDS's DocumentResult: one document a query found.
package oracle.mds.query;

import oracle.mds.naming.MOName;

public class DocumentResult
{
  private final MOName mName;

  DocumentResult(MOName name)
  {
    mName = name;
  }

  public MOName getMOName()
  {
    return mName;
  }
}
