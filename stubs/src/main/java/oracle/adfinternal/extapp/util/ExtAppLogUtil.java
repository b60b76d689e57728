// Working replacement of the External Application library's ExtAppLogUtil: a logger bound to a
// message bundle, and that bundle's messages formatted with MessageFormat.
package oracle.adfinternal.extapp.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.adf.share.logging.ADFLogger;

public class ExtAppLogUtil
{
  private final String mBundleName;
  private final ADFLogger mLogger;

  public ExtAppLogUtil(String loggerName, String resourceBundleName)
  {
    mBundleName = resourceBundleName;
    mLogger = ADFLogger.createADFLogger(loggerName, resourceBundleName);
  }

  public ADFLogger getLogger()
  {
    return mLogger;
  }

  /** The text under key for the locale (the key itself when missing), formatted with params. */
  public String getMessage(String key, Object[] params, Locale locale)
  {
    Locale loc = locale == null ? Locale.getDefault() : locale;
    String text = key;
    ResourceBundle bundle = ADFLogger.findBundle(mBundleName, loc);
    if (bundle != null && key != null)
    {
      try
      {
        text = bundle.getString(key);
      }
      catch (MissingResourceException e)
      {
        // an unknown key is its own text
      }
    }
    if (params == null || text == null)
    {
      return text;
    }
    return new MessageFormat(text, loc).format(params);
  }
}
