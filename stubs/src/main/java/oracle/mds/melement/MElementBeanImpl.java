// Working replacement of MDS's MElementBeanImpl: the base of a schema's element beans; the `_` methods
// read and change the element tree under the bean.
package oracle.mds.melement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.core.ConfigId;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSReference;
import oracle.mds.type.TypeKey;

public class MElementBeanImpl extends MElementBase
{
  private static final Object[] NO_SLOTS = new Object[0];

  private final MDSReference mDocRef;
  private MDSInstance mInstance;
  private Object[] mNodeArray;

  /** A new bean not yet in a document. */
  protected MElementBeanImpl(MDSReference baseDocRef, String namespace, String qname, MDSInstance instance,
                             TypeKey typeKey)
  {
    super(namespace, qname, null);
    mDocRef = baseDocRef;
    mInstance = instance;
  }

  /** The bean of an element read from a document. */
  protected MElementBeanImpl(MDSReference baseDocRef, String namespace, String qname, ElementDef type, XmlKey xmlKey,
                             ConfigId configuredIdInfo)
  {
    super(namespace, qname, type);
    mDocRef = baseDocRef;
  }

  /** Called once the children are in place; fills the slots of the bean's schema object. */
  public void _populateNodeArray()
  {
    slots(0);
  }

  /** One entry per child slot: a name, or a nested array for a repeating child. */
  protected Object[] _getSchemaObject()
  {
    return NO_SLOTS;
  }

  /** The child elements, or null when there are none. */
  protected MNodeList _getChildren()
  {
    if (mChildren.isEmpty())
    {
      return null;
    }
    return new MNodeList()
    {
      public int length()
      {
        return mChildren.size();
      }

      public MNode item(int index)
      {
        return mChildren.get(index);
      }
    };
  }

  protected void _setNodeArrayValue(int slot, Object value)
  {
    slots(slot)[slot] = value;
  }

  /** Makes the slot the list of the children of that name. */
  protected void _setNodeVectorValue(String namespace, String localName, int slot)
  {
    slots(slot)[slot] = _getListChildrenByName(namespace, localName, slot);
  }

  /** The children of that name, in document order. */
  protected List<MElementBase> _getListChildrenByName(String namespace, String localName, int slot)
  {
    List<MElementBase> list = new ArrayList<>();
    for (MElementBase c : mChildren)
    {
      if (c.hasName(namespace, localName))
      {
        list.add(c);
      }
    }
    return list;
  }

  /** The first child of that name, or null. Note the order: local name first. */
  protected MElementBase _getChildByName(String localName, String namespace)
  {
    for (MElementBase c : mChildren)
    {
      if (c.hasName(namespace, localName))
      {
        return c;
      }
    }
    return null;
  }

  /** The bean of the simple-content child of that name, added when missing. */
  protected MElementBeanImpl _setSimpleChild(String namespace, String localName, TypeKey typeKey, int slot)
  {
    MElementBase old = _getChildByName(localName, namespace);
    if (old instanceof MElementBeanImpl)
    {
      return (MElementBeanImpl)old;
    }
    MElementBeanImpl child = new MElementBeanImpl(mDocRef, namespace, localName, mInstance, typeKey);
    child.mDef = mDef == null ? null : mDef.getChild(QualifiedName.getQualifiedName(namespace, localName));
    if (old != null)
    {
      child.mValue = old.mValue;
      child.mAttributes.putAll(old.mAttributes);
      mChildren.set(mChildren.indexOf(old), child);
    }
    else
    {
      mChildren.add(child);
    }
    return child;
  }

  /** Puts child under that name in place of the present child of that name (removes it when child is null). */
  protected void _setChild(MElementBeanImpl child, String namespace, String localName, int slot)
  {
    MElementBase old = _getChildByName(localName, namespace);
    if (child != null)
    {
      child.mNamespace = namespace == null ? "" : namespace;
      child.mLocalName = localName;
    }
    if (old != null && child != null)
    {
      mChildren.set(mChildren.indexOf(old), child);
    }
    else if (old != null)
    {
      mChildren.remove(old);
    }
    else if (child != null)
    {
      mChildren.add(child);
    }
  }

  /** Sets (or with null removes) an attribute; the value is kept typed. */
  protected void _setAttribute(String namespace, String localName, Object value)
  {
    QualifiedName name = QualifiedName.getQualifiedName(namespace, localName);
    if (value == null)
    {
      mAttributes.remove(name);
    }
    else
    {
      mAttributes.put(name, value);
    }
  }

  /** The typed attribute value (e.g. a Boolean for xsd:boolean), or defaultValue when absent. */
  protected Object _getAttributeValue(String namespace, String localName, Object defaultValue)
  {
    Object value = mAttributes.get(QualifiedName.getQualifiedName(namespace, localName));
    return value == null ? defaultValue : value;
  }

  public void _setValue(Object value)
  {
    mValue = value;
  }

  private Object[] slots(int slot)
  {
    int size = Math.max(_getSchemaObject().length, slot + 1);
    if (mNodeArray == null || mNodeArray.length < size)
    {
      mNodeArray = mNodeArray == null ? new Object[size] : Arrays.copyOf(mNodeArray, size);
    }
    return mNodeArray;
  }
}
