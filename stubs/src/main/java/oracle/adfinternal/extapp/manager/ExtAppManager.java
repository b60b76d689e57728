// Working replacement of the External Application library's ExtAppManager: adds, edits, deletes and
// reads the external applications of one scope (in its connections context) and their shared and
// public credentials (in ExtAppCredentialManager); one manager per application name.
package oracle.adfinternal.extapp.manager;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.adf.extapp.exception.ExtAppNotFoundException;
import oracle.adf.extapp.exception.ExtAppValidationException;
import oracle.adf.extapp.model.ExtAppBean;
import oracle.adf.extapp.model.ExtAppCredential;
import oracle.adf.extapp.model.ExtAppCredentialType;
import oracle.adf.extapp.model.ExtAppWriteCredential;
import oracle.adf.mbean.share.connection.extapp.model.ExtAppField;
import oracle.adfinternal.extapp.credential.ExtAppCredentialManager;
import oracle.adfinternal.extapp.exception.ExtAppManagementException;
import oracle.adfinternal.extapp.exception.InvalidUpdateException;
import oracle.adfinternal.extapp.manager.event.ExtAppChangeListener;
import oracle.adfinternal.extapp.persistence.ExtAppPersistenceManager;
import oracle.adfinternal.extapp.util.ExtAppRTUtil;

public class ExtAppManager
{
  private static final String CLASS_NAME = ExtAppManager.class.getName();
  private static final Map<String, ExtAppManager> sManagers = new HashMap<String, ExtAppManager>();

  private ExtAppManagerContext mContext;
  private final List<ExtAppChangeListener> mListeners = new CopyOnWriteArrayList<ExtAppChangeListener>();

  /** An uncached manager over the context (getOrCreateExtAppManager caches one per name). */
  public ExtAppManager(ExtAppManagerContext context)
  {
    ExtAppRTUtil.checkNotNull(CLASS_NAME, "ExtAppManager", "context", context);
    mContext = context;
  }

  /** The manager cached under ctx.getAppName(), made on first use. */
  public static synchronized ExtAppManager getOrCreateExtAppManager(ExtAppManagerContext ctx)
  {
    ExtAppRTUtil.checkNotNull(CLASS_NAME, "getOrCreateExtAppManager", "context", ctx);
    ExtAppManager mgr = sManagers.get(ctx.getAppName());
    if (mgr == null)
    {
      mgr = new ExtAppManager(ctx);
      sManagers.put(ctx.getAppName(), mgr);
    }
    return mgr;
  }

  public static synchronized ExtAppManager getInstance(String jdevAppName)
    throws ExtAppManagementException
  {
    ExtAppManager mgr = sManagers.get(jdevAppName);
    if (mgr == null)
    {
      throw new ExtAppManagementException("ERR_EXTAPP_MGR_NOT_FOUND", new Object[] { jdevAppName });
    }
    return mgr;
  }

  public static synchronized void removeCachedMgr(String appName)
  {
    sManagers.remove(appName);
  }

  public ExtAppCredentialManager getExtAppCredentialManager()
  {
    return ExtAppCredentialManager.getInstance();
  }

  public synchronized void resetContext(ExtAppManagerContext ctx)
  {
    ExtAppRTUtil.checkNotNull(CLASS_NAME, "resetContext", "context", ctx);
    mContext = ctx;
  }

  public synchronized ExtAppManagerContext getContext()
  {
    return mContext;
  }

  public String getJdevAppName()
  {
    return getContext().getAppName();
  }

  public boolean isListenerTypeRegistered(String implName)
  {
    for (ExtAppChangeListener listener : mListeners)
    {
      if (listener.getClass().getName().equals(implName))
      {
        return true;
      }
    }
    return false;
  }

  public boolean addExternalAppListener(ExtAppChangeListener listener)
    throws ExtAppManagementException
  {
    ExtAppRTUtil.checkNotNull(CLASS_NAME, "addExternalAppListener", "listener", listener);
    return !mListeners.contains(listener) && mListeners.add(listener);
  }

  public boolean removeExternalAppListener(ExtAppChangeListener listener)
    throws ExtAppManagementException
  {
    return mListeners.remove(listener);
  }

  /**
   * Stores a new application and returns its ID: the bean's own, or a new one when it has none.
   */
  public synchronized String addExternalApp(ExtAppBean extApp)
    throws ExtAppValidationException, ExtAppManagementException
  {
    ExtAppRTUtil.checkNotNull(CLASS_NAME, "addExternalApp", "extApp", extApp);
    String id = isBlank(extApp.getID()) ? "ExtApp-" + UUID.randomUUID() : extApp.getID();
    try
    {
      validate(extApp, id, true);
      extApp.setID(id);
    }
    catch (ExtAppNotFoundException | InvalidUpdateException e)
    {
      throw new ExtAppManagementException(e.getMessage(), e, null);
    }
    save(extApp);
    return id;
  }

