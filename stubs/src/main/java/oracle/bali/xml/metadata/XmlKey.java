// Stand-in for the XML metadata's XmlKey: where an element sits in its document (element names from the root).
package oracle.bali.xml.metadata;

import java.util.List;

import oracle.bali.xml.grammar.QualifiedName;

public class XmlKey
{
  private final List<QualifiedName> mPath;

  public XmlKey(List<QualifiedName> elementPath)
  {
    mPath = List.copyOf(elementPath);
  }

  @Override
  public String toString()
  {
    return mPath.toString();
  }
}
