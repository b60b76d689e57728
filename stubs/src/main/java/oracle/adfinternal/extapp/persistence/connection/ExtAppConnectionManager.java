// Working replacement of the External Application library's ExtAppConnectionManager: keeps external
// applications as ExtAppConnection objects bound under their ID in a javax.naming connections context.
package oracle.adfinternal.extapp.persistence.connection;

import java.util.ArrayList;
import java.util.List;

import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

import oracle.adf.extapp.model.ExtAppBean;
import oracle.adfinternal.extapp.exception.ExtAppManagementException;
import oracle.adfinternal.extapp.persistence.ExtAppPersistenceManager;

public class ExtAppConnectionManager
  implements ExtAppPersistenceManager
{
  // Environment entry naming the ADF context (the credential store name).
  private static final String ADF_CONTEXT_NAME = "named.adf.context";

  private final Context mConnCtx;

  public ExtAppConnectionManager(Context connectionsContext)
  {
    mConnCtx = connectionsContext;
  }

  public String getContextName()
    throws ExtAppManagementException
  {
    try
    {
      Object name = mConnCtx.getEnvironment().get(ADF_CONTEXT_NAME);
      return name == null ? null : name.toString();
    }
    catch (NamingException e)
    {
      throw failure(e);
    }
  }

  public List<ExtAppBean> getExternalApps()
    throws ExtAppManagementException
  {
    List<ExtAppBean> apps = new ArrayList<ExtAppBean>();
    try
    {
      NamingEnumeration<Binding> bindings = mConnCtx.listBindings("");
      while (bindings.hasMore())
      {
        Object obj = bindings.next().getObject();
        if (obj instanceof ExtAppConnection)
        {
          apps.add(((ExtAppConnection) obj).obtainExtApp());
        }
      }
    }
    catch (NamingException e)
    {
      throw failure(e);
    }
    return apps;
  }

  public ExtAppBean getExternalApp(String id)
    throws ExtAppManagementException
  {
    Object obj = lookup(id);
    return obj instanceof ExtAppConnection ? ((ExtAppConnection) obj).obtainExtApp() : null;
  }

  public boolean isNameUsed(String name)
    throws ExtAppManagementException
  {
    return lookup(name) != null;
  }

  public void saveExternalApp(ExtAppBean extApp)
    throws ExtAppManagementException
  {
    try
    {
      mConnCtx.rebind(extApp.getID(), new ExtAppConnection(extApp));
    }
    catch (NamingException e)
    {
      throw failure(e);
    }
  }

  public void deleteExternalApp(String id)
    throws ExtAppManagementException
  {
    try
    {
      mConnCtx.unbind(id);
    }
    catch (NamingException e)
    {
      throw failure(e);
    }
  }

  private Object lookup(String name)
    throws ExtAppManagementException
  {
    if (name == null || name.length() == 0)
    {
      return null;
    }
    try
    {
      return mConnCtx.lookup(name);
    }
    catch (NameNotFoundException e)
    {
      return null;
    }
    catch (NamingException e)
    {
      throw failure(e);
    }
  }

  private ExtAppManagementException failure(NamingException e)
  {
    String name = null;
    try
    {
      name = String.valueOf(mConnCtx.getEnvironment().get(ADF_CONTEXT_NAME));
    }
    catch (NamingException ignored)
    {
      // keep the name unknown
    }
    return new ExtAppManagementException("ERR_EXTAPP_STORE", e, new Object[] { name });
  }
}
