// Stand-in for WebCenter design time's CommonNonBrowsableContext: the JNDI context of one resource
// catalog node (a connection) that cannot be browsed; it holds the node's references.
package oracle.webcenter.dt.rc.adapter;

import java.util.Hashtable;

import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;

import oracle.adf.rc.core.CatalogReference;
import oracle.adf.rc.core.RepositoryReference;

/**
 * Keeps only the repository reference, dropping the catalog reference argument, and its own copy
 * of the given environment, which addToEnvironment and removeFromEnvironment change while
 * getEnvironment hands out a fresh copy. Every naming operation, including name parsing and
 * composing, throws OperationNotSupportedException.
 */
public class CommonNonBrowsableContext implements Context
{
  private final RepositoryReference mRepositoryReference;
  private final Hashtable<Object, Object> mEnv = new Hashtable<>();

  public CommonNonBrowsableContext(RepositoryReference ref, CatalogReference catalogRef, Hashtable<?, ?> env)
    throws NamingException
  {
    mRepositoryReference = ref;
    if (env != null)
    {
      mEnv.putAll(env);
    }
  }

  public RepositoryReference getRepositoryReference()
  {
    return mRepositoryReference;
  }

  public Hashtable<?, ?> getEnvironment()
  {
    return new Hashtable<>(mEnv);
  }

  public Object addToEnvironment(String propName, Object propVal)
  {
    return mEnv.put(propName, propVal);
  }

  public Object removeFromEnvironment(String propName)
  {
    return mEnv.remove(propName);
  }

  public void close()
  {
  }

  private static NamingException notBrowsable()
  {
    return new OperationNotSupportedException("The context of a catalog node cannot be browsed");
  }

  public Object lookup(Name name) throws NamingException
  {
    throw notBrowsable();
  }

  public Object lookup(String name) throws NamingException
  {
    throw notBrowsable();
  }

  public void bind(Name name, Object obj) throws NamingException
  {
    throw notBrowsable();
  }

  public void bind(String name, Object obj) throws NamingException
  {
    throw notBrowsable();
  }

  public void rebind(Name name, Object obj) throws NamingException
  {
    throw notBrowsable();
  }

  public void rebind(String name, Object obj) throws NamingException
  {
    throw notBrowsable();
  }

  public void unbind(Name name) throws NamingException
  {
    throw notBrowsable();
  }

  public void unbind(String name) throws NamingException
  {
    throw notBrowsable();
  }

  public void rename(Name oldName, Name newName) throws NamingException
  {
    throw notBrowsable();
  }

  public void rename(String oldName, String newName) throws NamingException
  {
    throw notBrowsable();
  }

  public NamingEnumeration<NameClassPair> list(Name name) throws NamingException
  {
    throw notBrowsable();
  }

  public NamingEnumeration<NameClassPair> list(String name) throws NamingException
  {
    throw notBrowsable();
  }

  public NamingEnumeration<Binding> listBindings(Name name) throws NamingException
  {
    throw notBrowsable();
  }

  public NamingEnumeration<Binding> listBindings(String name) throws NamingException
  {
    throw notBrowsable();
  }

  public void destroySubcontext(Name name) throws NamingException
  {
    throw notBrowsable();
  }

  public void destroySubcontext(String name) throws NamingException
  {
    throw notBrowsable();
  }

  public Context createSubcontext(Name name) throws NamingException
  {
    throw notBrowsable();
  }

  public Context createSubcontext(String name) throws NamingException
  {
    throw notBrowsable();
  }

  public Object lookupLink(Name name) throws NamingException
  {
    throw notBrowsable();
  }

  public Object lookupLink(String name) throws NamingException
  {
    throw notBrowsable();
  }

  public NameParser getNameParser(Name name) throws NamingException
  {
    throw notBrowsable();
  }

  public NameParser getNameParser(String name) throws NamingException
  {
    throw notBrowsable();
  }

  public Name composeName(Name name, Name prefix) throws NamingException
  {
    throw notBrowsable();
  }

  public String composeName(String name, String prefix) throws NamingException
  {
    throw notBrowsable();
  }

  public String getNameInNamespace() throws NamingException
  {
    throw notBrowsable();
  }
}
