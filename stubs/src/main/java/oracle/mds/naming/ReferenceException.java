// Working replacement of MDS's ReferenceException: a malformed metadata object name.
package oracle.mds.naming;

import oracle.mds.exception.MDSException;

public class ReferenceException extends MDSException
{
  public ReferenceException(String message)
  {
    super(message);
  }
}
