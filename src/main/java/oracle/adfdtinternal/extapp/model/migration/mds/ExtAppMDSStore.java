/*
 * Loads external-application records from an MDS session and turns them into ExtAppBean objects,
 * and can delete them. getExternalApps runs a name query for every document under the externalApps
 * package and fetches each match's bean as an MDSExternalApp. It then copies each bean into a new
 * ExtAppBean whose guid is the document's absolute name. getExternalApp does the same for one
 * known name. deleteExternalApp first checks with a name query that the document exists, then
 * deletes it through an MOReference. Deletes only change the session; this class never flushes it.
 */
package oracle.adfdtinternal.extapp.model.migration.mds;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import oracle.adf.extapp.exception.ExtAppNotFoundException;
import oracle.adf.extapp.model.ExtAppBean;
import oracle.adf.mbean.share.connection.extapp.model.ExtAppField;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.extapp.model.exception.ExtAppDTSystemException;
import oracle.adfdtinternal.extapp.model.migration.mds.xml.AppFieldsType;
import oracle.adfdtinternal.extapp.model.migration.mds.xml.MDSExternalApp;
import oracle.adfdtinternal.extapp.model.util.ExtAppDTUtil;
import oracle.adfinternal.extapp.exception.InvalidUpdateException;
import oracle.adfinternal.extapp.util.ExtAppRTUtil;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.core.MetadataObject;
import oracle.mds.exception.UnsupportedUpdateException;
import oracle.mds.naming.MOName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.DocumentQuery;
import oracle.mds.query.DocumentResult;
import oracle.mds.query.NameCondition;
import oracle.mds.query.QueryFactory;

/**
 * Used to store and load AppController Externals Applications.
 * 
 */
public class ExtAppMDSStore {

    /**
     * Log pattern with two slots: the document's absolute name, then either the app name (when
     * loading from MDS) or the converted bean's string form.
     */
    private static String LOADED_EXT_APP = "Loaded external app record; id {0},  AppName {1}";

    /**
     * Package prefix that every external-app document lives under; used as the query root here and
     * exposed as the namespace root through getExternalAppMDSRoot.
     */
    private static final String MDS_ROOT = "/oracle/adf/externalApps";

    private static String MDS_ROOT_SLASH =
        "/oracle/adf/externalApps/";
    
    /**
     * Classpath location of the schema for external-app documents, public so an MDS type
     * configuration can be built from it.
     */
    public static final String EXTAPP_XSD_PATH = "/oracle/adfdtinternal/extapp/model/migration/mds/xml/ExternalApp.xsd";

    private static String CLASS_NAME = ExtAppMDSStore.class.getName();

    public static String LOG_COMPONENT_NAME =
        "oracle.adfinternal.extapp.mds";

    public static String LOG_RESOURCE_BUNDLE_NAME =
        "oracle.adfinternal.extapp.resource.ExtAppRTMessages";

    /**
     * Every read, query and delete goes through this session, set once in the constructor and
     * checked non-null there.
     */
    private MDSSession mMDSSession;

    /**
     * @return The Logger instance associated with this class.
     */
    private static ADFLogger getADFLogger() {
        return ExtAppDTUtil.getLogger();

    }

    /**
     * public constructor
     * 
     * @param mdsSession a MDSSession
     */
    public ExtAppMDSStore(MDSSession mdsSession) {
        String METHOD_NAME = "ExternalAppMDSStore(MDSSession)";
        ADFLogger adflog = getADFLogger();
        adflog.entering(CLASS_NAME, METHOD_NAME);

        // The check runs before the assignment, so no instance ever holds a null session.
        ExtAppRTUtil.checkNotNull(CLASS_NAME, METHOD_NAME, "MDSSession", mdsSession);

        mMDSSession = mdsSession;

        adflog.exiting(CLASS_NAME, METHOD_NAME);
    }

