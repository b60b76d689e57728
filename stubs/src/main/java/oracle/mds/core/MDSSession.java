// Working replacement of MDS's MDSSession: reads documents from the instance's stores into beans, and
// holds new and deleted documents until flushChanges writes / removes their files.
package oracle.mds.core;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.UnsupportedUpdateException;
import oracle.mds.melement.MElementBase;
import oracle.mds.melement.MElementIO;
import oracle.mds.naming.MOName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.persistence.stores.file.FileMetadataStore;
import oracle.mds.type.TypeManager;

import org.w3c.dom.Element;

public class MDSSession
{
  private final MDSInstance mInstance;
  private final Set<String> mDeleted = new LinkedHashSet<>();
  private final Map<String, MetadataObject> mCreated = new LinkedHashMap<>();

  MDSSession(MDSInstance instance)
  {
    mInstance = instance;
  }

  public MDSInstance getMDSInstance()
  {
    return mInstance;
  }

  /** Reads the document (as this session sees it); its bean is built by the schema's bean factory. */
  public MetadataObject getMetadataObject(String absoluteName) throws MetadataNotFoundException, ReferenceException
  {
    MOName name = MOName.create(absoluteName);
    if (mCreated.containsKey(absoluteName))
    {
      return mCreated.get(absoluteName);
    }
    List<File> files = files(absoluteName);
    if (files.isEmpty())
    {
      throw new MetadataNotFoundException(absoluteName);
    }
    try
    {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setNamespaceAware(true);
      Element root = dbf.newDocumentBuilder().parse(files.get(0)).getDocumentElement();
      TypeManager types = mInstance.getTypeManager();
      MetadataObject mo = newMetadataObject(root.getLocalName(), types);
      mo.init(new MOReference(name), mInstance, MElementIO.read(root, name.getMDSReference(), types));
      return mo;
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot read " + files.get(0) + ": " + e, e);
    }
  }

  /** A reference to the name, whether a document exists there or not. */
  public MOReference getMOReference(String absoluteName) throws ReferenceException
  {
    return new MOReference(MOName.create(absoluteName));
  }

  /** Marks the document deleted in this session; flushChanges removes its files. */
  public void deleteMetadataObject(MOReference ref) throws UnsupportedUpdateException
  {
    String name = ref.getMOName().getAbsoluteName();
    if (mCreated.remove(name) != null)
    {
      return;
    }
    if (mInstance.storeFor(name) == null)
    {
      throw new UnsupportedUpdateException("No metadata store holds " + name);
    }
    mDeleted.add(name);
  }

  /** Makes this session's deletes and new documents persistent. */
  public void flushChanges() throws MDSException
  {
    for (String name : mDeleted)
    {
      for (File f : mInstance.storeFor(name).findDocumentFiles(name))
      {
        if (!f.delete())
        {
          throw new MDSException("Cannot delete " + f);
        }
      }
    }
    mDeleted.clear();
    for (MetadataObject mo : mCreated.values())
    {
      String name = mo.getReference().getMOName().getAbsoluteName();
      if (!(mo.getBean() instanceof MElementBase))
      {
        throw new MDSException("No top element set for " + name);
      }
      File f = new File(mInstance.storeFor(name).getMetadataPath()[0], name.substring(1));
      try
      {
        f.getParentFile().mkdirs();
        MElementIO.write((MElementBase)mo.getBean(), f);
      }
      catch (Exception e)
      {
        throw new MDSException("Cannot write " + f + ": " + e);
      }
    }
    mCreated.clear();
  }

  boolean holds(String absoluteName)
  {
    return mCreated.containsKey(absoluteName) || !files(absoluteName).isEmpty();
  }

  void addCreated(MetadataObject mo) throws UnsupportedUpdateException
  {
    String name = mo.getReference().getMOName().getAbsoluteName();
    if (mInstance.storeFor(name) == null)
    {
      throw new UnsupportedUpdateException("No metadata store holds " + name);
    }
    mCreated.put(name, mo);
  }

  /** The files of a document not deleted in this session. */
  private List<File> files(String absoluteName)
  {
    FileMetadataStore store = mInstance.storeFor(absoluteName);
    return store == null || mDeleted.contains(absoluteName) ? List.of() : store.findDocumentFiles(absoluteName);
  }

  /** An instance of the document class the bean factory names for the root element, else a plain one. */
  private static MetadataObject newMetadataObject(String rootName, TypeManager types) throws Exception
  {
    Class<?> factory = types == null ? null : types.getObjectFactory();
    if (factory != null)
    {
      String cls = (String)factory.getMethod("getMOClassName", String.class).invoke(null, rootName);
      if (cls != null)
      {
        Class<?> c = Class.forName(factory.getPackageName() + "." + cls, true, factory.getClassLoader());
        if (MetadataObject.class.isAssignableFrom(c))
        {
          return (MetadataObject)c.getDeclaredConstructor().newInstance();
        }
      }
    }
    return new BeanMetadataObject();
  }
}
