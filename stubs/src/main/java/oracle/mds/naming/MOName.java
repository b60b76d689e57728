// Working replacement of MDS's MOName: the absolute name of a metadata document ("/pkg/path/local.xml").
package oracle.mds.naming;

import oracle.mds.core.MDSReference;

public class MOName
{
  private final String mAbsoluteName;
  private final int mSlash;

  private MOName(String absoluteName)
  {
    mAbsoluteName = absoluteName;
    mSlash = absoluteName.lastIndexOf('/');
  }

  /** Checks the name: absolute, '/'-separated, no empty, "." or ".." part. */
  public static MOName create(String absoluteName) throws ReferenceException
  {
    if (absoluteName == null || !absoluteName.startsWith("/") || absoluteName.indexOf('\\') >= 0)
    {
      throw new ReferenceException("Malformed metadata object name: " + absoluteName);
    }
    for (String part : absoluteName.substring(1).split("/", -1))
    {
      if (part.isEmpty() || part.equals(".") || part.equals(".."))
      {
        throw new ReferenceException("Malformed metadata object name: " + absoluteName);
      }
    }
    return new MOName(absoluteName);
  }

  public String getAbsoluteName()
  {
    return mAbsoluteName;
  }

  /** The package, without trailing '/' ("/" for a document at the top). */
  public String getPackageName()
  {
    return mSlash == 0 ? "/" : mAbsoluteName.substring(0, mSlash);
  }

  public String getLocalName()
  {
    return mAbsoluteName.substring(mSlash + 1);
  }

  public MDSReference getMDSReference()
  {
    return new MDSReference(mAbsoluteName);
  }

  @Override
  public String toString()
  {
    return mAbsoluteName;
  }
}