    /**
     * Copies the MDSExernalApp.
     * 
     * @param mdsExtApp External Application loaded from MDS store
     * @param extApp External Application to copy into.
     */
    private void copyMDSAppBeanToClientAppBean(MDSExternalApp mdsExtApp,
                                               ExtAppBean extApp) {
        String METHOD_NAME =
            "copyMDSAppBeanToClientAppBean(MDSExternalApp, ExternalApplication)";
        ADFLogger adflog = getADFLogger();
        adflog.entering(CLASS_NAME, METHOD_NAME);

        // setID can throw the checked InvalidUpdateException; wrapping it in an unchecked
        // ExtAppDTSystemException keeps this private helper and its callers free of a throws
        // clause.
        try {
            extApp.setID(mdsExtApp.getAppName());
        } catch (InvalidUpdateException e) {
            ExtAppDTSystemException ex = new ExtAppDTSystemException(e);
            adflog.throwing(CLASS_NAME, METHOD_NAME, ex);
            throw ex;
        }
        
        // The display name gets the same app name value as the ID.
        extApp.setDisplayName(mdsExtApp.getAppName());

        extApp.setAppURL(mdsExtApp.getAppURL());

        extApp.setAuthType(mdsExtApp.getAuthType());

        extApp.setUserFieldName(mdsExtApp.getUserFieldName());

        extApp.setPasswordFieldName(mdsExtApp.getPasswdFieldName());

        AppFieldsType mdsAppFields = mdsExtApp.getAppFields();

        // The fields are reset and then replaced by a freshly built list. If the MDS record has no
        // fields, or an empty field list, the bean ends up with an empty LinkedList, not null.
        extApp.setAdditionalFields(null);

        List clientFields = new LinkedList();
        if ((mdsAppFields != null) && (mdsAppFields.getAppField().size() > 0)) {
            List mdsFields = mdsAppFields.getAppField();
            Iterator i = mdsFields.iterator();
            while (i.hasNext()) {

                // Entries are untyped and are cast one by one. Each keeps its name, value and
                // hidden flag, and the list keeps the MDS order.
                AppFieldsType.MDSAppField mdsField =
                    (AppFieldsType.MDSAppField)i.next();
                ExtAppField clientField =
                    new ExtAppField(mdsField.getFieldName(),
                                    mdsField.getFieldValue(),
                                    mdsField.isHidden());

                clientFields.add(clientField);

            }
        }

        extApp.setAdditionalFields(clientFields);

        adflog.exiting(CLASS_NAME, METHOD_NAME);

    }

    /**
     * Deletes a single External Application.
     * 
     * @param extAppId ID of Application
     * @throws ExtAppNotFoundException
     */
    public void deleteExternalApp(String extAppId) throws ExtAppNotFoundException {
        String METHOD_NAME = "deleteExternalApp(String)";
        ADFLogger adflog = getADFLogger();
        adflog.entering(CLASS_NAME, METHOD_NAME, extAppId);
        
        // isExtAppIDAvailable returns true when no document matches the id, so here "available"
        // means "missing", and deleting an unknown id throws ExtAppNotFoundException instead of
        // reaching MDS.
        if (isExtAppIDAvailable(extAppId)) {
            ExtAppNotFoundException ex = new ExtAppNotFoundException(extAppId);
            adflog.throwing(CLASS_NAME, METHOD_NAME, ex);            
        throw ex;
        }

        try {
            // The id must be the absolute document name, which is what getExternalApps stores as
            // each bean's guid. The delete stays pending in the session until the session's
            // changes are flushed.
            MOReference moRef = mMDSSession.getMOReference(extAppId);
            mMDSSession.deleteMetadataObject(moRef);
            
        } catch (ReferenceException e) {
            ExtAppDTSystemException ex = new ExtAppDTSystemException(e);
            adflog.throwing(CLASS_NAME, METHOD_NAME, ex);           
            throw ex;
        } catch (UnsupportedUpdateException e) {
            ExtAppDTSystemException ex = new ExtAppDTSystemException(e);
            adflog.throwing(CLASS_NAME, METHOD_NAME, ex);
            throw ex;
        }

        adflog.exiting(CLASS_NAME, METHOD_NAME);
    }

