/*
 * Marks the externalApp bean as a JAXB root element of the external-application type.
 */
package oracle.adfdtinternal.extapp.model.migration.mds.xml;

import javax.xml.bind.Element;

public interface MDSExternalApp extends MDSExternalAppType, Element {
}
