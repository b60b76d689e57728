// Working replacement of MDS's TypeConfig: the schemas of the document types an MDS instance reads.
package oracle.mds.config;

import java.net.URL;

import oracle.mds.type.TypeManager;

public class TypeConfig
{
  private final TypeManager mTypes;

  /** Reads the schemas at once; null URLs are skipped. */
  public TypeConfig(URL[] xsdURLs) throws MDSConfigurationException
  {
    mTypes = new TypeManager(xsdURLs);
  }

  public TypeManager getTypeManager()
  {
    return mTypes;
  }
}
