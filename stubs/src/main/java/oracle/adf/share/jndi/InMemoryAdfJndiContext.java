// Working replacement of ADF share's connections context: a flat javax.naming.Context in memory
// (names are plain strings); its environment holds "named.adf.context" = the context's name.
package oracle.adf.share.jndi;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.naming.Binding;
import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NotContextException;

public class InMemoryAdfJndiContext
  implements AdfJndiContext
{
  public static final String ADF_CONTEXT_NAME = "named.adf.context";

  private final Map<String, Object> mBindings = new LinkedHashMap<String, Object>();
  private final Hashtable<Object, Object> mEnv = new Hashtable<Object, Object>();

  public InMemoryAdfJndiContext(String name)
  {
    if (name != null)
    {
      mEnv.put(ADF_CONTEXT_NAME, name);
    }
  }

  /**
   * Each name is one map key, so "a/b" is looked up as a single key and is not resolved through a
   * subcontext bound at "a", as Context does for composite names. The same holds for bind, rebind,
   * unbind and rename, and for the Name forms, which pass the name's string form.
   */
  public synchronized Object lookup(String name)
    throws NamingException
  {
    if (name.length() == 0)
    {
      return this;
    }
    if (!mBindings.containsKey(name))
    {
      throw new NameNotFoundException(name);
    }
    return mBindings.get(name);
  }

  public synchronized void bind(String name, Object obj)
    throws NamingException
  {
    checkName(name);
    if (mBindings.containsKey(name))
    {
      throw new NameAlreadyBoundException(name);
    }
    mBindings.put(name, obj);
  }

  public synchronized void rebind(String name, Object obj)
    throws NamingException
  {
    checkName(name);
    mBindings.put(name, obj);
  }

  public synchronized void unbind(String name)
    throws NamingException
  {
    checkName(name);
    mBindings.remove(name);
  }

  public synchronized void rename(String oldName, String newName)
    throws NamingException
  {
    checkName(newName);
    Object obj = lookup(oldName);
    if (mBindings.containsKey(newName))
    {
      throw new NameAlreadyBoundException(newName);
    }
    mBindings.remove(oldName);
    mBindings.put(newName, obj);
  }

  public NamingEnumeration<NameClassPair> list(String name)
    throws NamingException
  {
    List<NameClassPair> pairs = new ArrayList<NameClassPair>();
    for (Binding b : bindings(name))
    {
      pairs.add(new NameClassPair(b.getName(), b.getClassName()));
    }
    return new Enumeration<NameClassPair>(pairs);
  }

  public NamingEnumeration<Binding> listBindings(String name)
    throws NamingException
  {
    return new Enumeration<Binding>(bindings(name));
  }

  private List<Binding> bindings(String name)
    throws NamingException
  {
    if (name.length() > 0)
    {
      Context sub = subcontext(name);
      List<Binding> list = new ArrayList<Binding>();
      NamingEnumeration<Binding> e = sub.listBindings("");
      while (e.hasMore())
      {
        list.add(e.next());
      }
      return list;
    }
    synchronized (this)
    {
      List<Binding> list = new ArrayList<Binding>();
      for (Map.Entry<String, Object> entry : mBindings.entrySet())
      {
        list.add(new Binding(entry.getKey(), entry.getValue()));
      }
      return list;
    }
  }

  public synchronized void destroySubcontext(String name)
    throws NamingException
  {
    // A bound subcontext is removed even when it still holds bindings. The Context interface
    // specifies ContextNotEmptyException for that case, which this stub never throws.
    if (mBindings.containsKey(name))
    {
      subcontext(name);
      mBindings.remove(name);
    }
  }

  public synchronized Context createSubcontext(String name)
    throws NamingException
  {
    InMemoryAdfJndiContext sub = new InMemoryAdfJndiContext(null);
    sub.mEnv.putAll(mEnv);
    bind(name, sub);
    return sub;
  }

  private Context subcontext(String name)
    throws NamingException
  {
    Object obj = lookup(name);
    if (!(obj instanceof Context))
    {
      throw new NotContextException(name);
    }
    return (Context) obj;
  }

  public Object lookupLink(String name)
    throws NamingException
  {
    return lookup(name);
  }

  public NameParser getNameParser(String name)
  {
    return new NameParser()
      {
        public Name parse(String n)
          throws NamingException
        {
          return new CompositeName(n);
        }
      };
  }

  public String composeName(String name, String prefix)
  {
    return prefix == null || prefix.length() == 0 ? name : prefix + "/" + name;
  }

  public Name composeName(Name name, Name prefix)
    throws NamingException
  {
    return ((Name) prefix.clone()).addAll(name);
  }

  public synchronized Object addToEnvironment(String propName, Object propVal)
  {
    return mEnv.put(propName, propVal);
  }

  public synchronized Object removeFromEnvironment(String propName)
  {
    return mEnv.remove(propName);
  }

  /** A copy of the environment. */
  @SuppressWarnings("unchecked")
  public synchronized Hashtable<?, ?> getEnvironment()
  {
    return (Hashtable<Object, Object>) mEnv.clone();
  }

  public void close()
  {
  }

  public String getNameInNamespace()
  {
    // This gives "" for every context, including subcontexts made by createSubcontext. Context
    // specifies the context's full name in its own namespace instead, such as "x" for a subcontext
    // bound at "x".
    return "";
  }

  // The Name forms use the name's string form.

  public Object lookup(Name name)
    throws NamingException
  {
    return lookup(name.toString());
  }

  public void bind(Name name, Object obj)
    throws NamingException
  {
    bind(name.toString(), obj);
  }

  public void rebind(Name name, Object obj)
    throws NamingException
  {
    rebind(name.toString(), obj);
  }

  public void unbind(Name name)
    throws NamingException
  {
    unbind(name.toString());
  }

  public void rename(Name oldName, Name newName)
    throws NamingException
  {
    rename(oldName.toString(), newName.toString());
  }

  public NamingEnumeration<NameClassPair> list(Name name)
    throws NamingException
  {
    return list(name.toString());
  }

  public NamingEnumeration<Binding> listBindings(Name name)
    throws NamingException
  {
    return listBindings(name.toString());
  }

  public void destroySubcontext(Name name)
    throws NamingException
  {
    destroySubcontext(name.toString());
  }

  public Context createSubcontext(Name name)
    throws NamingException
  {
    return createSubcontext(name.toString());
  }

  public Object lookupLink(Name name)
    throws NamingException
  {
    return lookupLink(name.toString());
  }

  public NameParser getNameParser(Name name)
  {
    return getNameParser(name.toString());
  }

  private static void checkName(String name)
    throws NamingException
  {
    if (name == null || name.length() == 0)
    {
      throw new NamingException("A binding needs a non-empty name");
    }
  }

  /** A NamingEnumeration over a snapshot list. */
  private static final class Enumeration<T>
    implements NamingEnumeration<T>
  {
    private final Iterator<T> mIt;

    Enumeration(List<T> items)
    {
      mIt = items.iterator();
    }

    public T next()
    {
      return mIt.next();
    }

    public boolean hasMore()
    {
      return mIt.hasNext();
    }

    public boolean hasMoreElements()
    {
      return mIt.hasNext();
    }

    public T nextElement()
    {
      return mIt.next();
    }

    public void close()
    {
    }
  }
}
