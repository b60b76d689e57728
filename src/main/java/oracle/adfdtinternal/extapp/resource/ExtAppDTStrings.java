/*
 * Supplies the English text for a set of string keys through the standard java.util.ResourceBundle
 * mechanism. ResourceBundle.getBundle can load this class by its name, the bundle calls
 * getContents to obtain the key/value pairs, and a later getString or getObject call returns the
 * text stored for a key. Each public constant holds a key whose value equals its own identifier,
 * and the static contents table pairs each of those keys with a label, hint, title, progress text
 * or error message. Values containing {0} or {1} are patterns for the caller to fill in, and
 * values starting with <html> carry markup for the component that displays them.
 */
package oracle.adfdtinternal.extapp.resource;

import java.util.ListResourceBundle;

/**
 * Holds no instance state, because a ListResourceBundle subclass only has to supply getContents.
 * The base class builds its own lookup map from that table the first time a key is looked up, so a
 * loaded bundle keeps those pairs from then on. The class name has no locale suffix, so
 * ResourceBundle.getBundle treats it as the base bundle for this name and falls back to it when no
 * locale-specific bundle matches the requested locale.
 */
public class ExtAppDTStrings extends ListResourceBundle {
    /**
     * Returns the shared static table itself rather than a copy, so every bundle instance reads
     * the same pairs. ListResourceBundle needs each row to hold a String key in slot 0 and a
     * non-null value in slot 1; a null in either slot makes the first lookup throw
     * NullPointerException.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a two-element pair of key constant and English text, and the order of the rows
     * does not affect lookup. The field is declared above the constants it uses, but each of those
     * constants is a compile-time constant expression, so the compiler inlines its value here and
     * the table never sees an uninitialized null key. Turning a constant into a computed value
     * would leave a null key at class initialization. Long texts are joined from literals with +,
     * which the compiler folds into one string, so each piece must carry its own space, as in "
     * being added" after "application".
     */
    static Object[][] contents =
    {
        {
            ExtAppDTStrings.EXTAPP_NEW_GALLERY_FOLDER_NAME, "External Applications"
        },
        {
            ExtAppDTStrings.EXTAPP_NEW_GALLERY_ITEM, "External Application"
        },
        {
            ExtAppDTStrings.EXTAPP_NEW_GALLERY_DESC, "Launches the Register External Application wizard." +
            " An external application is an application that manages its own authentication." +
            " To consume WebCenter Web 2.0 Services that require user credential mapping," +
            " you need to register an external application and associate it with the corresponding service."
        },
        {
            ExtAppDTStrings.EXTAPP_TECH_SCOPE_LABEL, "WebCenter Portal - External Application Service"
        },
        {
            ExtAppDTStrings.EXTAPP_TECH_SCOPE_DESC, "External Application Service is part of the " +
            "Oracle WebCenter Portal: Framework. " +
            "It provides technologies to consume services like user credential mapping and " +
            "automated login within the Oracle Application Development Framework (Oracle ADF)."
        },
        {
            ExtAppDTStrings.CONNECTION_TYPE_NAME, "External Application"
        },
        {
            ExtAppDTStrings.WIZ_TITLE_REG, "Register External Application"
        },
        {
            ExtAppDTStrings.WIZ_TITLE_EDIT, "Edit External Application"
        },
        {
            ExtAppDTStrings.NAME_PANEL_TITLE, "Name"
        },
        {
            ExtAppDTStrings.NAME_PANEL_CREATE_HINT, "<html>" +
            " Enter a unique name and display name for the external application." +
            " The display name is used in external application credential provisioning screens displayed to the end-user.</html>"
        },
        {
            ExtAppDTStrings.NAME_PANEL_EDIT_HINT, "<html>" +
            " Enter a unique display name for the external application." +
            " The display name is used in external application credential provisioning screens displayed to the end-user.</html>"
        },
        {
            ExtAppDTStrings.APP_NAME, "&Application Name:"
        },
        {
            ExtAppDTStrings.APP_DISPLAY_NAME, "Application &Display Name:"
        },
        {
            ExtAppDTStrings.CREATE_EXTAPP_LOCATION_HINT, "Create external application in:"
        },
        {
            ExtAppDTStrings.EDIT_EXTAPP_LOCATION_HINT, "External application exists in:"
        },
        {
            ExtAppDTStrings.APP_RESOURCES, "A&pplication Resources"
        },
        {
            ExtAppDTStrings.IDE_CONN, "IDE &Connections"
        },
        {
            ExtAppDTStrings.TOOL_TIP_IN_APP_RESOURCES, "Application Resources appear in the Application Navigator for the current application."
        },
        {
            ExtAppDTStrings.TOOL_TIP_IN_IDE_CONN, "IDE Connections appear in the Resource Palette."
        },
        {
            ExtAppDTStrings.GEN_PANEL_TITLE, "General"
        },
        {
            ExtAppDTStrings.GEN_PANEL_HINT, "<html> Enter the basic details of the external application. </html>"
        },
        {
            ExtAppDTStrings.GEN_PANEL_LOGIN_FORM, "Login Details"
        },
        {
            ExtAppDTStrings.GEN_PANEL_LOGIN_HINT, "<html> Enter the login details of the external application. " +
            "To determine the login details, inspect the source " +
            "of the standard login form of the external application. </html>"
        },
        {
            ExtAppDTStrings.APP_URL, "&Login URL:"
        },
        {
            ExtAppDTStrings.APP_USERFIELD, "&User Name/ID Field Name:"
        },
        {
            ExtAppDTStrings.APP_PWDFIELD, "&Password Field Name:"
        },
        {
            ExtAppDTStrings.GEN_PANEL_AUTH_FORM, "Authentication Details"
        },
        {
            ExtAppDTStrings.GEN_PANEL_AUTH_HINT, "Select the authentication method of the external application."
        },
        {
            ExtAppDTStrings.AUTH_METHOD, "&Authentication Method:"
        },
        {
            ExtAppDTStrings.ADD_PANEL_TITLE, "Additional Fields"
        },
        {
            ExtAppDTStrings.ADD_PANEL_HINT, "<html>Enter the names and values of any additional fields " +
            "submitted with the login form of the external application.</html>"
        },
        {
            ExtAppDTStrings.FIELD_NAME, "Field Name"
        },
        {
            ExtAppDTStrings.FIELD_VALUE, "Default Field Value"
        },
        {
            ExtAppDTStrings.DISPLAY_TO_USER, "Display to User"
        },
        {
            ExtAppDTStrings.ADD_BUTTON, "&Add Field"
        },
        {
            ExtAppDTStrings.DELETE_BUTTON, "&Delete Field"
        },
        {
            ExtAppDTStrings.SHARED_PANEL_TITLE, "Shared Credentials"
        },
        {
            ExtAppDTStrings.SHARED_PANEL_HINT, "<html>Specify the shared credentials, if required. " +
            "The specified shared credentials will be used by all authenticated users " +
            "for accessing this external application.</html>"
        },
        {
            ExtAppDTStrings.SHARED_CRED_ENABLE_HINT, "&Specify Shared Credentials"
        },
        {
            ExtAppDTStrings.USERNAME_FIELD, "&Username:"
        },
        {
            ExtAppDTStrings.PASSWD_FIELD, "&Password:"
        },
        {
            ExtAppDTStrings.PUBLIC_PANEL_TITLE, "Public Credentials"
        },
        {
            ExtAppDTStrings.PUBLIC_PANEL_HINT, "<html>Specify the public credentials, if required. " +
            "The specified public credentials will be used by unauthenticated users " +
            "for accessing this external application.</html>"
        },
        {
            ExtAppDTStrings.PUBLIC_CRED_ENABLE_HINT, "&Specify Public Credentials"
        },
        {
            ExtAppDTStrings.CREATE_PROGRESS_TITLE, "Registering External Application"
        },
        {
            ExtAppDTStrings.CREATE_PROGRESS_MSG, "Registering External Application..."
        },
        {
            ExtAppDTStrings.EDIT_PROGRESS_TITLE, "Update External Application"
        },
        {
            ExtAppDTStrings.EDIT_PROGRESS_MSG, "Updating External Application..."
        },
        {
            ExtAppDTStrings.EXTAPP_REG_TITLE, "External Application Creation"
        },
        {
            ExtAppDTStrings.EXTAPP_EDIT_TITLE, "External Application Edit"
        },
        {
            ExtAppDTStrings.EXTAPP_DELETE_TITLE, "External Application Delete"
        },
        {
            ExtAppDTStrings.EXTAPP_ADD_TO_APP_TITLE, "External Application Add to Application"
        },
        {
            ExtAppDTStrings.EXTAPP_OVERWRITE_MSG, "External application {0} already exists. " +
            "Do you want to overwrite this?" +
            " Note: It is recommended that you overwrite the external application" +
            " because the service connection being copied to application" +
            " resources uses the specified name. If you choose not to overwrite" +
            " the application, then you may need to create a new external" +
            " application and reassociate the service connection with it."
        },
        {
            ExtAppDTStrings.EXTAPP_ADD_NEW_DISPLAY_NAME_TITLE, "External Application Display Name"
        },
        {
            ExtAppDTStrings.EXTAPP_ADD_NEW_DISPLAY_NAME_MSG, "The display name of the external application" +
            " being added has already been used. Enter a new display name"
        },
        {
            ExtAppDTStrings.EXTAPP_ADD_NEW_DISPLAY_NAME_VAL_MSG, "Display name {0} already exists"
        },
        {
            ExtAppDTStrings.EXTAPP_ADD_NEW_DISPLAY_NAME_CANCEL_RESORT_MSG, "The display name has been resorted to" +
            " external application name {0} as you have chosen not to " +
            "enter a unique display name for the external application " +
            "added. You are advised to edit the external application " +
            "{0} added and supply a unique and meaningful display name."
        },
        {
            ExtAppDTStrings.EXTAPP_ADD_NEW_DISPLAY_NAME_CANCEL_GENERATE_MSG, "The display name has been set to {0}" +
            " for external application {1} as you have chosen not " +
            "to enter a unique display name for the external application " +
            "added. You are advised to edit the external application {0} " +
            "added and supply a unique and meaningful display name."
        },
        {
            ExtAppDTStrings.ERR_GEN_EXC, "An exception occurred: {0}"
        },
        {
            ExtAppDTStrings.ERR_CREATE_EXTAPP, "The external application could not be registered."
        },
        {
            ExtAppDTStrings.ERR_TITLE_REG, "External Application Registration Error"
        },
        {
            ExtAppDTStrings.ERR_TITLE_EDIT, "External Application Edit Error"
        },
        {
            ExtAppDTStrings.ERR_EDIT_EXTAPP, "An error occurred while trying to edit the external application."
        },
        {
            ExtAppDTStrings.ERR_EXTAPP_DELETE, "The external application {0} cannot be deleted."
        },
        {
            ExtAppDTStrings.ERR_EXTAPP_ADD_TO_APP, "The external application {0} cannot be added."
        },
        {
            ExtAppDTStrings.ERR_MISSING_APPNAME, "The name of the external application cannot be null. " +
            "Enter a name for the external application."
        },
        {
            ExtAppDTStrings.ERR_INVALID_APPURL, "The URL of the external application is invalid. " +
            "Enter a valid HTTP URL for the external application."
        },
        {
            ExtAppDTStrings.ERR_MISSING_USERFIELD, "The value of User Name/ID Field Name cannot be null. " +
            "Enter the user name/ID field name for the external application."
        },
        {
            ExtAppDTStrings.ERR_MISSING_PWDFIELD, "The value of Password Field Name cannot be null. " +
            "Enter the password field for the external application."
        },
        {
            ExtAppDTStrings.ERR_MISSING_FIELDNAME, "The value of Field Name cannot be null. " +
            "Enter the field name."
        },
        {
            ExtAppDTStrings.ERR_MISSING_FIELDVALUE, "If the additional field is hidden, " +
            "then its value cannot be null. Enter the value for the additional field."
        },
        {
            ExtAppDTStrings.ERR_NAME_EXISTS, "A connection with the specified name {0} already exists" +
            " in this application. Enter a unique name for the external application."
        },
        {
            ExtAppDTStrings.ERR_DISP_NAME_EXISTS, "An external application with the specified display name {0}" +
            " already exists in this application. " +
            "Enter a unique display name for the external application."
        },
        {
            ExtAppDTStrings.ERR_DUPLICATE_FIELDNAME, "The field name {0} already exists. Enter a unique field name."
        },
        {
            ExtAppDTStrings.ERR_MISSING_USERNAME, "The user name cannot be null. Enter a user name. " +
            "If you do not know the credentials, " +
            "deselect the option for specifying the shared or public credentials."
        },
        {
            ExtAppDTStrings.ERR_MISSING_PASSWORD, "The password cannot be null. Enter a password. " +
            "If you do not know the credentials, " +
            "deselect the option for specifying the shared or public credentials."
        },
        {
            ExtAppDTStrings.EXTERNAL_APP_EXTENSION, "WebCenter Portal - External Application Support"
        },
        {
            ExtAppDTStrings.DND_GOLINK_ADF_FACES, "ADF Go Link"
        },
        {
            ExtAppDTStrings.DND_GOLINK_NEW_WIN_ADF_FACES, "Open Link in New Window"
        },
        {
            ExtAppDTStrings.DND_IMAGE_ADF_FACES, "ADF Image"
        },
        {
            ExtAppDTStrings.DND_INLINEFRAME_ADF_FACES, "ADF Inline Frame"
        }

    };

