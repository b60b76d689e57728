// Working replacement of MDS's MOReference: a reference to a metadata document, existing or not.
package oracle.mds.core;

import oracle.mds.naming.MOName;

public class MOReference
{
  private final MOName mName;

  MOReference(MOName name)
  {
    mName = name;
  }

  public MOName getMOName()
  {
    return mName;
  }
}
