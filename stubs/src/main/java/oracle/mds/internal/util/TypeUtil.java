// Working replacement of MDS's TypeUtil: tells whether an element (from its schema declaration) has a given type.
package oracle.mds.internal.util;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.type.TypeKey;
import oracle.mds.type.TypeManager;

public final class TypeUtil
{
  private TypeUtil()
  {
  }

  /** True iff the element declared by elementDef is of the complex type typeKey names. */
  public static boolean isCorrectBeanType(XmlKey xmlKey, ElementDef elementDef, TypeKey typeKey, TypeManager typeMgr)
  {
    if (elementDef == null || elementDef.getTypePath() == null)
    {
      return false;
    }
    TypeKey own = TypeKey.createTypeKey(elementDef.getTypeName().getNamespace(), elementDef.getTypeName().getName(),
                                        elementDef.getTypePath());
    return own.equals(typeKey);
  }
}
