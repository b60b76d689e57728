/*
 * Binds the top-level externalApp element by inheriting every accessor, child position and the
 * _getSchemaObject result of MDSExternalAppTypeImpl, and adds only constructors.
 */
package oracle.adfdtinternal.extapp.model.migration.mds.xml;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.core.ConfigId;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSReference;
import oracle.mds.type.TypeKey;

public class MDSExternalAppImpl extends MDSExternalAppTypeImpl implements MDSExternalApp {
    public MDSExternalAppImpl(MDSReference baseDocRef, MDSInstance instance) {
        // The element is named externalApp, but the static method called here is inherited, so it
        // returns the externalAppType key. ObjectFactory.unmarshal also tests parsed nodes against
        // that same key for this class.
        super(baseDocRef, "http://xmlns.oracle.com/adf/extApp/v1", "externalApp", instance, _getStaticTypeKey());
    }

    public MDSExternalAppImpl(MDSReference baseDocRef, String namespace, String qname, ElementDef type, XmlKey xmlKey, ConfigId configuredIdInfo) {
        super(baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo);
    }

    public MDSExternalAppImpl(MDSReference baseDocRef, String namespace, String qname, MDSInstance instance, TypeKey typeKey) {
        super(baseDocRef, namespace, qname, instance, typeKey);
    }

    static final Object[] _MDSExternalApp = new Object[0];
}
