// Stand-in for the XML grammar's QualifiedName: a (namespace, local name) pair with value equality.
package oracle.bali.xml.grammar;

import java.util.Objects;

public final class QualifiedName
{
  private final String mNamespace;
  private final String mName;

  private QualifiedName(String namespace, String name)
  {
    mNamespace = namespace == null ? "" : namespace;
    mName = name;
  }

  public static QualifiedName getQualifiedName(String namespace, String localName)
  {
    return new QualifiedName(namespace, localName);
  }

  /** The namespace; "" when there is none. */
  public String getNamespace()
  {
    return mNamespace;
  }

  public String getName()
  {
    return mName;
  }

  @Override
  public boolean equals(Object o)
  {
    return o instanceof QualifiedName && mNamespace.equals(((QualifiedName)o).mNamespace) &&
      Objects.equals(mName, ((QualifiedName)o).mName);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(mNamespace, mName);
  }

  @Override
  public String toString()
  {
    return "{" + mNamespace + "}" + mName;
  }
}
