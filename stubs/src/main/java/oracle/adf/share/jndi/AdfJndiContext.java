// Working replacement of ADF share's AdfJndiContext: a connections context (javax.naming.Context).
package oracle.adf.share.jndi;

import javax.naming.Context;

public interface AdfJndiContext
  extends Context
{
}
