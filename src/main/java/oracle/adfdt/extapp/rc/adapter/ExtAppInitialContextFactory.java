package oracle.adfdt.extapp.rc.adapter;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;

import oracle.adf.rc.core.CatalogReference;
import oracle.adf.rc.core.RepositoryReference;
import oracle.webcenter.dt.rc.adapter.CommonInitialContextFactory;

/**
 * Factory for creating an InitialContext for the ADF External Application adapter.
  *
 */
public class ExtAppInitialContextFactory extends CommonInitialContextFactory
{
  /**
   * Creates a new instance of ExtAppNonBrowsableContext.
   * 
   * @param reposRef  the RepositoryReference which defines and controls 
   *                  environment settings for the adapter
   * @param catalogRef the CatalogueReference for the resources
   * @param env       environment variables (you'll need this to create 
   *                  a JNDI InitialContext.
   * @return javax.naming.Context  the <code>ExtAppNonBrowsableContext</code>
   *                               object created as described above.
   * @throws NamingException if unable to create a Context from the given environment 
   * variables.
   */
  @Override
  protected javax.naming.Context createContext(RepositoryReference reposRef, 
    CatalogReference catalogRef,
    Hashtable env) throws NamingException
  {
    // Each call builds a new ExtAppNonBrowsableContext from the given references and environment.
    // Nothing is cached here, so every call returns its own instance.
    return new ExtAppNonBrowsableContext(reposRef, catalogRef, env);
  }
}
