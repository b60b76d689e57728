/*
 * Declares the properties of an external application entry, each with a getter and setter: name,
 * URL, user and password field names, authentication type, and a nested appFields group.
 */
package oracle.adfdtinternal.extapp.model.migration.mds.xml;

public interface MDSExternalAppType {
    void setAppName(String appName);

    String getAppName();

    void setAppURL(String appURL);

    String getAppURL();

    void setUserFieldName(String userFieldName);

    String getUserFieldName();

    void setPasswdFieldName(String passwdFieldName);

    String getPasswdFieldName();

    void setAuthType(String authType);

    String getAuthType();

    void setAppFields(AppFieldsType appFields);

    AppFieldsType getAppFields();
}