    /**
     * Each key's text is identical to its identifier, so a key printed in a log or in a
     * MissingResourceException reads the same as the constant used in code. Callers pass these
     * constants to the bundle instead of literal strings. Changing a value here also changes the
     * lookup key, so any other bundle for this base name that repeats the old key text would stop
     * matching.
     */
    public static final String EXTAPP_NEW_GALLERY_FOLDER_NAME = "EXTAPP_NEW_GALLERY_FOLDER_NAME";
    public static final String EXTAPP_NEW_GALLERY_ITEM = "EXTAPP_NEW_GALLERY_ITEM";
    public static final String EXTAPP_NEW_GALLERY_DESC = "EXTAPP_NEW_GALLERY_DESC";
    public static final String EXTAPP_TECH_SCOPE_LABEL = "EXTAPP_TECH_SCOPE_LABEL";
    public static final String EXTAPP_TECH_SCOPE_DESC = "EXTAPP_TECH_SCOPE_DESC";
    /**
     * Maps to the same text as EXTAPP_NEW_GALLERY_ITEM but is a separate key, so editing one value
     * leaves the other unchanged.
     */
    public static final String CONNECTION_TYPE_NAME = "CONNECTION_TYPE_NAME";
    public static final String WIZ_TITLE_REG = "WIZ_TITLE_REG";
    public static final String WIZ_TITLE_EDIT = "WIZ_TITLE_EDIT";
    public static final String NAME_PANEL_TITLE = "NAME_PANEL_TITLE";
    /**
     * This value and NAME_PANEL_EDIT_HINT begin with <html>, which Swing text components check for
     * at the very first character before rendering the rest as HTML. Any character placed before
     * the tag would make the markup show up as literal text.
     */
    public static final String NAME_PANEL_CREATE_HINT = "NAME_PANEL_CREATE_HINT";
    public static final String NAME_PANEL_EDIT_HINT = "NAME_PANEL_EDIT_HINT";
    /**
     * Label values such as this one keep an ampersand before one letter. The bundle returns the
     * text unchanged, so the code that displays it must handle or strip the ampersand itself.
     */
    public static final String APP_NAME = "APP_NAME";
    public static final String APP_DISPLAY_NAME = "APP_DISPLAY_NAME";
    /**
     * Pairs with EDIT_EXTAPP_LOCATION_HINT: both texts end with a colon and take no arguments, one
     * phrased for creating and one for editing.
     */
    public static final String CREATE_EXTAPP_LOCATION_HINT = "CREATE_EXTAPP_LOCATION_HINT";
    public static final String EDIT_EXTAPP_LOCATION_HINT = "EDIT_EXTAPP_LOCATION_HINT";
    public static final String APP_RESOURCES = "APP_RESOURCES";
    public static final String IDE_CONN = "IDE_CONN";
    /**
     * These two tooltip texts describe the choices labelled by APP_RESOURCES and IDE_CONN, and
     * neither contains an ampersand.
     */
    public static final String TOOL_TIP_IN_APP_RESOURCES = "TOOL_TIP_IN_APP_RESOURCES";
    public static final String TOOL_TIP_IN_IDE_CONN = "TOOL_TIP_IN_IDE_CONN";
    public static final String GEN_PANEL_TITLE = "GEN_PANEL_TITLE";
    /**
     * Wrapped in <html> tags with spaces just inside them; HTML rendering collapses that
     * surrounding whitespace.
     */
    public static final String GEN_PANEL_HINT = "GEN_PANEL_HINT";
    public static final String GEN_PANEL_LOGIN_FORM = "GEN_PANEL_LOGIN_FORM";
    public static final String GEN_PANEL_LOGIN_HINT = "GEN_PANEL_LOGIN_HINT";
    public static final String APP_URL = "APP_URL";
    public static final String APP_USERFIELD = "APP_USERFIELD";
    public static final String APP_PWDFIELD = "APP_PWDFIELD";
    public static final String GEN_PANEL_AUTH_FORM = "GEN_PANEL_AUTH_FORM";
    public static final String GEN_PANEL_AUTH_HINT = "GEN_PANEL_AUTH_HINT";
    public static final String AUTH_METHOD = "AUTH_METHOD";
    public static final String ADD_PANEL_TITLE = "ADD_PANEL_TITLE";
    public static final String ADD_PANEL_HINT = "ADD_PANEL_HINT";
    /**
     * These three values carry no colon and no ampersand, unlike the input labels above them.
     */
    public static final String FIELD_NAME = "FIELD_NAME";
    public static final String FIELD_VALUE = "FIELD_VALUE";
    public static final String DISPLAY_TO_USER = "DISPLAY_TO_USER";
    public static final String ADD_BUTTON = "ADD_BUTTON";
    public static final String DELETE_BUTTON = "DELETE_BUTTON";
    /**
     * The shared and public groups use parallel keys (title, <html> hint, enable text); the two
     * hints differ in whether the credentials apply to authenticated or to unauthenticated users.
     */
    public static final String SHARED_PANEL_TITLE = "SHARED_PANEL_TITLE";
    public static final String SHARED_PANEL_HINT = "SHARED_PANEL_HINT";
    public static final String SHARED_CRED_ENABLE_HINT = "SHARED_CRED_ENABLE_HINT";
    public static final String USERNAME_FIELD = "USERNAME_FIELD";
    public static final String PASSWD_FIELD = "PASSWD_FIELD";
    public static final String PUBLIC_PANEL_TITLE = "PUBLIC_PANEL_TITLE";
    public static final String PUBLIC_PANEL_HINT = "PUBLIC_PANEL_HINT";
    public static final String PUBLIC_CRED_ENABLE_HINT = "PUBLIC_CRED_ENABLE_HINT";
    /**
     * Progress texts come as title/message pairs. The create pair uses "Registering" in both
     * values, while the edit pair uses "Update" for the title and "Updating..." for the message.
     */
    public static final String CREATE_PROGRESS_TITLE = "CREATE_PROGRESS_TITLE";
    public static final String CREATE_PROGRESS_MSG = "CREATE_PROGRESS_MSG";
    public static final String EDIT_PROGRESS_TITLE = "EDIT_PROGRESS_TITLE";
    public static final String EDIT_PROGRESS_MSG = "EDIT_PROGRESS_MSG";
    public static final String EXTAPP_REG_TITLE = "EXTAPP_REG_TITLE";
    public static final String EXTAPP_EDIT_TITLE = "EXTAPP_EDIT_TITLE";
    public static final String EXTAPP_DELETE_TITLE = "EXTAPP_DELETE_TITLE";
    public static final String EXTAPP_ADD_TO_APP_TITLE = "EXTAPP_ADD_TO_APP_TITLE";
    /**
     * A pattern with a single {0} slot for the name that already exists. Under
     * java.text.MessageFormat, a missing argument leaves {0} printed literally and extra arguments
     * are ignored. An apostrophe added to this or any other pattern would start a quoted run
     * there, so it would need to be written as two single quotes.
     */
    public static final String EXTAPP_OVERWRITE_MSG = "EXTAPP_OVERWRITE_MSG";
    public static final String EXTAPP_ADD_NEW_DISPLAY_NAME_TITLE = "EXTAPP_ADD_NEW_DISPLAY_NAME_TITLE";
    public static final String EXTAPP_ADD_NEW_DISPLAY_NAME_MSG = "EXTAPP_ADD_NEW_DISPLAY_NAME_MSG";
    /**
     * Takes one argument, the rejected display name: formatting with "Orders" yields "Display name
     * Orders already exists".
     */
    public static final String EXTAPP_ADD_NEW_DISPLAY_NAME_VAL_MSG = "EXTAPP_ADD_NEW_DISPLAY_NAME_VAL_MSG";
    /**
     * {0} appears twice, so one argument fills both slots. Formatting with "app1" gives
     * "...resorted to external application name app1..." and later "...edit the external
     * application app1 added...".
     */
    public static final String EXTAPP_ADD_NEW_DISPLAY_NAME_CANCEL_RESORT_MSG = "EXTAPP_ADD_NEW_DISPLAY_NAME_CANCEL_RESORT_MSG";
    /**
     * Takes two arguments in a fixed order: {0} is the display name that was set and {1} is the
     * application name. With ("Shown", "app1") the text begins "The display name has been set to
     * Shown for external application app1", and the later {0} prints "Shown" again.
     */
    public static final String EXTAPP_ADD_NEW_DISPLAY_NAME_CANCEL_GENERATE_MSG = "EXTAPP_ADD_NEW_DISPLAY_NAME_CANCEL_GENERATE_MSG";
    /**
     * The whole message is the slot: {0} receives the exception text supplied by the caller.
     */
    public static final String ERR_GEN_EXC = "ERR_GEN_EXC";
    /**
     * Titles and messages are separate keys, so a dialog fetches ERR_TITLE_REG or ERR_TITLE_EDIT
     * for its heading and one of the ERR_ messages for its body.
     */
    public static final String ERR_CREATE_EXTAPP = "ERR_CREATE_EXTAPP";
    public static final String ERR_TITLE_REG = "ERR_TITLE_REG";
    public static final String ERR_TITLE_EDIT = "ERR_TITLE_EDIT";
    public static final String ERR_EDIT_EXTAPP = "ERR_EDIT_EXTAPP";
    /**
     * This key and ERR_EXTAPP_ADD_TO_APP each expect the application name as {0}.
     */
    public static final String ERR_EXTAPP_DELETE = "ERR_EXTAPP_DELETE";
    public static final String ERR_EXTAPP_ADD_TO_APP = "ERR_EXTAPP_ADD_TO_APP";
    /**
     * The messages from here through ERR_MISSING_FIELDVALUE contain no placeholders, so they read
     * correctly whether or not they are passed through a formatter.
     */
    public static final String ERR_MISSING_APPNAME = "ERR_MISSING_APPNAME";
    public static final String ERR_INVALID_APPURL = "ERR_INVALID_APPURL";
    public static final String ERR_MISSING_USERFIELD = "ERR_MISSING_USERFIELD";
    public static final String ERR_MISSING_PWDFIELD = "ERR_MISSING_PWDFIELD";
    public static final String ERR_MISSING_FIELDNAME = "ERR_MISSING_FIELDNAME";
    public static final String ERR_MISSING_FIELDVALUE = "ERR_MISSING_FIELDVALUE";
    /**
     * This key, ERR_DISP_NAME_EXISTS and ERR_DUPLICATE_FIELDNAME each take the conflicting value
     * as their single {0} argument.
     */
    public static final String ERR_NAME_EXISTS = "ERR_NAME_EXISTS";
    public static final String ERR_DISP_NAME_EXISTS = "ERR_DISP_NAME_EXISTS";
    public static final String ERR_DUPLICATE_FIELDNAME = "ERR_DUPLICATE_FIELDNAME";
    /**
     * Both credential messages mention shared and public credentials together, so one key serves
     * either credentials panel.
     */
    public static final String ERR_MISSING_USERNAME = "ERR_MISSING_USERNAME";
    public static final String ERR_MISSING_PASSWORD = "ERR_MISSING_PASSWORD";
    /**
     * Holds a display title that differs from EXTAPP_TECH_SCOPE_LABEL only in its final words.
     */
    public static final String EXTERNAL_APP_EXTENSION = "EXTERNAL_APP_EXTENSION";
    /**
     * The keys from here to the end map to short component captions; DND_GOLINK_NEW_WIN_ADF_FACES
     * is phrased as an action rather than as a component name.
     */
    public static final String DND_GOLINK_ADF_FACES = "DND_GOLINK_ADF_FACES";
    public static final String DND_GOLINK_NEW_WIN_ADF_FACES = "DND_GOLINK_NEW_WIN_ADF_FACES";
    public static final String DND_IMAGE_ADF_FACES = "DND_IMAGE_ADF_FACES";
    public static final String DND_INLINEFRAME_ADF_FACES = "DND_INLINEFRAME_ADF_FACES";
}
