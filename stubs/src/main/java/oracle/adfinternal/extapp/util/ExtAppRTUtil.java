// Working replacement of the External Application runtime library's ExtAppRTUtil (argument checks,
// password check, runtime logger).
package oracle.adfinternal.extapp.util;

import oracle.adf.share.logging.ADFLogger;

public class ExtAppRTUtil
{
  private static final ADFLogger sLogger =
    ADFLogger.createADFLogger("oracle.adf.extapp", "oracle.adfinternal.extapp.resource.ExtAppRTMessages");

  private ExtAppRTUtil()
  {
  }

  /**
   * @throws IllegalArgumentException naming class, method and parameter when value is null
   */
  public static void checkNotNull(String className, String methodName, String paramName, Object value)
  {
    if (value == null)
    {
      throw new IllegalArgumentException(className + "." + methodName + ": " + paramName + " must not be null");
    }
  }

  /** True when the password is null, empty or only blanks. */
  public static boolean checkEmptyPassword(char[] password)
  {
    if (password != null)
    {
      for (char c : password)
      {
        if (!Character.isWhitespace(c))
        {
          return false;
        }
      }
    }
    return true;
  }

  public static ADFLogger getLogger()
  {
    return sLogger;
  }
}
