// Working replacement of MDS's Condition: what a document query selects.
package oracle.mds.query;

import oracle.mds.naming.MOName;

public abstract class Condition
{
  Condition()
  {
  }

  /** The package whose documents the condition looks at. */
  abstract String getPackageName();

  abstract boolean matches(MOName name);
}
