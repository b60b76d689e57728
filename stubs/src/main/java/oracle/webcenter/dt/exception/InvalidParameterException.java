// Stand-in for WebCenter design time's InvalidParameterException: an unchecked error for a bad
// argument, named by a message key and its parameters.
package oracle.webcenter.dt.exception;

import java.util.Arrays;

public class InvalidParameterException extends RuntimeException
{
  public InvalidParameterException(String key, Object[] params)
  {
    super(key + " " + Arrays.toString(params));
  }
}
