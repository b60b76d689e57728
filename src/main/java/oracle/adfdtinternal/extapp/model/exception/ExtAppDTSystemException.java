/*
 * System-exception counterpart of ExtAppDTException: its constructors pass the key, parameters and
 * cause up to ExtAppSystemException, wrap a single parameter in a one-element array, and resolve
 * keys against ExtAppDTMessages.
 */
package oracle.adfdtinternal.extapp.model.exception;

import oracle.adfdtinternal.extapp.resource.ExtAppDTMessages;
import oracle.adfinternal.extapp.exception.ExtAppSystemException;

/**
 * Design-time external application system exception.
 */
public class ExtAppDTSystemException
   extends ExtAppSystemException {
   
   public ExtAppDTSystemException(String key) {
     super(key);
   }
   public ExtAppDTSystemException(Throwable cause) {
     super(cause);
   }
   public ExtAppDTSystemException(String key, Throwable cause) {
     super(key, cause);
   }
   public ExtAppDTSystemException(String key, Object param) {
     super(key, new Object[] { param });
   }
   public ExtAppDTSystemException(String key, Object param, Throwable cause) {
     super(key, cause, new Object[] { param });
   }
   public ExtAppDTSystemException(String key, Object params[]) {
     super(key, params);
   }
   /**
    * This params overload takes an Exception as its cause, so an Error can only be attached
    * through the constructors that take a Throwable.
    */
   public ExtAppDTSystemException(String key, Object params[], Exception cause) {
     super(key, cause, params);
   }

  protected String getDefaultResourceBundleName() { 
    return ExtAppDTMessages.class.getName(); 
  }
 }
