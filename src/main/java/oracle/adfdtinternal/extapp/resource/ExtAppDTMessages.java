/*
 * Supplies the external application messages as a Java resource bundle: a static table of key and
 * value rows, handed out through getContents, plus one String constant per key so callers can name
 * a row without spelling out the key text. ResourceBundle calls getContents on the first lookup
 * and builds its own key map from the rows, so the table itself is only read. Each message is a
 * base key whose text may hold {0} and {1} arguments, with attribute rows beside it for its id,
 * type and other fields. Every constant below equals a key in the table exactly, and a getString
 * lookup through a constant that does not fails.
 */
package oracle.adfdtinternal.extapp.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class reflectively through the implicit public no-argument
 * constructor, so adding a constructor with parameters and none without would stop the bundle from
 * loading. Texts for a particular locale would go in sibling classes named with a locale suffix,
 * which getBundle searches before this base class.
 */
public class ExtAppDTMessages extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once per bundle instance, the first time a key is looked up, and
   * copies the rows into its lookup map; rows changed after that are not seen by that instance.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every bundle instance reads the same
    // rows.
    return contents;
  }

  /**
   * Each row is a key and its value. A null key or value makes the first lookup throw
   * NullPointerException, and a repeated key keeps only the later value. Texts with {0} and {1}
   * are formatted as MessageFormat patterns, so an apostrophe added to any text must be written
   * twice or it swallows the text after it. Attribute rows use the base key plus a suffix: .MSGID,
   * .CAUSE, .ACTION, .TYPE, .CATEGORY, .LEVEL or .DOCUMENTED. Values such as "true" and the LEVEL
   * "1" are Strings, not Boolean or Integer. Message ids run from WCS-42001 to WCS-42002 and from
   * WCS-42201 to WCS-42214, one per base key. A new message takes an id not already listed.
   */
  static Object[][] contents =
  {
    { "oracle.core.ojdl.logging.MessageIdSuffixResourceBundle", "true" },
    { "EXCEPTION_ROOT_CAUSE", "Root Cause" },
    { "ERR_INIT_MDS_MIGRATOR",
      "An unexpected error has occurred while initializing the external application MDS migrator." },
    { "ERR_INIT_MDS_MIGRATOR.MSGID", "WCS-42001" },
    { "ERR_INIT_MDS_MIGRATOR.CAUSE",
      "An MDS error occurred while trying to initialize the MDS migrator. Review the underlying exception in the logs for exact cause." },
    { "ERR_INIT_MDS_MIGRATOR.ACTION",
      "If the exception details do not provide sufficient information to resolve the issue, then contact Oracle Support Services." },
    { "ERR_INIT_MDS_MIGRATOR.TYPE", "ERROR" },
    { "ERR_INIT_MDS_MIGRATOR.CATEGORY", "Configuration" },
    { "ERR_INIT_MDS_MIGRATOR.LEVEL", "1" },
    { "ERR_INIT_MDS_MIGRATOR.DOCUMENTED", "Yes" },
    { "ERR_MIGRATE_MDS_MIGRATOR",
      "An unexpected error has occurred while trying to migrate external application metadata from MDS to use the " +
      "connections framework." },
    { "ERR_MIGRATE_MDS_MIGRATOR.MSGID", "WCS-42002" },
    { "ERR_MIGRATE_MDS_MIGRATOR.CAUSE",
      "An MDS error occurred while trying to migrate external applications. Review the underlying exception in the " +
      "logs for exact cause." },
    { "ERR_MIGRATE_MDS_MIGRATOR.ACTION",
      "If the exception details do not provide sufficient information to resolve the issue, then contact Oracle " +
      "Support Services." },
    { "ERR_MIGRATE_MDS_MIGRATOR.TYPE", "ERROR" },
    { "ERR_MIGRATE_MDS_MIGRATOR.CATEGORY", "Logging" },
    { "ERR_MIGRATE_MDS_MIGRATOR.LEVEL", "1" },
    { "ERR_MIGRATE_MDS_MIGRATOR.DOCUMENTED", "Yes" },
    { "ADD_EXTAPP_SUCCESS", "external application {0} added successfully to application {1}" },
    { "ADD_EXTAPP_SUCCESS.MSGID", "WCS-42201" },
    { "ADD_EXTAPP_SUCCESS.TYPE", "NOTIFICATION" },
    { "ADD_EXTAPP_SUCCESS.CATEGORY", "Logging" },
    { "ADD_EXTAPP_SUCCESS.LEVEL", "1" },
    { "ADD_EXTAPP_SUCCESS.DOCUMENTED", "Yes" },
    { "EDIT_EXTAPP_SUCCESS", "external application {0} edited successfully in application {1}" },
    { "EDIT_EXTAPP_SUCCESS.MSGID", "WCS-42202" },
    { "EDIT_EXTAPP_SUCCESS.TYPE", "NOTIFICATION" },
    { "EDIT_EXTAPP_SUCCESS.CATEGORY", "Logging" },
    { "EDIT_EXTAPP_SUCCESS.LEVEL", "1" },
    { "EDIT_EXTAPP_SUCCESS.DOCUMENTED", "Yes" },
    { "DELETE_EXTAPP_SUCCESS", "external application {0} deleted successfully from application {1}" },
    { "DELETE_EXTAPP_SUCCESS.MSGID", "WCS-42203" },
    { "DELETE_EXTAPP_SUCCESS.TYPE", "NOTIFICATION" },
    { "DELETE_EXTAPP_SUCCESS.CATEGORY", "Logging" },
    { "DELETE_EXTAPP_SUCCESS.LEVEL", "1" },
    { "DELETE_EXTAPP_SUCCESS.DOCUMENTED", "Yes" },
    { "ERR_REG_EXTAPP", "external application {0} cannot be registered in application {1}" },
    { "ERR_REG_EXTAPP.MSGID", "WCS-42204" },
    { "ERR_REG_EXTAPP.CAUSE", "An unexpected error occurred while trying to register the external application. " +
                              "Review the underlying exception in the logs to determine the cause." },
    { "ERR_REG_EXTAPP.ACTION", "If the exception details do not provide sufficient information to resolve the " +
                               "issue, then contact Oracle Support Services." },
    { "ERR_REG_EXTAPP.TYPE", "ERROR" },
    { "ERR_REG_EXTAPP.CATEGORY", "Logging" },
    { "ERR_REG_EXTAPP.LEVEL", "1" },
    { "ERR_REG_EXTAPP.DOCUMENTED", "Yes" },
    { "ERR_EDIT_EXTAPP", "cannot edit External Application {0} in application {1}" },
    { "ERR_EDIT_EXTAPP.MSGID", "WCS-42205" },
    { "ERR_EDIT_EXTAPP.CAUSE", "An unexpected error occurred while trying to edit the external application. " +
                               "Review the underlying exception in the logs to determine the cause." },
    { "ERR_EDIT_EXTAPP.ACTION", "If the exception details do not provide sufficient information to resolve the " +
                                "issue, then contact Oracle Support Services." },
    { "ERR_EDIT_EXTAPP.TYPE", "ERROR" },
    { "ERR_EDIT_EXTAPP.CATEGORY", "Logging" },
    { "ERR_EDIT_EXTAPP.LEVEL", "1" },
    { "ERR_EDIT_EXTAPP.DOCUMENTED", "Yes" },
    { "ERR_COPY_EXTAPP",
      "Could not copy External Application {0} from resource palette to application {1}" },
    { "ERR_COPY_EXTAPP.MSGID", "WCS-42206" },
    { "ERR_COPY_EXTAPP.CAUSE", "An unexpected error occurred while trying to copy external application from " +
                               "resource palette to application resources. Review the underlying exception in the " +
                               "logs to determine the cause." },
    { "ERR_COPY_EXTAPP.ACTION", "If the exception details do not provide sufficient information to resolve " +
                                "the issue, then contact Oracle Support Services." },
    { "ERR_COPY_EXTAPP.TYPE", "ERROR" },
    { "ERR_COPY_EXTAPP.CATEGORY", "Logging" },
    { "ERR_COPY_EXTAPP.LEVEL", "1" },
    { "ERR_COPY_EXTAPP.DOCUMENTED", "Yes" },
    { "EXTAPP_ADD_TO_APP_COMPLETE",
      "external application {0} added successfully from resource palette to application {1}" },
    { "EXTAPP_ADD_TO_APP_COMPLETE.MSGID", "WCS-42207" },
    { "EXTAPP_ADD_TO_APP_COMPLETE.TYPE","NOTIFICATION" },
    { "EXTAPP_ADD_TO_APP_COMPLETE.CATEGORY", "Logging" },
    { "EXTAPP_ADD_TO_APP_COMPLETE.LEVEL", "1" },
    { "EXTAPP_ADD_TO_APP_COMPLETE.DOCUMENTED", "Yes" },
    { "ERR_EXTAPP_CRED_TRANSFER",
      "could not transfer {0} credentials for external application {1}" },
    { "ERR_EXTAPP_CRED_TRANSFER.MSGID", "WCS-42208" },
    { "ERR_EXTAPP_CRED_TRANSFER.TYPE", "ERROR" },
    { "ERR_EXTAPP_CRED_TRANSFER.CAUSE",
      "The external application in the source could be corrupted." },
    { "ERR_EXTAPP_CRED_TRANSFER.ACTION", "Verify the properties of the external application being transferred. " +
                                         "If the exception details do not provide sufficient information to resolve " +
                                         "the issue, then contact Oracle Support Services." },
    { "ERR_EXTAPP_CRED_TRANSFER.CATEGORY", "Logging" },
    { "ERR_EXTAPP_CRED_TRANSFER.LEVEL", "1" },
    { "ERR_EXTAPP_CRED_TRANSFER.DOCUMENTED", "Yes" },
    { "ERR_ADD_POLICY", "could not grant view permission on the external application task flows" },
    { "ERR_ADD_POLICY.MSGID", "WCS-42214" },
    { "ERR_ADD_POLICY.CAUSE", "An unexpected error occurred while trying to add the task flow grants to the " +
                              "policy store. Review the underlying exception in the logs to determine the cause." },
    { "ERR_ADD_POLICY.ACTION", "Grant view permission on the external application task flows by hand." },
    { "ERR_ADD_POLICY.TYPE", "ERROR" },
    { "ERR_ADD_POLICY.CATEGORY", "Logging" },
    { "ERR_ADD_POLICY.LEVEL", "1" },
    { "ERR_ADD_POLICY.DOCUMENTED", "Yes" },
    { "DATA_TRANSFER_PLUGIN_ERROR",
      "The external app data transfer plugin encountered an exception while preparing a resource for drag and " +
      "drop." },
    { "DATA_TRANSFER_PLUGIN_ERROR.MSGID", "WCS-42209" },
    { "DATA_TRANSFER_PLUGIN_ERROR.TYPE", "WARNING" },
    { "EXTAPP_CONFIGURATION_ERROR",
      "Failed to configure WebCenter Portal application for external application service while preparing a " +
      "resource for drag and drop." },
    { "EXTAPP_CONFIGURATION_ERROR.MSGID", "WCS-42210" },
    { "EXTAPP_CONFIGURATION_ERROR.TYPE", "WARNING" },
    { "EXTAPP_INVALIDAPP_ERROR",
      "The application of the connection is not the same as the application of the page." },
    { "EXTAPP_INVALIDAPP_ERROR.MSGID", "WCS-42211" },
    { "EXTAPP_INVALIDAPP_ERROR.TYPE", "WARNING" },
    { "EXTAPP_INVALID_DROP_TARGET_ERROR",
      "The \"{0}\" is not a valid target for this connection. The external application connection should be " +
      "dropped within an ADF form." },
    { "EXTAPP_INVALID_DROP_TARGET_ERROR.MSGID", "WCS-42212" },
    { "EXTAPP_INVALID_DROP_TARGET_ERROR.TYPE", "WARNING" },
    { "EXTAPP_CONN_FACT_FAILED_TO_LOAD", "Failed to load the external connection factory class {0}." },
    { "EXTAPP_CONN_FACT_FAILED_TO_LOAD.MSGID", "WCS-42213" },
    { "EXTAPP_CONN_FACT_FAILED_TO_LOAD.TYPE", "ERROR" }
  };

  /**
   * Holds the same text as the key of the first table row, whose value is the String "true".
   * getString with this constant returns "true", and getObject returns it as a String too, so a
   * caller that wants a boolean has to parse it.
   */
  public static final String ORACLE_CORE_OJDL_LOGGING_MESSAGEIDSUFFIXRESOURCEBUNDLE =
    "oracle.core.ojdl.logging.MessageIdSuffixResourceBundle";

  /**
   * Names a plain label with no arguments, so formatting it with MessageFormat returns "Root
   * Cause" unchanged.
   */
  public static final String EXCEPTION_ROOT_CAUSE = "EXCEPTION_ROOT_CAUSE";

  /**
   * Each constant group mirrors one base key and its attribute rows, and each constant name turns
   * the dot of its key into an underscore: ERR_INIT_MDS_MIGRATOR_MSGID holds
   * "ERR_INIT_MDS_MIGRATOR.MSGID", whose value is "WCS-42001". These are compile-time constants,
   * so their text is copied into each calling class when it is compiled, and a change here only
   * reaches callers after they are recompiled.
   */
  public static final String ERR_INIT_MDS_MIGRATOR = "ERR_INIT_MDS_MIGRATOR";
  public static final String ERR_INIT_MDS_MIGRATOR_MSGID = "ERR_INIT_MDS_MIGRATOR.MSGID";
  public static final String ERR_INIT_MDS_MIGRATOR_CAUSE = "ERR_INIT_MDS_MIGRATOR.CAUSE";
  public static final String ERR_INIT_MDS_MIGRATOR_ACTION = "ERR_INIT_MDS_MIGRATOR.ACTION";
  public static final String ERR_INIT_MDS_MIGRATOR_TYPE = "ERR_INIT_MDS_MIGRATOR.TYPE";
  public static final String ERR_INIT_MDS_MIGRATOR_CATEGORY = "ERR_INIT_MDS_MIGRATOR.CATEGORY";
  public static final String ERR_INIT_MDS_MIGRATOR_LEVEL = "ERR_INIT_MDS_MIGRATOR.LEVEL";
  public static final String ERR_INIT_MDS_MIGRATOR_DOCUMENTED = "ERR_INIT_MDS_MIGRATOR.DOCUMENTED";

  /**
   * Migration failure text with no arguments, and the same eight attribute keys as the
   * initialization group. Its CATEGORY row reads "Logging", while the initialization message is
   * the only one in the table filed under "Configuration".
   */
  public static final String ERR_MIGRATE_MDS_MIGRATOR = "ERR_MIGRATE_MDS_MIGRATOR";
  public static final String ERR_MIGRATE_MDS_MIGRATOR_MSGID = "ERR_MIGRATE_MDS_MIGRATOR.MSGID";
  public static final String ERR_MIGRATE_MDS_MIGRATOR_CAUSE = "ERR_MIGRATE_MDS_MIGRATOR.CAUSE";
  public static final String ERR_MIGRATE_MDS_MIGRATOR_ACTION = "ERR_MIGRATE_MDS_MIGRATOR.ACTION";
  public static final String ERR_MIGRATE_MDS_MIGRATOR_TYPE = "ERR_MIGRATE_MDS_MIGRATOR.TYPE";
  public static final String ERR_MIGRATE_MDS_MIGRATOR_CATEGORY = "ERR_MIGRATE_MDS_MIGRATOR.CATEGORY";
  public static final String ERR_MIGRATE_MDS_MIGRATOR_LEVEL = "ERR_MIGRATE_MDS_MIGRATOR.LEVEL";
  public static final String ERR_MIGRATE_MDS_MIGRATOR_DOCUMENTED = "ERR_MIGRATE_MDS_MIGRATOR.DOCUMENTED";

  /**
   * {0} is the external application name and {1} the application name: MessageFormat.format with
   * "A1" and "P1" gives "external application A1 added successfully to application P1". Success
   * notifications have no CAUSE or ACTION rows, so there are no constants for them, and getString
   * on "ADD_EXTAPP_SUCCESS.CAUSE" finds no row and throws MissingResourceException.
   */
  public static final String ADD_EXTAPP_SUCCESS = "ADD_EXTAPP_SUCCESS";
  public static final String ADD_EXTAPP_SUCCESS_MSGID = "ADD_EXTAPP_SUCCESS.MSGID";
  public static final String ADD_EXTAPP_SUCCESS_TYPE = "ADD_EXTAPP_SUCCESS.TYPE";
  public static final String ADD_EXTAPP_SUCCESS_CATEGORY = "ADD_EXTAPP_SUCCESS.CATEGORY";
  public static final String ADD_EXTAPP_SUCCESS_LEVEL = "ADD_EXTAPP_SUCCESS.LEVEL";
  public static final String ADD_EXTAPP_SUCCESS_DOCUMENTED = "ADD_EXTAPP_SUCCESS.DOCUMENTED";

  /**
   * Same argument order as the add message. With "A1" and "P1" the text reads "external
   * application A1 edited successfully in application P1".
   */
  public static final String EDIT_EXTAPP_SUCCESS = "EDIT_EXTAPP_SUCCESS";
  public static final String EDIT_EXTAPP_SUCCESS_MSGID = "EDIT_EXTAPP_SUCCESS.MSGID";
  public static final String EDIT_EXTAPP_SUCCESS_TYPE = "EDIT_EXTAPP_SUCCESS.TYPE";
  public static final String EDIT_EXTAPP_SUCCESS_CATEGORY = "EDIT_EXTAPP_SUCCESS.CATEGORY";
  public static final String EDIT_EXTAPP_SUCCESS_LEVEL = "EDIT_EXTAPP_SUCCESS.LEVEL";
  public static final String EDIT_EXTAPP_SUCCESS_DOCUMENTED = "EDIT_EXTAPP_SUCCESS.DOCUMENTED";

  /**
   * Also takes {0} as the external application and {1} as the application. If only one argument is
   * passed, MessageFormat leaves "{1}" as literal text in the output.
   */
  public static final String DELETE_EXTAPP_SUCCESS = "DELETE_EXTAPP_SUCCESS";
  public static final String DELETE_EXTAPP_SUCCESS_MSGID = "DELETE_EXTAPP_SUCCESS.MSGID";
  public static final String DELETE_EXTAPP_SUCCESS_TYPE = "DELETE_EXTAPP_SUCCESS.TYPE";
  public static final String DELETE_EXTAPP_SUCCESS_CATEGORY = "DELETE_EXTAPP_SUCCESS.CATEGORY";
  public static final String DELETE_EXTAPP_SUCCESS_LEVEL = "DELETE_EXTAPP_SUCCESS.LEVEL";
  public static final String DELETE_EXTAPP_SUCCESS_DOCUMENTED = "DELETE_EXTAPP_SUCCESS.DOCUMENTED";

  /**
   * Registration failure with {0} as the external application and {1} as the application. Its
   * CAUSE and ACTION rows are plain texts without arguments, so getString can return them as they
   * stand.
   */
  public static final String ERR_REG_EXTAPP = "ERR_REG_EXTAPP";
  public static final String ERR_REG_EXTAPP_MSGID = "ERR_REG_EXTAPP.MSGID";
  public static final String ERR_REG_EXTAPP_CAUSE = "ERR_REG_EXTAPP.CAUSE";
  public static final String ERR_REG_EXTAPP_ACTION = "ERR_REG_EXTAPP.ACTION";
  public static final String ERR_REG_EXTAPP_TYPE = "ERR_REG_EXTAPP.TYPE";
  public static final String ERR_REG_EXTAPP_CATEGORY = "ERR_REG_EXTAPP.CATEGORY";
  public static final String ERR_REG_EXTAPP_LEVEL = "ERR_REG_EXTAPP.LEVEL";
  public static final String ERR_REG_EXTAPP_DOCUMENTED = "ERR_REG_EXTAPP.DOCUMENTED";

  /**
   * Edit failure text with the same two arguments. It differs from EDIT_EXTAPP_SUCCESS only by its
   * prefix, and its TYPE row reads "ERROR" where the success message reads "NOTIFICATION", so
   * picking the wrong constant changes the reported type.
   */
  public static final String ERR_EDIT_EXTAPP = "ERR_EDIT_EXTAPP";
  public static final String ERR_EDIT_EXTAPP_MSGID = "ERR_EDIT_EXTAPP.MSGID";
  public static final String ERR_EDIT_EXTAPP_CAUSE = "ERR_EDIT_EXTAPP.CAUSE";
  public static final String ERR_EDIT_EXTAPP_ACTION = "ERR_EDIT_EXTAPP.ACTION";
  public static final String ERR_EDIT_EXTAPP_TYPE = "ERR_EDIT_EXTAPP.TYPE";
  public static final String ERR_EDIT_EXTAPP_CATEGORY = "ERR_EDIT_EXTAPP.CATEGORY";
  public static final String ERR_EDIT_EXTAPP_LEVEL = "ERR_EDIT_EXTAPP.LEVEL";
  public static final String ERR_EDIT_EXTAPP_DOCUMENTED = "ERR_EDIT_EXTAPP.DOCUMENTED";

  /**
   * Copy failure from the resource palette. It shares its argument pair with
   * EXTAPP_ADD_TO_APP_COMPLETE below: {0} is the external application and {1} the target
   * application, so a caller can pass the same pair to whichever outcome occurs.
   */
  public static final String ERR_COPY_EXTAPP = "ERR_COPY_EXTAPP";
  public static final String ERR_COPY_EXTAPP_MSGID = "ERR_COPY_EXTAPP.MSGID";
  public static final String ERR_COPY_EXTAPP_CAUSE = "ERR_COPY_EXTAPP.CAUSE";
  public static final String ERR_COPY_EXTAPP_ACTION = "ERR_COPY_EXTAPP.ACTION";
  public static final String ERR_COPY_EXTAPP_TYPE = "ERR_COPY_EXTAPP.TYPE";
  public static final String ERR_COPY_EXTAPP_CATEGORY = "ERR_COPY_EXTAPP.CATEGORY";
  public static final String ERR_COPY_EXTAPP_LEVEL = "ERR_COPY_EXTAPP.LEVEL";
  public static final String ERR_COPY_EXTAPP_DOCUMENTED = "ERR_COPY_EXTAPP.DOCUMENTED";

  /**
   * Completion notice for the same palette copy. With "A1" and "P1" it reads "external application
   * A1 added successfully from resource palette to application P1".
   */
  public static final String EXTAPP_ADD_TO_APP_COMPLETE = "EXTAPP_ADD_TO_APP_COMPLETE";
  public static final String EXTAPP_ADD_TO_APP_COMPLETE_MSGID = "EXTAPP_ADD_TO_APP_COMPLETE.MSGID";
  public static final String EXTAPP_ADD_TO_APP_COMPLETE_TYPE = "EXTAPP_ADD_TO_APP_COMPLETE.TYPE";
  public static final String EXTAPP_ADD_TO_APP_COMPLETE_CATEGORY = "EXTAPP_ADD_TO_APP_COMPLETE.CATEGORY";
  public static final String EXTAPP_ADD_TO_APP_COMPLETE_LEVEL = "EXTAPP_ADD_TO_APP_COMPLETE.LEVEL";
  public static final String EXTAPP_ADD_TO_APP_COMPLETE_DOCUMENTED = "EXTAPP_ADD_TO_APP_COMPLETE.DOCUMENTED";

  /**
   * Reverses the argument roles used above: {0} fills the word before "credentials" and {1} is the
   * external application. With "user" and "A1" the text is "could not transfer user credentials
   * for external application A1". Its TYPE row sits before CAUSE in the table, which has no effect
   * because lookups go by key.
   */
  public static final String ERR_EXTAPP_CRED_TRANSFER = "ERR_EXTAPP_CRED_TRANSFER";
  public static final String ERR_EXTAPP_CRED_TRANSFER_MSGID = "ERR_EXTAPP_CRED_TRANSFER.MSGID";
  public static final String ERR_EXTAPP_CRED_TRANSFER_TYPE = "ERR_EXTAPP_CRED_TRANSFER.TYPE";
  public static final String ERR_EXTAPP_CRED_TRANSFER_CAUSE = "ERR_EXTAPP_CRED_TRANSFER.CAUSE";
  public static final String ERR_EXTAPP_CRED_TRANSFER_ACTION = "ERR_EXTAPP_CRED_TRANSFER.ACTION";
  public static final String ERR_EXTAPP_CRED_TRANSFER_CATEGORY = "ERR_EXTAPP_CRED_TRANSFER.CATEGORY";
  public static final String ERR_EXTAPP_CRED_TRANSFER_LEVEL = "ERR_EXTAPP_CRED_TRANSFER.LEVEL";
  public static final String ERR_EXTAPP_CRED_TRANSFER_DOCUMENTED = "ERR_EXTAPP_CRED_TRANSFER.DOCUMENTED";

  /**
   * The policy failure text has no placeholder, so any arguments passed with it are ignored by
   * MessageFormat and the text comes out unchanged. Its id WCS-42214 sits above rows with lower
   * ids, which has no effect because row order does not matter to lookups.
   */
  public static final String ERR_ADD_POLICY = "ERR_ADD_POLICY";
  public static final String ERR_ADD_POLICY_MSGID = "ERR_ADD_POLICY.MSGID";
  public static final String ERR_ADD_POLICY_CAUSE = "ERR_ADD_POLICY.CAUSE";
  public static final String ERR_ADD_POLICY_ACTION = "ERR_ADD_POLICY.ACTION";
  public static final String ERR_ADD_POLICY_TYPE = "ERR_ADD_POLICY.TYPE";
  public static final String ERR_ADD_POLICY_CATEGORY = "ERR_ADD_POLICY.CATEGORY";
  public static final String ERR_ADD_POLICY_LEVEL = "ERR_ADD_POLICY.LEVEL";
  public static final String ERR_ADD_POLICY_DOCUMENTED = "ERR_ADD_POLICY.DOCUMENTED";

  /**
   * Each of the last five messages carries only MSGID and TYPE rows, so CAUSE, ACTION, CATEGORY,
   * LEVEL and DOCUMENTED keys do not exist for them and reading one fails with
   * MissingResourceException. This text takes no arguments.
   */
  public static final String DATA_TRANSFER_PLUGIN_ERROR = "DATA_TRANSFER_PLUGIN_ERROR";
  public static final String DATA_TRANSFER_PLUGIN_ERROR_MSGID = "DATA_TRANSFER_PLUGIN_ERROR.MSGID";
  public static final String DATA_TRANSFER_PLUGIN_ERROR_TYPE = "DATA_TRANSFER_PLUGIN_ERROR.TYPE";

  /**
   * Warning text without arguments. Its TYPE row holds "WARNING", as do the plugin, application
   * mismatch and drop target messages.
   */
  public static final String EXTAPP_CONFIGURATION_ERROR = "EXTAPP_CONFIGURATION_ERROR";
  public static final String EXTAPP_CONFIGURATION_ERROR_MSGID = "EXTAPP_CONFIGURATION_ERROR.MSGID";
  public static final String EXTAPP_CONFIGURATION_ERROR_TYPE = "EXTAPP_CONFIGURATION_ERROR.TYPE";

  /**
   * Takes no arguments; the text reports a mismatch between the application of the connection and
   * that of the page.
   */
  public static final String EXTAPP_INVALIDAPP_ERROR = "EXTAPP_INVALIDAPP_ERROR";
  public static final String EXTAPP_INVALIDAPP_ERROR_MSGID = "EXTAPP_INVALIDAPP_ERROR.MSGID";
  public static final String EXTAPP_INVALIDAPP_ERROR_TYPE = "EXTAPP_INVALIDAPP_ERROR.TYPE";

  /**
   * {0} sits inside literal double quotes, which MessageFormat copies as ordinary characters: with
   * "X1" as the argument the text begins The "X1" is not a valid target. Single quotes would need
   * doubling; double quotes do not.
   */
  public static final String EXTAPP_INVALID_DROP_TARGET_ERROR = "EXTAPP_INVALID_DROP_TARGET_ERROR";
  public static final String EXTAPP_INVALID_DROP_TARGET_ERROR_MSGID = "EXTAPP_INVALID_DROP_TARGET_ERROR.MSGID";
  public static final String EXTAPP_INVALID_DROP_TARGET_ERROR_TYPE = "EXTAPP_INVALID_DROP_TARGET_ERROR.TYPE";

  /**
   * {0} takes the connection factory class name that failed to load. Of the last five messages,
   * this is the only one typed "ERROR" rather than "WARNING".
   */
  public static final String EXTAPP_CONN_FACT_FAILED_TO_LOAD = "EXTAPP_CONN_FACT_FAILED_TO_LOAD";
  public static final String EXTAPP_CONN_FACT_FAILED_TO_LOAD_MSGID = "EXTAPP_CONN_FACT_FAILED_TO_LOAD.MSGID";
  public static final String EXTAPP_CONN_FACT_FAILED_TO_LOAD_TYPE = "EXTAPP_CONN_FACT_FAILED_TO_LOAD.TYPE";
}
