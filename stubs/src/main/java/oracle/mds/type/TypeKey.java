// Working replacement of MDS's TypeKey: identifies a complex type by namespace, type name and element-name
// path (an anonymous type is told apart from the named type it is declared in only by the path).
package oracle.mds.type;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import oracle.bali.xml.grammar.QualifiedName;

public final class TypeKey
{
  private static final Map<TypeKey, TypeKey> sInterned = new ConcurrentHashMap<>();

  private final String mNamespace;
  private final String mTypeName;
  private final List<QualifiedName> mPath;

  private TypeKey(String namespace, String typeName, List<QualifiedName> path)
  {
    mNamespace = namespace == null ? "" : namespace;
    mTypeName = typeName;
    mPath = List.copyOf(path);
  }

  public static TypeKey createTypeKey(String namespace, String typeName, List<QualifiedName> elementNamePath)
  {
    return new TypeKey(namespace, typeName, elementNamePath);
  }

  /** The one shared key equal to this one. */
  public TypeKey intern()
  {
    TypeKey known = sInterned.putIfAbsent(this, this);
    return known == null ? this : known;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof TypeKey))
    {
      return false;
    }
    TypeKey k = (TypeKey)o;
    return mNamespace.equals(k.mNamespace) && Objects.equals(mTypeName, k.mTypeName) && mPath.equals(k.mPath);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(mNamespace, mTypeName, mPath);
  }

  @Override
  public String toString()
  {
    return "{" + mNamespace + "}" + mTypeName + mPath;
  }
}
