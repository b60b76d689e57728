// Working replacement of MDS's MetadataNotFoundException: no document has the given name.
package oracle.mds.core;

import oracle.mds.exception.MDSException;

public class MetadataNotFoundException extends MDSException
{
  public MetadataNotFoundException(String message)
  {
    super(message);
  }
}
