// Part of the working replacement of the External Application library's exceptions: turns a
// message key, its parameters and a cause into the text the exceptions show.
package oracle.adfinternal.extapp.exception;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

final class ExtAppMessages
{
  static final String RT_BUNDLE = "oracle.adfinternal.extapp.resource.ExtAppRTMessages";

  private ExtAppMessages()
  {
  }

  /**
   * The text under key in the bundle (the key itself when missing), formatted with params; with
   * no key, the cause's message.
   */
  static String resolve(Class<?> owner, String bundleName, String key, Object[] params, Throwable cause)
  {
    if (key == null)
    {
      if (cause == null)
      {
        return null;
      }
      return cause.getMessage() != null ? cause.getMessage() : cause.toString();
    }
    String text = key;
    try
    {
      ClassLoader loader = owner.getClassLoader() != null ? owner.getClassLoader() : ClassLoader.getSystemClassLoader();
      text = ResourceBundle.getBundle(bundleName, Locale.getDefault(), loader).getString(key);
    }
    catch (MissingResourceException | NullPointerException e)
    {
      // an unknown key (or bundle) is its own text
    }
    if (params == null || params.length == 0)
    {
      return text;
    }
    return new MessageFormat(text, Locale.getDefault()).format(params);
  }
}
