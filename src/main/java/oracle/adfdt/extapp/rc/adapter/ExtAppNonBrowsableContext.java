/*
 * A JNDI context for the External Application adapter that adds no lookup behaviour of its own.
 * The constructor passes the repository reference, catalog reference and environment to the common
 * non-browsable base. getRepositoryReference returns the base class's value unchanged.
 */
package oracle.adfdt.extapp.rc.adapter;

import java.util.Hashtable;

import javax.naming.NamingException;

import oracle.adf.rc.core.CatalogReference;
import oracle.adf.rc.core.RepositoryReference;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.extapp.model.util.ExtAppDTUtil;
import oracle.adfinternal.extapp.persistence.connection.ExtAppConnectionFactory;
import oracle.webcenter.dt.rc.adapter.CommonNonBrowsableContext;

public class ExtAppNonBrowsableContext extends CommonNonBrowsableContext{
  private static final String CLASS_NAME = ExtAppNonBrowsableContext.class.getName();
  private static ADFLogger sLogger = ExtAppDTUtil.getLogger();

  // Thread name prefix for every thread
  private final static String THREAD_PREFIX = "VE DTE Execution Thread for ";


  // Pre-compute some static values.
  private static final String EXT_APP_CONN_FACT_CLASS_NAME =
      ExtAppConnectionFactory.class.getName();

  /**
   * ExtAppInitialContextFactory.createContext creates this context, and any NamingException thrown
   * by the base constructor propagates to that caller.
   */
  public ExtAppNonBrowsableContext(RepositoryReference ref,
                                       CatalogReference catalogReference,
                                       Hashtable inputEnv) throws NamingException
  {
    super(ref,catalogReference,inputEnv);
  }

  @Override
  public RepositoryReference getRepositoryReference() {
    return super.getRepositoryReference();
  }
}