    /**
     * Loads all MDS EternalAppBeans and returns them as a Map.
     * 
     * @return Map of MDSExternalApp's
     */
    private Map getMDSExternalApps() {
        String METHOD_NAME = "getExternalApps()";
        ADFLogger adflog = getADFLogger();
        adflog.entering(CLASS_NAME, METHOD_NAME);

        // the document query condition that will fetch all metadata objects
        // whose metadata package starts with /oracle/adf/externalApps
        NameCondition condition =
            ConditionFactory.createNameCondition(MDS_ROOT, "%");
        // a new query instance with the created condition
        DocumentQuery query =
                QueryFactory.createDocumentQuery(mMDSSession.getMDSInstance(),
                                                 condition);

        // The map is keyed by absolute document name and holds the MDSExternalApp beans. Because
        // it is a HashMap, the iteration order, and so the order of the list returned by
        // getExternalApps, is unspecified.
        Map MDSExternalAppsMap = new HashMap();
        Iterator documentIt = query.execute();
        while (documentIt.hasNext()) {
            String moString = null;
            try {
                DocumentResult sr = (DocumentResult)documentIt.next();
                MOName moName = sr.getMOName();
                moString = moName.getAbsoluteName();
                // The query result only names the document, so the metadata object is fetched
                // again by name to reach its bean.
                MetadataObject mo = mMDSSession.getMetadataObject(moString);
                MDSExternalApp mdsExtApp = (MDSExternalApp)mo.getBean();

                MDSExternalAppsMap.put(moString, mdsExtApp);
                adflog.fine(LOADED_EXT_APP, moString, mdsExtApp.getAppName());
            } catch (MetadataNotFoundException e) {
                // A document deleted between the query and the fetch is logged at trace level and
                // left out, so the map simply has one entry fewer.
                adflog.log(ADFLogger.TRACE,
                                        "A resource seems to have disappeared between being reported as an element in a result set and being accessed while iterating over that result set.",
                                        moString);
            } catch (ReferenceException e) {
                // A reference failure, unlike a vanished document, aborts the whole load.
                ExtAppDTSystemException ex = new ExtAppDTSystemException(e);
                adflog.throwing(CLASS_NAME, METHOD_NAME, ex);
                throw ex;
            }
        }
        adflog.exiting(CLASS_NAME, METHOD_NAME);
        return MDSExternalAppsMap;
    }

    /**
     * Loads all External Applications and returns them as a List.
     * 
     * @return list of ExtAppBeans
     */
    public List<ExtAppBean> getExternalApps() {
        String METHOD_NAME = "getExternalApps()";
        ADFLogger adflog = getADFLogger();
        adflog.entering(CLASS_NAME, METHOD_NAME);

        Map mdsExternalAppsMap = getMDSExternalApps();
        List<ExtAppBean> externalApps = new LinkedList();

        Iterator i = mdsExternalAppsMap.keySet().iterator();
        while (i.hasNext()) {
            String mdsAppID = (String)i.next();
            ExtAppBean extApp = new ExtAppBean();
            try {
                // The guid is the absolute document name used as the map key, so it can later be
                // passed straight to deleteExternalApp or getExternalApp.
                extApp.setGuid(mdsAppID);
            } catch (InvalidUpdateException e) {
                ExtAppDTSystemException ex = new ExtAppDTSystemException(e);
                adflog.throwing(CLASS_NAME, METHOD_NAME, ex);
                throw ex;
            }
            MDSExternalApp mdsExtApp =
                (MDSExternalApp)mdsExternalAppsMap.get(mdsAppID);
            copyMDSAppBeanToClientAppBean(mdsExtApp, extApp);
            externalApps.add(extApp);
            adflog.finest(LOADED_EXT_APP, mdsAppID, extApp.toString());
        }

        // The exit log records how many beans were built, e.g. "0" when the query matched nothing.
        adflog.exiting(CLASS_NAME, METHOD_NAME,
                       Integer.toString(externalApps.size()));
        return externalApps;
    }

