// Working replacement of MDS's MDSConfig: the type and persistence configuration of an MDS instance.
package oracle.mds.config;

public class MDSConfig
{
  private final TypeConfig mTypeConfig;
  private final PConfig mPConfig;

  /** The third argument (the plug-in passes null) is not used here. */
  public MDSConfig(TypeConfig typeConfig, PConfig pConfig, Object other)
  {
    mTypeConfig = typeConfig;
    mPConfig = pConfig;
  }

  public TypeConfig getTypeConfig()
  {
    return mTypeConfig;
  }

  public PConfig getPConfig()
  {
    return mPConfig;
  }
}
