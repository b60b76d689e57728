/*
 * Binds the appFields element and its repeated appField entries to MDS metadata beans.
 * AppFieldsTypeImpl exposes the entries as one list held at child position 0. The nested
 * MDSAppFieldImpl keeps fieldName and fieldValue as simple child elements at positions 0 and 1,
 * and keeps hidden as an unqualified attribute. In each class, the setters, the _populateNodeArray
 * pass over parsed children and the _getSchemaObject array all use the same position numbers, so a
 * change to one must be made in the others. ObjectFactory builds these beans either empty or
 * around already parsed XML.
 */
package oracle.adfdtinternal.extapp.model.migration.mds.xml;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.core.ConfigId;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSReference;
import oracle.mds.melement.MElementBase;
import oracle.mds.melement.MElementBeanImpl;
import oracle.mds.melement.MNode;
import oracle.mds.melement.MNodeList;
import oracle.mds.type.TypeKey;

import org.w3c.dom.Node;

public class AppFieldsTypeImpl extends MElementBeanImpl implements AppFieldsType {
    /**
     * Built once at class load and interned. The key names appFieldsType in the extApp namespace
     * with a one-step element path, and ObjectFactory.unmarshal passes it to the type check that
     * decides which bean class to build.
     */
    private static final TypeKey sTypeKey = initTypeKey().intern();

    private static TypeKey initTypeKey() {
        List<QualifiedName> elmNamePath = new ArrayList();
        elmNamePath.add(QualifiedName.getQualifiedName("http://xmlns.oracle.com/adf/extApp/v1", "appFieldsType"));
        TypeKey key = TypeKey.createTypeKey("http://xmlns.oracle.com/adf/extApp/v1", "appFieldsType", elmNamePath);
        return key;
    }

    public static TypeKey _getStaticTypeKey() {
        return sTypeKey;
    }

    /**
     * Creates an empty bean named appFieldsType under the static key; ObjectFactory uses this form
     * for beans built in code.
     */
    public AppFieldsTypeImpl(MDSReference baseDocRef, MDSInstance instance) {
        super(baseDocRef, "http://xmlns.oracle.com/adf/extApp/v1", "appFieldsType", instance, _getStaticTypeKey());
    }

    /**
     * Wraps an element already parsed from a document, identified by its XmlKey and grammar
     * definition; ObjectFactory.unmarshal uses this form.
     */
    public AppFieldsTypeImpl(MDSReference baseDocRef, String namespace, String qname, ElementDef type, XmlKey xmlKey, ConfigId configuredIdInfo) {
        super(baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo);
    }

    public AppFieldsTypeImpl(MDSReference baseDocRef, String namespace, String qname, MDSInstance instance, TypeKey typeKey) {
        super(baseDocRef, namespace, qname, instance, typeKey);
    }

    /**
     * Reads the appField children from list position 0, the same position _populateNodeArray
     * records. The List is raw, so callers must cast each entry themselves.
     */
    public List getAppField() {
        return super._getListChildrenByName("http://xmlns.oracle.com/adf/extApp/v1", "appField", 0);
    }

    /**
     * Called to rebuild the slot table from the children that are present. Only element nodes are
     * looked at, so text and comment nodes are skipped.
     */
    public void _populateNodeArray() {
        MNodeList children = super._getChildren();
        // With no children the loop is skipped and only the base-class pass runs.
        if (children != null) {
            int numChildren = children.length();

            for(int i = 0; i < numChildren; ++i) {
                MNode child = children.item(i);
                // Text and comment nodes are filtered here, and the casts below rely on
                // element-type nodes being MElementBase instances.
                if (child.getNodeType() == Node.ELEMENT_NODE) {
                    String name = ((MElementBase)child)._getLocalName();
                    String namespace = ((MElementBase)child)._getNamespaceURI();
                    // A missing namespace becomes "" so the equals call below cannot throw; such
                    // unqualified elements then never match the extApp namespace.
                    if (namespace == null) {
                        namespace = "";
                    }

                    if (name != null && name.equals("appField") && namespace.equals("http://xmlns.oracle.com/adf/extApp/v1")) {
                        // Each matching appField makes this same call for position 0, so an
                        // element with three entries makes three calls against the single list
                        // position.
                        super._setNodeVectorValue("http://xmlns.oracle.com/adf/extApp/v1", "appField", 0);
                    }
                }
            }
        }

        // Runs last, after every appField child has been recorded at position 0.
        super._populateNodeArray();
    }

    /**
     * Schema description with a single entry at position 0, an empty array for the appField list.
     * The index agrees with getAppField and _populateNodeArray.
     */
    static final Object[] _AppField = new Object[0];
    static final Object[] _AppFieldsType = new Object[]{_AppField};

    protected Object[] _getSchemaObject() {
        return _AppFieldsType;
    }

    /**
     * Bean for one appField entry. Its hidden flag is an attribute, and its name and value are
     * child elements at positions 0 and 1.
     */
    public static class MDSAppFieldImpl extends MElementBeanImpl implements MDSAppField {
        private static final TypeKey sTypeKey = initTypeKey().intern();

