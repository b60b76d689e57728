// Working replacement of MDS's MetadataObject: one metadata document and its top element bean.
package oracle.mds.core;

public class MetadataObject
{
  private MOReference mReference;
  private MDSInstance mInstance;
  Object mBean;

  MetadataObject()
  {
  }

  void init(MOReference reference, MDSInstance instance, Object bean)
  {
    mReference = reference;
    mInstance = instance;
    mBean = bean;
  }

  /** The top element of the document (the bean the schema's bean factory built for it). */
  public Object getBean()
  {
    return mBean;
  }

  public MDSInstance getMDSInstance()
  {
    return mInstance;
  }

  public MOReference getReference()
  {
    return mReference;
  }
}
