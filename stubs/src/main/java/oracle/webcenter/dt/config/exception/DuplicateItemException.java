// Stand-in for WebCenter design time's DuplicateItemException (an entry is already configured).
package oracle.webcenter.dt.config.exception;

public class DuplicateItemException extends Exception
{
}
