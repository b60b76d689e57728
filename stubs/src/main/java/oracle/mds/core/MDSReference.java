// Working replacement of MDS's MDSReference: the document a bean belongs to (by absolute name).
package oracle.mds.core;

public class MDSReference
{
  private final String mAbsoluteName;

  public MDSReference(String absoluteName)
  {
    mAbsoluteName = absoluteName;
  }

  @Override
  public String toString()
  {
    return mAbsoluteName;
  }
}
