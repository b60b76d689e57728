// Working replacement of MDS's MDSException: the checked base of the MDS exceptions.
package oracle.mds.exception;

public class MDSException extends Exception
{
  public MDSException(String message)
  {
    super(message);
  }
}
