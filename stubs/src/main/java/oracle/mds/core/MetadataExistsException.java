// Working replacement of MDS's MetadataExistsException: a document already has the given name.
package oracle.mds.core;

import oracle.mds.exception.MDSException;

public class MetadataExistsException extends MDSException
{
  public MetadataExistsException(String message)
  {
    super(message);
  }
}