  /** Replaces the stored application that has the bean's ID (properties, flags, credentials). */
  public synchronized void editExternalApp(ExtAppBean extApp)
    throws ExtAppManagementException, ExtAppValidationException, ExtAppNotFoundException
  {
    ExtAppRTUtil.checkNotNull(CLASS_NAME, "editExternalApp", "extApp", extApp);
    validate(extApp, extApp.getID(), false);
    save(extApp);
  }

  public synchronized void deleteExternalApp(String extAppID)
    throws ExtAppManagementException, ExtAppNotFoundException
  {
    ExtAppRTUtil.checkNotNull(CLASS_NAME, "deleteExternalApp", "extAppID", extAppID);
    ExtAppPersistenceManager store = store();
    if (store.getExternalApp(extAppID) == null)
    {
      throw new ExtAppNotFoundException(extAppID);
    }
    store.deleteExternalApp(extAppID);
    String ctxName = store.getContextName();
    for (ExtAppCredentialType type : ExtAppCredentialType.values())
    {
      getExtAppCredentialManager().removeCredential(ctxName, extAppID, type);
    }
  }

  /** Every application, each with its enabled credentials. */
  public synchronized List<ExtAppBean> getExternalApps()
    throws ExtAppManagementException
  {
    List<ExtAppBean> apps = store().getExternalApps();
    for (ExtAppBean app : apps)
    {
      loadCredentials(app);
    }
    return apps;
  }

  /** True when any connection of this scope is named so. */
  public synchronized boolean isExtAppNameUsed(String name)
    throws ExtAppManagementException
  {
    return store().isNameUsed(name);
  }

  public synchronized boolean isExtAppDisplayNameUsed(String displayName)
    throws ExtAppManagementException
  {
    return getExtAppIDNameMap().containsValue(displayName);
  }

  /** The application with its enabled credentials. */
  public synchronized ExtAppBean getExternalApp(String extAppID)
    throws ExtAppNotFoundException, ExtAppManagementException
  {
    ExtAppBean app = extAppID == null ? null : store().getExternalApp(extAppID);
    if (app == null)
    {
      throw new ExtAppNotFoundException(extAppID);
    }
    loadCredentials(app);
    return app;
  }

  /** The IDs of the applications. */
  public synchronized List<String> getExternalAppNames()
    throws ExtAppManagementException
  {
    return new ArrayList<String>(getExtAppIDNameMap().keySet());
  }

  /** ID to display name (the ID when the display name is blank). */
  public synchronized Map<String, String> getExtAppIDNameMap()
    throws ExtAppManagementException
  {
    Map<String, String> map = new LinkedHashMap<String, String>();
    for (ExtAppBean app : store().getExternalApps())
    {
      map.put(app.getID(), displayName(app, app.getID()));
    }
    return map;
  }

  /**
   * A new application needs an unused ID; an edited one an existing ID. Either needs a display
   * name no other application shows and a well-formed URL (when one is given).
   */
  public synchronized void validateExtApp(ExtAppBean extApp, boolean newExtApp)
    throws ExtAppValidationException, ExtAppManagementException, ExtAppNotFoundException
  {
    ExtAppRTUtil.checkNotNull(CLASS_NAME, "validateExtApp", "extApp", extApp);
    validate(extApp, extApp.getID(), newExtApp);
  }

  /**
   * Stores the application (from another scope, with its credentials) here under connName,
   * replacing what is bound under that name.
   */
  public synchronized void addExtAppSharedPublicCredentials(ExtAppBean extApp, String connName)
    throws ExtAppValidationException, ExtAppNotFoundException, ExtAppManagementException
  {
    ExtAppRTUtil.checkNotNull(CLASS_NAME, "addExtAppSharedPublicCredentials", "extApp", extApp);
    ExtAppRTUtil.checkNotNull(CLASS_NAME, "addExtAppSharedPublicCredentials", "connName", connName);
    checkURL(extApp, connName);
    ExtAppBean copy = new ExtAppBean(connName);
    copy.setDisplayName(extApp.getDisplayName());
    copy.setAppURL(extApp.getAppURL());
    copy.setAuthType(extApp.getAuthType());
    copy.setUserFieldName(extApp.getUserFieldName());
    copy.setPasswordFieldName(extApp.getPasswordFieldName());
    copy.setAdditionalFields(extApp.getAdditionalFields());
    copy.setSharedCredentialEnabled(extApp.isSharedCredentialEnabled());
    copy.setPublicCredentialEnabled(extApp.isPublicCredentialEnabled());
    copy.setSharedCredential(extApp.getSharedCredential());
    copy.setPublicCredential(extApp.getPublicCredential());
    save(copy);
  }