    /**
     * Fetches and returns the External Application with the specified
     * id. Throws ExtAppNotFoundException if the application
     * is not found.
     * 
     * @param extAppId id of External Application
     * @return ExtAppBean
     * @throws ExtAppNotFoundException
     */
    public ExtAppBean getExternalApp(String extAppId) throws ExtAppNotFoundException {
        String METHOD_NAME = "getExternalApp(String)";
        ADFLogger adflog = getADFLogger();
        adflog.entering(CLASS_NAME, METHOD_NAME, extAppId);
        
        MetadataObject mo;
        try {
            // A missing document becomes the checked ExtAppNotFoundException for the caller to
            // handle, while a malformed name becomes an unchecked system exception.
            mo = mMDSSession.getMetadataObject(extAppId);
        } catch (MetadataNotFoundException e) {
            ExtAppNotFoundException ex = new ExtAppNotFoundException(extAppId);
            adflog.throwing(CLASS_NAME, METHOD_NAME, ex);             
        throw ex;
        } catch (ReferenceException e) {
            ExtAppDTSystemException ex = new ExtAppDTSystemException(e);
            adflog.throwing(CLASS_NAME, METHOD_NAME, ex);            
        throw ex;
        }
        MDSExternalApp mdsExternalApp = (MDSExternalApp)mo.getBean();
        ExtAppBean externalApp = new ExtAppBean();
        try {
            // As in getExternalApps, the guid is the document name passed in, while the ID is
            // later overwritten with the app name by the copy helper.
            externalApp.setGuid(extAppId);
        } catch (InvalidUpdateException e) {
            ExtAppDTSystemException ex = new ExtAppDTSystemException(e);
            adflog.throwing(CLASS_NAME, METHOD_NAME, ex);
            throw ex;
        }
        copyMDSAppBeanToClientAppBean(mdsExternalApp, externalApp);

        adflog.exiting(CLASS_NAME, METHOD_NAME, externalApp.getID());
        return externalApp;
    }

    /**
     * Insures that an ID is not in use.
     * 
     * @param id ID to check for uniqueness
     * @return True if the given ID is unique. False if ID is already in use.
     */
    private boolean isExtAppIDAvailable(String id) {
        String METHOD_NAME = "isExtAppIDAvailable(String)";
        ADFLogger adflog = getADFLogger();
        adflog.entering(CLASS_NAME, METHOD_NAME, id);

        MOReference moRef = null;
        try {
            // The id must parse as a metadata reference; an invalid name raises
            // ReferenceException, which is rethrown unchecked.
            moRef = mMDSSession.getMOReference(id);
        } catch (ReferenceException e) {
            ExtAppDTSystemException ex = new ExtAppDTSystemException(e);
            adflog.throwing(CLASS_NAME, METHOD_NAME, ex);          
        throw ex;
        }

        MOName moName = moRef.getMOName();
        // The reference is split into package and local name so the query matches exactly that one
        // document, with no wildcard.
        NameCondition condition =
      ConditionFactory.createNameCondition(moName.getPackageName(), moName.getLocalName());
        // a new query instance with the created condition
        DocumentQuery query =
                    QueryFactory.createDocumentQuery(mMDSSession.getMDSInstance(),
                                                     condition);

        Iterator it = query.execute();
        // An empty result means no document exists under that name, so true is returned; any match
        // returns false.
        boolean retVal = !it.hasNext();

        adflog.exiting(CLASS_NAME, METHOD_NAME, retVal ? "true" : "false");
        return retVal;
    }

    
    /**
     * Exposes the package prefix so an MDS namespace can be configured over the same root that the
     * queries here search.
     */
    public static String getExternalAppMDSRoot() {
        return MDS_ROOT;    
    }

}
