// Working replacement of MDS's UnsupportedUpdateException: a change no configured metadata store can take.
package oracle.mds.exception;

public class UnsupportedUpdateException extends MDSException
{
  public UnsupportedUpdateException(String message)
  {
    super(message);
  }
}