  private void validate(ExtAppBean extApp, String id, boolean newExtApp)
    throws ExtAppValidationException, ExtAppManagementException, ExtAppNotFoundException
  {
    ExtAppPersistenceManager store = store();
    if (newExtApp)
    {
      if (!isBlank(id) && store.isNameUsed(id))
      {
        throw new ExtAppValidationException("ERR_EXTAPP_ID_USED", new Object[] { id, getJdevAppName() });
      }
    }
    else
    {
      if (isBlank(id))
      {
        throw new ExtAppValidationException("ERR_EXTAPP_ID_MISSING", null);
      }
      if (store.getExternalApp(id) == null)
      {
        throw new ExtAppNotFoundException(id);
      }
    }
    String name = displayName(extApp, id);
    for (Map.Entry<String, String> other : getExtAppIDNameMap().entrySet())
    {
      if (!other.getKey().equals(id) && other.getValue().equals(name))
      {
        throw new ExtAppValidationException("ERR_EXTAPP_DISPLAY_NAME_USED", new Object[] { name, getJdevAppName() });
      }
    }
    checkURL(extApp, id);
  }

  private static void checkURL(ExtAppBean extApp, String id)
    throws ExtAppValidationException
  {
    String url = extApp.getAppURL();
    if (!isBlank(url))
    {
      try
      {
        new URL(url.trim());
      }
      catch (MalformedURLException e)
      {
        throw new ExtAppValidationException("ERR_EXTAPP_INVALID_URL", e, new Object[] { url, id, e.getMessage() });
      }
    }
  }

  /**
   * Stores the bean (a blank display name becomes its ID) and the credentials of the enabled kinds;
   * a disabled kind is dropped, an enabled kind given no credential keeps the one held.
   */
  private void save(ExtAppBean extApp)
    throws ExtAppManagementException
  {
    if (isBlank(extApp.getDisplayName()))
    {
      extApp.setDisplayName(extApp.getID());
    }
    ExtAppPersistenceManager store = store();
    store.saveExternalApp(extApp);
    String ctxName = store.getContextName();
    saveCredential(ctxName, extApp, ExtAppCredentialType.SHARED, extApp.isSharedCredentialEnabled(),
                   extApp.getSharedCredential());
    saveCredential(ctxName, extApp, ExtAppCredentialType.PUBLIC, extApp.isPublicCredentialEnabled(),
                   extApp.getPublicCredential());
  }

  private void saveCredential(String ctxName, ExtAppBean extApp, ExtAppCredentialType type, boolean enabled,
                              ExtAppCredential cred)
  {
    ExtAppCredentialManager credMgr = getExtAppCredentialManager();
    if (!enabled)
    {
      credMgr.removeCredential(ctxName, extApp.getID(), type);
    }
    else if (cred != null)
    {
      credMgr.storeCredential(ctxName, copyCredential(extApp, cred, type));
    }
  }

  private void loadCredentials(ExtAppBean app)
    throws ExtAppManagementException
  {
    String ctxName = store().getContextName();
    ExtAppCredentialManager credMgr = getExtAppCredentialManager();
    if (app.isSharedCredentialEnabled())
    {
      ExtAppCredential cred = credMgr.getCredential(ctxName, app, ExtAppCredentialType.SHARED);
      app.setSharedCredential(cred == null ? null : copyCredential(app, cred, ExtAppCredentialType.SHARED));
    }
    if (app.isPublicCredentialEnabled())
    {
      ExtAppCredential cred = credMgr.getCredential(ctxName, app, ExtAppCredentialType.PUBLIC);
      app.setPublicCredential(cred == null ? null : copyCredential(app, cred, ExtAppCredentialType.PUBLIC));
    }
  }

  /** A copy of cred keyed to the application's ID, holding its user, password and field values. */
  private static ExtAppCredential copyCredential(ExtAppBean app, ExtAppCredential cred, ExtAppCredentialType type)
  {
    ExtAppWriteCredential copy = app.constructEmptyCredential();
    copy.setExtAppCredentialType(type);
    copy.setUserName(cred.getUserName());
    copy.setPassword(cred.getPassword());
    for (ExtAppField field : app.getAdditionalFields())
    {
      copy.setFieldValue(field.getFieldName(), cred.getFieldValue(field.getFieldName()));
    }
    return copy;
  }

  private ExtAppPersistenceManager store()
  {
    return getContext().getPersistenceManager();
  }

  private static String displayName(ExtAppBean app, String id)
  {
    return isBlank(app.getDisplayName()) ? id : app.getDisplayName();
  }

  private static boolean isBlank(String s)
  {
    return s == null || s.trim().length() == 0;
  }
}
