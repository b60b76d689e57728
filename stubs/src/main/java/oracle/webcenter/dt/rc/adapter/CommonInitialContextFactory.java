// Stand-in for WebCenter design time's CommonInitialContextFactory: the JNDI factory of a resource
// catalog adapter; makes the context of the catalog node whose references the environment holds.
package oracle.webcenter.dt.rc.adapter;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import oracle.adf.rc.core.CatalogReference;
import oracle.adf.rc.core.RepositoryReference;

public abstract class CommonInitialContextFactory implements InitialContextFactory
{
  /** Environment key of the node's RepositoryReference. */
  public static final String REPOSITORY_REFERENCE = "oracle.adf.rc.RepositoryReference";
  /** Environment key of the node's CatalogReference. */
  public static final String CATALOG_REFERENCE = "oracle.adf.rc.CatalogReference";

  public Context getInitialContext(Hashtable<?, ?> env) throws NamingException
  {
    return createContext((RepositoryReference) env.get(REPOSITORY_REFERENCE),
                         (CatalogReference) env.get(CATALOG_REFERENCE), env);
  }

  protected abstract Context createContext(RepositoryReference reposRef, CatalogReference catalogRef,
                                           Hashtable<?, ?> env) throws NamingException;
}
