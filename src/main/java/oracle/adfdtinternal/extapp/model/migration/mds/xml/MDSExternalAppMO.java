/*
 * Metadata-object wrapper whose top element is the externalApp bean. getMDSExternalApp casts the
 * held bean, setMDSExternalApp installs one, and createInstance creates a new document at a
 * reference within a session, using this class's Class object.
 */
package oracle.adfdtinternal.extapp.model.migration.mds.xml;

import javax.xml.namespace.QName;

import oracle.mds.core.BeanMetadataObject;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MetadataExistsException;
import oracle.mds.exception.UnsupportedUpdateException;
import oracle.mds.naming.ReferenceException;

public class MDSExternalAppMO extends BeanMetadataObject {
    private static final Class sClass;

    static {
        try {
            // Loaded through the thread's context class loader. Any failure is rethrown as a
            // RuntimeException, which makes initialization of this class fail on first use.
            sClass = Class.forName("oracle.adfdtinternal.extapp.model.migration.mds.xml.MDSExternalAppMO", true, Thread.currentThread().getContextClassLoader());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public MDSExternalApp getMDSExternalApp() {
        return (MDSExternalApp)super.getBean();
    }

    public void setMDSExternalApp(MDSExternalApp bean) {
        super.setTopElement(bean);
    }

    public QName getTypeName() {
        return new QName("http://xmlns.oracle.com/adf/extApp/v1", "externalApp");
    }

    public static MDSExternalAppMO createInstance(MDSSession sess, String ref) throws MetadataExistsException, ReferenceException, UnsupportedUpdateException {
        // The inherited factory receives this class's Class object, and its result is cast back to
        // this type.
        return (MDSExternalAppMO)createInstance(sess, sClass, ref);
    }
}
