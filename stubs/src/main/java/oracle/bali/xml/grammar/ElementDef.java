// Stand-in for the XML grammar's ElementDef: one element declaration of a schema as MDS's TypeManager
// reads it (the complex type it has, its attribute types, its child elements, or its simple type).
package oracle.bali.xml.grammar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ElementDef
{
  private final QualifiedName mName;
  private final QualifiedName mTypeName;
  private final List<QualifiedName> mTypePath;
  private final String mSimpleType;
  private final Map<QualifiedName, ElementDef> mChildren = new HashMap<>();
  private final Map<String, String> mAttributeTypes = new HashMap<>();

  /**
   * @param typeName the named complex type (for an anonymous type: the named type or element it is declared in)
   * @param typePath the element-name path of the complex type; null for an element of simple content
   * @param simpleType the XML Schema built-in type (local name) of simple content, else null
   */
  public ElementDef(QualifiedName name, QualifiedName typeName, List<QualifiedName> typePath, String simpleType)
  {
    mName = name;
    mTypeName = typeName;
    mTypePath = typePath == null ? null : List.copyOf(typePath);
    mSimpleType = simpleType;
  }

  public QualifiedName getName()
  {
    return mName;
  }

  public QualifiedName getTypeName()
  {
    return mTypeName;
  }

  public List<QualifiedName> getTypePath()
  {
    return mTypePath;
  }

  public String getSimpleType()
  {
    return mSimpleType;
  }

  public void addChild(ElementDef child)
  {
    mChildren.put(child.getName(), child);
  }

  /** The declaration of a child element, or null when the type has none of that name. */
  public ElementDef getChild(QualifiedName name)
  {
    return mChildren.get(name);
  }

  public void setAttributeType(String localName, String xsdType)
  {
    mAttributeTypes.put(localName, xsdType);
  }

  /** The XML Schema built-in type (local name) of an unqualified attribute, or null if undeclared. */
  public String getAttributeType(String localName)
  {
    return mAttributeTypes.get(localName);
  }
}
