// Working replacement of MDS's MDSConfigurationException: a configuration that cannot be used (no store path, unreadable schema).
package oracle.mds.config;

import oracle.mds.exception.MDSException;

public class MDSConfigurationException extends MDSException
{
  public MDSConfigurationException(String message)
  {
    super(message);
  }
}
