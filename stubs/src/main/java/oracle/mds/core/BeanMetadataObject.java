// Working replacement of MDS's BeanMetadataObject: a metadata document whose top element is a bean;
// the base of the document classes of a schema (e.g. the plug-in's MDSExternalAppMO).
package oracle.mds.core;

import oracle.mds.exception.UnsupportedUpdateException;
import oracle.mds.naming.MOName;
import oracle.mds.naming.ReferenceException;

public class BeanMetadataObject extends MetadataObject
{
  public BeanMetadataObject()
  {
  }

  protected void setTopElement(Object bean)
  {
    mBean = bean;
  }

  /**
   * Creates a new, empty document of class moClass at ref in the session; flushChanges writes it.
   */
  protected static BeanMetadataObject createInstance(MDSSession sess, Class<?> moClass, String ref)
    throws MetadataExistsException, ReferenceException, UnsupportedUpdateException
  {
    MOName name = MOName.create(ref);
    if (sess.holds(name.getAbsoluteName()))
    {
      throw new MetadataExistsException(ref);
    }
    BeanMetadataObject mo;
    try
    {
      mo = (BeanMetadataObject)moClass.getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalArgumentException("Cannot create " + moClass, e);
    }
    mo.init(new MOReference(name), sess.getMDSInstance(), null);
    sess.addCreated(mo);
    return mo;
  }
}