        /**
         * The element path runs from the appFieldsType parent down to appField, so the key
         * identifies an entry by where it sits under that parent. ObjectFactory.unmarshal tries
         * this key after the parent's own key.
         */
        private static TypeKey initTypeKey() {
            List<QualifiedName> elmNamePath = new ArrayList();
            elmNamePath.add(QualifiedName.getQualifiedName("http://xmlns.oracle.com/adf/extApp/v1", "appFieldsType"));
            elmNamePath.add(QualifiedName.getQualifiedName("http://xmlns.oracle.com/adf/extApp/v1", "appField"));
            TypeKey key = TypeKey.createTypeKey("http://xmlns.oracle.com/adf/extApp/v1", "appFieldsType", elmNamePath);
            return key;
        }

        public static TypeKey _getStaticTypeKey() {
            return sTypeKey;
        }

        /**
         * Creates an empty entry named appField under this nested class's static key.
         */
        public MDSAppFieldImpl(MDSReference baseDocRef, MDSInstance instance) {
            super(baseDocRef, "http://xmlns.oracle.com/adf/extApp/v1", "appField", instance, _getStaticTypeKey());
        }

        public MDSAppFieldImpl(MDSReference baseDocRef, String namespace, String qname, ElementDef type, XmlKey xmlKey, ConfigId configuredIdInfo) {
            super(baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo);
        }

        public MDSAppFieldImpl(MDSReference baseDocRef, String namespace, String qname, MDSInstance instance, TypeKey typeKey) {
            super(baseDocRef, namespace, qname, instance, typeKey);
        }

        public void setHidden(boolean value) {
            // Stored as an unqualified attribute rather than a child element, so it takes no child
            // position.
            super._setAttribute("", "hidden", new Boolean(value));
        }

        public boolean isHidden() {
            // The cast expects the stored value to come back as a Boolean. When the attribute is
            // absent, the null default yields false, so a caller cannot tell an unset flag from
            // false.
            Boolean obj = (Boolean)super._getAttributeValue("", "hidden", null);
            if (obj != null) {
                return obj;
            } else {
                return false;
            }
        }

        public void setFieldName(String value) {
            // Position 0 must match the fieldName slot in _populateNodeArray and the first name in
            // _MDSAppField. The child returned by the base call gets the text and is then recorded
            // in that slot.
            MElementBeanImpl child = super._setSimpleChild("http://xmlns.oracle.com/adf/extApp/v1", "fieldName", _getStaticTypeKey(), 0);
            child._setValue(value);
            super._setNodeArrayValue(0, child);
        }

        public String getFieldName() {
            String obj = null;
            // Looks the child up by name instead of by slot, so it also finds a fieldName read
            // from XML, and returns null when there is none. The local name comes before the
            // namespace here, the reverse of the _setSimpleChild call.
            MElementBase namedChild = super._getChildByName("fieldName", "http://xmlns.oracle.com/adf/extApp/v1");
            if (namedChild != null) {
                obj = (String)namedChild._getElementValue();
            }

            return obj;
        }

        public void setFieldValue(String value) {
            // Position 1 pairs with the fieldValue branch of _populateNodeArray and the second
            // name in _MDSAppField.
            MElementBeanImpl child = super._setSimpleChild("http://xmlns.oracle.com/adf/extApp/v1", "fieldValue", _getStaticTypeKey(), 1);
            child._setValue(value);
            super._setNodeArrayValue(1, child);
        }

        public String getFieldValue() {
            String obj = null;
            // Returns null when no fieldValue child exists; the cast expects the element's value
            // to be a String.
            MElementBase namedChild = super._getChildByName("fieldValue", "http://xmlns.oracle.com/adf/extApp/v1");
            if (namedChild != null) {
                obj = (String)namedChild._getElementValue();
            }

            return obj;
        }

        public void _populateNodeArray() {
            MNodeList children = super._getChildren();
            if (children != null) {
                int numChildren = children.length();

                for(int i = 0; i < numChildren; ++i) {
                    MNode child = children.item(i);
                    // Only element nodes reach the casts below; other node types are skipped.
                    if (child.getNodeType() == Node.ELEMENT_NODE) {
                        String name = ((MElementBase)child)._getLocalName();
                        String namespace = ((MElementBase)child)._getNamespaceURI();
                        if (namespace == null) {
                            namespace = "";
                        }

                        if (name != null) {
                            // The two tests are separate ifs, not else-if. Since the names differ,
                            // an element can match only one of them.
                            if (name.equals("fieldName") && namespace.equals("http://xmlns.oracle.com/adf/extApp/v1")) {
                                // Every fieldName element found is passed to slot 0 in document
                                // order; nothing here stops a second one from reaching the same
                                // slot.
                                super._setNodeArrayValue(0, child);
                            }

                            if (name.equals("fieldValue") && namespace.equals("http://xmlns.oracle.com/adf/extApp/v1")) {
                                super._setNodeArrayValue(1, child);
                            }
                        }
                    }
                }
            }

            // Runs after slots 0 and 1 have been filled from the children.
            super._populateNodeArray();
        }

        /**
         * Names the child positions in order, fieldName at 0 and fieldValue at 1, matching the
         * indices used by the setters and _populateNodeArray. Reordering this array alone would
         * misalign the slots.
         */
        static final Object[] _MDSAppField = new Object[]{"fieldName", "fieldValue"};

        protected Object[] _getSchemaObject() {
            return _MDSAppField;
        }
    }
}
