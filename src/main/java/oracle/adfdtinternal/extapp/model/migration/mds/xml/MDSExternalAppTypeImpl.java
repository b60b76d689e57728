/*
 * Binds the externalAppType element to an MDS bean. appName is stored in an unqualified attribute,
 * while appURL, userFieldName, passwdFieldName, authType and appFields are child elements held at
 * positions 0 to 4. Setters write a child and record it at its position, getters look children up
 * by name, and _populateNodeArray walks parsed children to fill the same positions. Those indices,
 * the order of _MDSExternalAppType and the branches of _populateNodeArray must stay aligned.
 * MDSExternalAppImpl extends this class for the root externalApp element.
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

public class MDSExternalAppTypeImpl extends MElementBeanImpl implements MDSExternalAppType {
    /**
     * Interned once at class load; subclasses and ObjectFactory.unmarshal reach it through
     * _getStaticTypeKey.
     */
    private static final TypeKey sTypeKey = initTypeKey().intern();

    private static TypeKey initTypeKey() {
        List<QualifiedName> elmNamePath = new ArrayList();
        elmNamePath.add(QualifiedName.getQualifiedName("http://xmlns.oracle.com/adf/extApp/v1", "externalAppType"));
        TypeKey key = TypeKey.createTypeKey("http://xmlns.oracle.com/adf/extApp/v1", "externalAppType", elmNamePath);
        return key;
    }

    public static TypeKey _getStaticTypeKey() {
        return sTypeKey;
    }

    public MDSExternalAppTypeImpl(MDSReference baseDocRef, MDSInstance instance) {
        super(baseDocRef, "http://xmlns.oracle.com/adf/extApp/v1", "externalAppType", instance, _getStaticTypeKey());
    }

    public MDSExternalAppTypeImpl(MDSReference baseDocRef, String namespace, String qname, ElementDef type, XmlKey xmlKey, ConfigId configuredIdInfo) {
        super(baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo);
    }

    public MDSExternalAppTypeImpl(MDSReference baseDocRef, String namespace, String qname, MDSInstance instance, TypeKey typeKey) {
        super(baseDocRef, namespace, qname, instance, typeKey);
    }

    public void setAppName(String value) {
        // An attribute rather than a child element, so appName has no child position and no branch
        // in _populateNodeArray.
        super._setAttribute("", "appName", value);
    }

    public String getAppName() {
        // Returns null when the attribute is absent.
        String obj = (String)super._getAttributeValue("", "appName", null);
        return obj;
    }

    public void setAppURL(String value) {
        // Position 0 must match the appURL branch in _populateNodeArray and the first name in
        // _MDSExternalAppType. The returned child gets the text and is then recorded at that
        // position.
        MElementBeanImpl child = super._setSimpleChild("http://xmlns.oracle.com/adf/extApp/v1", "appURL", _getStaticTypeKey(), 0);
        child._setValue(value);
        super._setNodeArrayValue(0, child);
    }

    public String getAppURL() {
        String obj = null;
        // Looks the child up by name, so it also finds values read from XML. It returns null when
        // the child is absent, and the cast expects a String element value.
        MElementBase namedChild = super._getChildByName("appURL", "http://xmlns.oracle.com/adf/extApp/v1");
        if (namedChild != null) {
            obj = (String)namedChild._getElementValue();
        }

        return obj;
    }

    public void setUserFieldName(String value) {
        // Position 1, paired with the userFieldName branch and the second schema name.
        MElementBeanImpl child = super._setSimpleChild("http://xmlns.oracle.com/adf/extApp/v1", "userFieldName", _getStaticTypeKey(), 1);
        child._setValue(value);
        super._setNodeArrayValue(1, child);
    }

    public String getUserFieldName() {
        String obj = null;
        MElementBase namedChild = super._getChildByName("userFieldName", "http://xmlns.oracle.com/adf/extApp/v1");
        if (namedChild != null) {
            obj = (String)namedChild._getElementValue();
        }

        return obj;
    }

    public void setPasswdFieldName(String value) {
        // Position 2, paired with the passwdFieldName branch and the third schema name.
        MElementBeanImpl child = super._setSimpleChild("http://xmlns.oracle.com/adf/extApp/v1", "passwdFieldName", _getStaticTypeKey(), 2);
        child._setValue(value);
        super._setNodeArrayValue(2, child);
    }

    public String getPasswdFieldName() {
        String obj = null;
        MElementBase namedChild = super._getChildByName("passwdFieldName", "http://xmlns.oracle.com/adf/extApp/v1");
        if (namedChild != null) {
            obj = (String)namedChild._getElementValue();
        }

        return obj;
    }

    public void setAuthType(String value) {
        // Position 3, paired with the authType branch and the fourth schema name.
        MElementBeanImpl child = super._setSimpleChild("http://xmlns.oracle.com/adf/extApp/v1", "authType", _getStaticTypeKey(), 3);
        child._setValue(value);
        super._setNodeArrayValue(3, child);
    }

    public String getAuthType() {
        String obj = null;
        MElementBase namedChild = super._getChildByName("authType", "http://xmlns.oracle.com/adf/extApp/v1");
        if (namedChild != null) {
            obj = (String)namedChild._getElementValue();
        }

        return obj;
    }

    public void setAppFields(AppFieldsType value) {
        // The cast needs an MElementBeanImpl, such as the AppFieldsTypeImpl that ObjectFactory
        // returns; any other AppFieldsType implementation throws ClassCastException. Unlike the
        // text setters, the given bean itself becomes the child at position 4.
        super._setChild((MElementBeanImpl)value, "http://xmlns.oracle.com/adf/extApp/v1", "appFields", 4);
        super._setNodeArrayValue(4, value);
    }

    public AppFieldsType getAppFields() {
        // Returns null when there is no appFields child. The cast expects that child to be an
        // AppFieldsType bean, as ObjectFactory.unmarshal builds for parsed appFieldsType nodes.
        AppFieldsType obj = (AppFieldsType)super._getChildByName("appFields", "http://xmlns.oracle.com/adf/extApp/v1");
        return obj;
    }

    public void _populateNodeArray() {
        MNodeList children = super._getChildren();
        if (children != null) {
            int numChildren = children.length();

            for(int i = 0; i < numChildren; ++i) {
                MNode child = children.item(i);
                // Only element nodes are cast and tested; text and comment nodes are skipped.
                if (child.getNodeType() == Node.ELEMENT_NODE) {
                    String name = ((MElementBase)child)._getLocalName();
                    String namespace = ((MElementBase)child)._getNamespaceURI();
                    // A null namespace becomes "" so equals cannot throw; such unqualified
                    // children then match no branch.
                    if (namespace == null) {
                        namespace = "";
                    }

                    // The five branches are independent ifs, and each name can satisfy at most
                    // one. A duplicate child is passed to the same position once per occurrence,
                    // in document order.
                    if (name != null) {
                        if (name.equals("appURL") && namespace.equals("http://xmlns.oracle.com/adf/extApp/v1")) {
                            super._setNodeArrayValue(0, child);
                        }

                        if (name.equals("userFieldName") && namespace.equals("http://xmlns.oracle.com/adf/extApp/v1")) {
                            super._setNodeArrayValue(1, child);
                        }

                        if (name.equals("passwdFieldName") && namespace.equals("http://xmlns.oracle.com/adf/extApp/v1")) {
                            super._setNodeArrayValue(2, child);
                        }

                        if (name.equals("authType") && namespace.equals("http://xmlns.oracle.com/adf/extApp/v1")) {
                            super._setNodeArrayValue(3, child);
                        }

                        if (name.equals("appFields") && namespace.equals("http://xmlns.oracle.com/adf/extApp/v1")) {
                            // Records the appFields child at position 4, the same position
                            // setAppFields uses.
                            super._setNodeArrayValue(4, child);
                        }
                    }
                }
            }
        }

        // Runs last, after positions 0 to 4 have been set from the parsed children.
        super._populateNodeArray();
    }

    /**
     * Lists the child names in position order, 0 to 4. appName is left out because it is an
     * attribute, and reordering this array alone would misalign the slots.
     */
    static final Object[] _MDSExternalAppType = new Object[]{"appURL", "userFieldName", "passwdFieldName", "authType", "appFields"};

    protected Object[] _getSchemaObject() {
        return _MDSExternalAppType;
    }
}
