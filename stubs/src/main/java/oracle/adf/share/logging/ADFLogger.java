// Working replacement of the ADF share library's ADFLogger: a java.util.logging.Logger whose
// messages are keys looked up in the logger's resource bundle (unknown keys print as they are).
package oracle.adf.share.logging;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class ADFLogger
  extends Logger
{
  public static final Level ERROR = Level.SEVERE;
  public static final Level WARNING = Level.WARNING;
  public static final Level TRACE = Level.FINEST;

  private static final Map<String, ADFLogger> sLoggers = new HashMap<String, ADFLogger>();

  protected ADFLogger(String name, String resourceBundleName)
  {
    super(name, null);
    ResourceBundle bundle = findBundle(resourceBundleName, Locale.getDefault());
    if (bundle != null)
    {
      setResourceBundle(bundle);
    }
  }

  /**
   * One logger per name; the first call for a name decides its bundle.
   */
  public static synchronized ADFLogger createADFLogger(String loggerName, String resourceBundleName)
  {
    ADFLogger logger = sLoggers.get(loggerName);
    if (logger == null)
    {
      logger = new ADFLogger(loggerName, resourceBundleName);
      if (!LogManager.getLogManager().addLogger(logger))
      {
        logger.setParent(Logger.getLogger(""));
      }
      sLoggers.put(loggerName, logger);
    }
    return logger;
  }

  /**
   * The named bundle, looked up through the thread's context class loader, then this class's
   * loader; null when there is none.
   */
  public static ResourceBundle findBundle(String name, Locale locale)
  {
    if (name == null)
    {
      return null;
    }
    Locale loc = locale == null ? Locale.getDefault() : locale;
    ClassLoader[] loaders = { Thread.currentThread().getContextClassLoader(), ADFLogger.class.getClassLoader() };
    for (ClassLoader loader : loaders)
    {
      if (loader == null)
      {
        continue;
      }
      try
      {
        return ResourceBundle.getBundle(name, loc, loader);
      }
      catch (MissingResourceException e)
      {
        // try the next loader
      }
    }
    return null;
  }

  public boolean isFine()
  {
    return isLoggable(Level.FINE);
  }

  public boolean isFiner()
  {
    return isLoggable(Level.FINER);
  }

  public void finer(String sourceClass, String sourceMethod, String msg)
  {
    logp(Level.FINER, sourceClass, sourceMethod, msg);
  }

  public void warning(String sourceClass, String sourceMethod, String msg)
  {
    logp(Level.WARNING, sourceClass, sourceMethod, msg);
  }

  public void fine(String msgPattern, Object p0, Object p1)
  {
    log(Level.FINE, msgPattern, new Object[] { p0, p1 });
  }

  public void finest(String msgPattern, Object p0, Object p1)
  {
    log(Level.FINEST, msgPattern, new Object[] { p0, p1 });
  }

  public void logp(Level level, String sourceClass, String sourceMethod, String msg, Object[] params,
                   Throwable thrown)
  {
    if (!isLoggable(level))
    {
      return;
    }
    LogRecord record = new LogRecord(level, msg);
    record.setSourceClassName(sourceClass);
    record.setSourceMethodName(sourceMethod);
    record.setParameters(params);
    record.setThrown(thrown);
    publish(record);
  }

  public void throwing(Level level, String sourceClass, String sourceMethod, Throwable thrown)
  {
    logp(level, sourceClass, sourceMethod, "THROW", null, thrown);
  }

  private void publish(LogRecord record)
  {
    record.setLoggerName(getName());
    if (getResourceBundle() != null)
    {
      record.setResourceBundle(getResourceBundle());
      record.setResourceBundleName(getResourceBundleName());
    }
    log(record);
  }
}
