// Working replacement of MDS's Namespace: an absolute package path ("/a/b") under which documents live.
package oracle.mds.naming;

import oracle.mds.exception.InvalidNamespaceException;

public class Namespace
{
  private final String mPath;

  private Namespace(String path)
  {
    mPath = path;
  }

  public static Namespace create(String path) throws InvalidNamespaceException
  {
    if (path == null || !path.startsWith("/"))
    {
      throw new InvalidNamespaceException("Not an absolute namespace path: " + path);
    }
    return new Namespace(path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path);
  }

  public String getPath()
  {
    return mPath;
  }
}
