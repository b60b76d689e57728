// Working replacement of MDS's MElementBase: one element of a metadata document (name, typed attributes,
// typed text value, child elements).
package oracle.mds.melement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.QualifiedName;

import org.w3c.dom.Node;

public class MElementBase implements MNode
{
  String mNamespace;
  String mLocalName;
  ElementDef mDef;
  final List<MElementBase> mChildren = new ArrayList<>();
  final Map<QualifiedName, Object> mAttributes = new LinkedHashMap<>();
  Object mValue;

  MElementBase(String namespace, String localName, ElementDef def)
  {
    mNamespace = namespace == null ? "" : namespace;
    mLocalName = localName.substring(localName.indexOf(':') + 1);
    mDef = def;
  }

  public short getNodeType()
  {
    return Node.ELEMENT_NODE;
  }

  public String _getLocalName()
  {
    return mLocalName;
  }

  public String _getNamespaceURI()
  {
    return mNamespace;
  }

  /** The text of an element of simple content, typed by its schema type (a String for xsd:string). */
  public Object _getElementValue()
  {
    return mValue;
  }

  boolean hasName(String namespace, String localName)
  {
    return mNamespace.equals(namespace == null ? "" : namespace) && mLocalName.equals(localName);
  }
}
