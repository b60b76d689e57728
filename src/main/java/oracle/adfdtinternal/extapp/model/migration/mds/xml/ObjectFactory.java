/*
 * Creates the beans of this schema, either empty for building a document in code or from parsed
 * XML during unmarshalling. Instance methods share the document reference and MDS instance
 * captured at construction, so every bean they create is tied to that same document. create
 * derives both values from an existing metadata object. The static unmarshal picks a bean class by
 * testing the parsed node against each class's static type key, and getMOClassName maps the root
 * element name to its metadata-object class.
 */
package oracle.adfdtinternal.extapp.model.migration.mds.xml;

import java.util.Hashtable;

import javax.xml.bind.JAXBException;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.core.BeanMetadataObject;
import oracle.mds.core.ConfigId;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSReference;
import oracle.mds.internal.util.TypeUtil;
import oracle.mds.type.TypeManager;

public class ObjectFactory {
    private MDSReference mRef;
    private MDSInstance mInstance;
    /**
     * Created on the first setProperty call. Hashtable rejects null names and values with
     * NullPointerException.
     */
    private Hashtable props = null;

    public ObjectFactory(MDSReference ref, MDSInstance instance) {
        this.mRef = ref;
        this.mInstance = instance;
    }

    /**
     * Takes the instance from the metadata object, and the reference from its name.
     */
    public static ObjectFactory create(BeanMetadataObject beanMO) {
        MDSInstance instance = beanMO.getMDSInstance();
        MDSReference ref = beanMO.getReference().getMOName().getMDSReference();
        return new ObjectFactory(ref, instance);
    }

    public MDSExternalApp createMDSExternalApp() {
        MDSExternalApp elem = new MDSExternalAppImpl(this.mRef, this.mInstance);
        return elem;
    }

    public AppFieldsType createAppFieldsType() {
        AppFieldsType elem = new AppFieldsTypeImpl(this.mRef, this.mInstance);
        return elem;
    }

    public AppFieldsType.MDSAppField createAppFieldsTypeMDSAppField() {
        AppFieldsType.MDSAppField elem = new AppFieldsTypeImpl.MDSAppFieldImpl(this.mRef, this.mInstance);
        return elem;
    }

    public MDSExternalAppType createMDSExternalAppType() {
        MDSExternalAppType elem = new MDSExternalAppTypeImpl(this.mRef, this.mInstance);
        return elem;
    }

    /**
     * Matches the class name against the four implementation classes, including the nested class's
     * "$" binary name. Interface classes or any other class yield null rather than an exception.
     */
    public Object newInstance(Class javaContentInterface) throws JAXBException {
        Object newInstance = null;
        String className = javaContentInterface.getName();

        try {
            if (className.equals("oracle.adfdtinternal.extapp.model.migration.mds.xml.MDSExternalAppImpl")) {
                newInstance = new MDSExternalAppImpl(this.mRef, this.mInstance);
            } else if (className.equals("oracle.adfdtinternal.extapp.model.migration.mds.xml.AppFieldsTypeImpl")) {
                newInstance = new AppFieldsTypeImpl(this.mRef, this.mInstance);
            } else if (className.equals("oracle.adfdtinternal.extapp.model.migration.mds.xml.AppFieldsTypeImpl$MDSAppFieldImpl")) {
                newInstance = new AppFieldsTypeImpl.MDSAppFieldImpl(this.mRef, this.mInstance);
            } else if (className.equals("oracle.adfdtinternal.extapp.model.migration.mds.xml.MDSExternalAppTypeImpl")) {
                newInstance = new MDSExternalAppTypeImpl(this.mRef, this.mInstance);
            }

            return newInstance;
        } catch (Exception e) {
            // Only the exception's toString text is carried into the JAXBException.
            throw new JAXBException(e.toString());
        }
    }

    /**
     * Only "externalApp" maps to a class name; any other element gives null, and a null argument
     * throws NullPointerException.
     */
    public static String getMOClassName(String elementName) {
        String className = null;
        if (elementName.equals("externalApp")) {
            className = "MDSExternalAppMO";
        }

        return className;
    }

    public void setProperty(String name, Object value) {
        if (this.props == null) {
            this.props = new Hashtable();
        }

        this.props.put(name, value);
    }

    public static Object unmarshal(MDSReference baseDocRef, String namespace, String qname, ElementDef elementDef, XmlKey xmlKey, TypeManager typeMgr, ConfigId configuredIdInfo) throws JAXBException {
        Object bean = null;

        try {
            // The checks run in this order and the first match wins. There is no separate branch
            // for MDSExternalAppTypeImpl, because the first key is the externalAppType key that
            // MDSExternalAppImpl inherits.
            if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, MDSExternalAppImpl._getStaticTypeKey(), typeMgr)) {
                bean = new MDSExternalAppImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
            } else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, AppFieldsTypeImpl._getStaticTypeKey(), typeMgr)) {
                bean = new AppFieldsTypeImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
            } else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, AppFieldsTypeImpl.MDSAppFieldImpl._getStaticTypeKey(), typeMgr)) {
                bean = new AppFieldsTypeImpl.MDSAppFieldImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
            }

            // Null when no key matches, so callers must handle an unrecognized node.
            return bean;
        } catch (Exception e) {
            throw new JAXBException(e.toString());
        }
    }
}
