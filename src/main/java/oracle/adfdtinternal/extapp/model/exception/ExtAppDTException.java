/*
 * Design-time exception whose constructors pass a message key, optional message parameters and an
 * optional cause up to ExtAppException, wrapping a single parameter in a one-element array.
 * Message keys are looked up in the ExtAppDTMessages bundle.
 */
package oracle.adfdtinternal.extapp.model.exception;

import oracle.adfdtinternal.extapp.resource.ExtAppDTMessages;
import oracle.adfinternal.extapp.exception.ExtAppException;

/**
 * Design-time external application exception.
 */
public class ExtAppDTException
  extends ExtAppException {
  public ExtAppDTException(String key) {
    super(key);
  }
  public ExtAppDTException(Throwable cause) {
    super(cause);
  }
  public ExtAppDTException(String key, Throwable cause) {
    super(key, cause);
  }
  /**
   * A null param still gives a one-element array holding null, not a null array.
   */
  public ExtAppDTException(String key, Object param) {
    super(key, new Object[] { param });
  }
  public ExtAppDTException(String key, Object param, Throwable cause) {
    super(key, cause, new Object[] { param });
  }
  public ExtAppDTException(String key, Object params[]) {
    super(key, params);
  }
  public ExtAppDTException(String key, Object params[], Throwable cause) {
    super(key, cause, params);
  }

  protected String getDefaultResourceBundleName() { 
    return ExtAppDTMessages.class.getName(); 
  }

}
