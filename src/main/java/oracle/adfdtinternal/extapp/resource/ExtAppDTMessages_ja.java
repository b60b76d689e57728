/*
 * Supplies the Japanese-locale texts and metadata for the external application messages as a
 * java.util.ListResourceBundle, and exposes every lookup key as a String constant.
 * ResourceBundle.getBundle picks this class by its _ja suffix for a Japanese locale and reads its
 * pairs through getContents. Each message is a group of keys: a base key holds the display text,
 * and suffixed keys (.MSGID, .CAUSE, .ACTION, .TYPE, .CATEGORY, .LEVEL, .DOCUMENTED) hold its
 * metadata. The constants at the end repeat those keys, with each dot written as an underscore in
 * the constant name. Callers use the constants, so the constants and the table must stay in step.
 */
package oracle.adfdtinternal.extapp.resource;

import java.util.ListResourceBundle;

/**
 * This class contains all extapp message ids
 */

public class ExtAppDTMessages_ja extends ListResourceBundle {
    /**
     * ResourceBundle.getBundle creates bundle classes by reflection through a public no-argument
     * constructor, so this constructor must stay public and take no parameters.
     */
    public ExtAppDTMessages_ja() {
    }

    /**
     * ListResourceBundle calls this once, on the first lookup, and copies the pairs into its own
     * map. Any later change to the array is not seen by a bundle that has already been loaded.
     */
    public Object[][] getContents() {
      // A missing or null key, or a null value, in any row makes ListResourceBundle throw
      // NullPointerException while it builds its lookup table. If two rows share a key, the row
      // that comes later wins.
      return contents;
    }

    /**
     * Each inner array is a {key, value} pair, and every value here is a String. Message texts are
     * in Japanese, while the CAUSE and ACTION texts are in English. Texts with {0} and {1} use
     * MessageFormat-style placeholders, and the caller must supply arguments in that index order.
     * ERR_EXTAPP_CRED_TRANSFER puts {1} before {0} in its sentence, yet the indexes still pick the
     * same arguments. Not every message has every suffix: the NOTIFICATION and WARNING groups
     * carry no CAUSE or ACTION. Asking for such a key with getString throws
     * MissingResourceException unless a parent bundle has it.
     */
    static Object[][] contents =
        {


      // Suffix for message lookup bundle
    {"oracle.core.ojdl.logging.MessageIdSuffixResourceBundle",
      "true"
    },

          //GENERIC
      {
      "EXCEPTION_ROOT_CAUSE",
      "根本的原因"
      },

      {
      "ERR_INIT_MDS_MIGRATOR",
      "外部アプリケーションMDSマイグレータの初期化中に、予期しないエラーが発生しました。"
      },

      {
      "ERR_INIT_MDS_MIGRATOR.MSGID",
      "WCS-42001"
      },

     {
       "ERR_INIT_MDS_MIGRATOR.CAUSE",
       "An MDS error occurred while trying to initialize the MDS migrator. Review the underlying exception in the logs for exact cause."
     },

     {
       "ERR_INIT_MDS_MIGRATOR.ACTION",
       "If the exception details do not provide sufficient information to resolve the issue, then contact Oracle Support Services."
     },
      {
      "ERR_INIT_MDS_MIGRATOR.TYPE",
      "ERROR"
      },

      {
      "ERR_INIT_MDS_MIGRATOR.CATEGORY",
      "Configuration"
      },

       {
         "ERR_INIT_MDS_MIGRATOR.LEVEL",
         "1"
       },

      {
      "ERR_INIT_MDS_MIGRATOR.DOCUMENTED",
      "Yes"
      },

      {
      "ERR_MIGRATE_MDS_MIGRATOR",
      "外部アプリケーション・メタデータMDSから移行して接続フレームワークを使用しようとするとき、予期せぬエラーが発生しました。"
      },

      {
      "ERR_MIGRATE_MDS_MIGRATOR.MSGID",
      "WCS-42002"
      },

      {
      "ERR_MIGRATE_MDS_MIGRATOR.CAUSE",
      "An MDS error occurred while trying to migrate external applications. Review the underlying exception in the logs for exact cause."
      },

      {
      "ERR_MIGRATE_MDS_MIGRATOR.ACTION",
      "If the exception details do not provide sufficient information to resolve the issue, then contact Oracle Support Services."
      },

      {
      "ERR_MIGRATE_MDS_MIGRATOR.TYPE",
      "ERROR"
      },

     {
       "ERR_MIGRATE_MDS_MIGRATOR.CATEGORY",
       "Logging"
     },

     {
       "ERR_MIGRATE_MDS_MIGRATOR.LEVEL",
       "1"
     },

      {
      "ERR_MIGRATE_MDS_MIGRATOR.DOCUMENTED",
      "Yes"
      },

      {
      "ADD_EXTAPP_SUCCESS",
      "外部アプリケーション{0}がアプリケーション{1}に正常に追加されました"
      },

      {
      "ADD_EXTAPP_SUCCESS.MSGID",
      "WCS-42201"
      },

      {
      "ADD_EXTAPP_SUCCESS.TYPE",
      "NOTIFICATION"
      },

      {
      "ADD_EXTAPP_SUCCESS.CATEGORY",
      "Logging"
      },

      {
      "ADD_EXTAPP_SUCCESS.LEVEL",
      "1"
      },

      {
      "ADD_EXTAPP_SUCCESS.DOCUMENTED",
      "Yes"
      },
    {
      "EDIT_EXTAPP_SUCCESS",
      "外部アプリケーション{0}がアプリケーション{1}で正常に編集されました"
    },

    {
      "EDIT_EXTAPP_SUCCESS.MSGID",
      "WCS-42202"
    },

    {
      "EDIT_EXTAPP_SUCCESS.TYPE",
      "NOTIFICATION"
    },

    {
      "EDIT_EXTAPP_SUCCESS.CATEGORY",
      "Logging"
    },

    {
      "EDIT_EXTAPP_SUCCESS.LEVEL",
      "1"
    },

    {
      "EDIT_EXTAPP_SUCCESS.DOCUMENTED",
      "Yes"
    },

    {
      "DELETE_EXTAPP_SUCCESS",
      "外部アプリケーション{0}がアプリケーション{1}から正常に削除されました"
    },

    {
      "DELETE_EXTAPP_SUCCESS.MSGID",
      "WCS-42203"
    },

    {
      "DELETE_EXTAPP_SUCCESS.TYPE",
      "NOTIFICATION"
    },

    {
      "DELETE_EXTAPP_SUCCESS.CATEGORY",
      "Logging"
    },

    {
      "DELETE_EXTAPP_SUCCESS.LEVEL",
      "1"
    },

    {
      "DELETE_EXTAPP_SUCCESS.DOCUMENTED",
      "Yes"
    },
    {
      "ERR_REG_EXTAPP",
      "外部アプリケーション{0}をアプリケーション{1}で登録できません"
    },
    {
      "ERR_REG_EXTAPP.MSGID",
      "WCS-42204"
    },
    {
      "ERR_REG_EXTAPP.CAUSE",
      "An unexpected error occurred while trying to register the external application. Review the underlying exception in the logs to determine the cause."
    },
    {
      "ERR_REG_EXTAPP.ACTION",
      "If the exception details do not provide sufficient information to resolve the issue, then contact Oracle Support Services."
    },
    {
      "ERR_REG_EXTAPP.TYPE",
      "ERROR"
    },

    {
      "ERR_REG_EXTAPP.CATEGORY",
      "Logging"
    },

    {
      "ERR_REG_EXTAPP.LEVEL",
      "1"
    },

    {
      "ERR_REG_EXTAPP.DOCUMENTED",
      "Yes"
    },
    {
      "ERR_EDIT_EXTAPP",
      "アプリケーション{1}で外部アプリケーション{0}を編集できません"
    },
    {
      "ERR_EDIT_EXTAPP.MSGID",
      "WCS-42205"
    },
    {
      "ERR_EDIT_EXTAPP.CAUSE",
      "An unexpected error occurred while trying to edit the external application. Review the underlying exception in the logs to determine the cause."
    },
    {
      "ERR_EDIT_EXTAPP.ACTION",
      "If the exception details do not provide sufficient information to resolve the issue, then contact Oracle Support Services."
    },
    {
      "ERR_EDIT_EXTAPP.TYPE",
      "ERROR"
    },

    {
      "ERR_EDIT_EXTAPP.CATEGORY",
      "Logging"
    },

    {
      "ERR_EDIT_EXTAPP.LEVEL",
      "1"
    },

    {
      "ERR_EDIT_EXTAPP.DOCUMENTED",
      "Yes"
    },
    {
      "ERR_COPY_EXTAPP",
      "外部アプリケーション{0}をリソース・パレットからアプリケーション{1}にコピーできませんでした"
    },
    {
      "ERR_COPY_EXTAPP.MSGID",
      "WCS-42206"
    },
    {
      "ERR_COPY_EXTAPP.CAUSE",
      "An unexpected error occurred while trying to copy external application from resource palette to application resources. Review the underlying exception in the logs to determine the cause."
    },
    {
      "ERR_COPY_EXTAPP.ACTION",
      "If the exception details do not provide sufficient information to resolve the issue, then contact Oracle Support Services."
    },
    {
      "ERR_COPY_EXTAPP.TYPE",
      "ERROR"
    },

    {
      "ERR_COPY_EXTAPP.CATEGORY",
      "Logging"
    },

    {
      "ERR_COPY_EXTAPP.LEVEL",
      "1"
    },

    {
      "ERR_COPY_EXTAPP.DOCUMENTED",
      "Yes"
    },
    {
      "EXTAPP_ADD_TO_APP_COMPLETE",
      "外部アプリケーション{0}がリソース・パレットからアプリケーション{1}に正常に追加されました"
    },
    {
      "EXTAPP_ADD_TO_APP_COMPLETE.MSGID",
      "WCS-42207"
    },

    {
      "EXTAPP_ADD_TO_APP_COMPLETE.TYPE",
      "NOTIFICATION"
    },

    {
      "EXTAPP_ADD_TO_APP_COMPLETE.CATEGORY",
      "Logging"
    },

    {
      "EXTAPP_ADD_TO_APP_COMPLETE.LEVEL",
      "1"
    },

    {
      "EXTAPP_ADD_TO_APP_COMPLETE.DOCUMENTED",
      "Yes"
    },
      {
      "ERR_EXTAPP_CRED_TRANSFER",
      "外部アプリケーション{1}について{0}資格証明を転送できませんでした"
      },

      {
      "ERR_EXTAPP_CRED_TRANSFER.MSGID",
      "WCS-42208"
      },

      {
      "ERR_EXTAPP_CRED_TRANSFER.TYPE",
      "ERROR"
      },

     {
       "ERR_EXTAPP_CRED_TRANSFER.CAUSE",
        "The external application in the source could be corrupted."
     },

       {
         "ERR_EXTAPP_CRED_TRANSFER.ACTION",
          "Verify the properties of the external application being transferred. " +
          "If the exception details do not provide sufficient information to resolve the issue, " +
          "then contact Oracle Support Services."
       },

     {
       "ERR_EXTAPP_CRED_TRANSFER.CATEGORY",
       "Logging"
     },

     {
       "ERR_EXTAPP_CRED_TRANSFER.LEVEL",
       "1"
     },

      {
      "ERR_EXTAPP_CRED_TRANSFER.DOCUMENTED",
      "Yes"
      },
      {
        "DATA_TRANSFER_PLUGIN_ERROR",
        "ドラッグ・アンド・ドロップ用のリソースの準備中に、外部アプリケーション・データ転送プラグインで例外が発生しました。"
      },

      {
        "DATA_TRANSFER_PLUGIN_ERROR.MSGID",
        "WCS-42209"
      },

      {
        "DATA_TRANSFER_PLUGIN_ERROR.TYPE",
        "WARNING"
      },

      {
        "EXTAPP_CONFIGURATION_ERROR",
        "ドラッグ・アンド・ドロップ用のリソースの準備中に、外部アプリケーション・サービスのWebCenter Portalアプリケーションの構成に失敗しました。"
      },

      {
        "EXTAPP_CONFIGURATION_ERROR.MSGID",
        "WCS-42210"
      },

      {
        "EXTAPP_CONFIGURATION_ERROR.TYPE",
        "WARNING"
      },

      {
        "EXTAPP_INVALIDAPP_ERROR",
        "接続先のアプリケーションがページのアプリケーションと同じではありません。"
      },

      {
        "EXTAPP_INVALIDAPP_ERROR.MSGID",
        "WCS-42211"
      },

      {
        "EXTAPP_INVALIDAPP_ERROR.TYPE",
        "WARNING"
      },

      {
        "EXTAPP_INVALID_DROP_TARGET_ERROR",
        "\"{0}\"は、この接続の有効なターゲットではありません。外部アプリケーション接続はADF形式内にドロップされる必要があります。"
      },

      {
        "EXTAPP_INVALID_DROP_TARGET_ERROR.MSGID",
        "WCS-42212"
      },
      {
        "EXTAPP_INVALID_DROP_TARGET_ERROR.TYPE",
        "WARNING"
      },
      {
        "EXTAPP_CONN_FACT_FAILED_TO_LOAD",
        "外部接続ファクトリ・クラス{0}のロードに失敗しました。"
      },
      {
        "EXTAPP_CONN_FACT_FAILED_TO_LOAD.MSGID",
        "WCS-42213"
      },
      {
        "EXTAPP_CONN_FACT_FAILED_TO_LOAD.TYPE",
        "ERROR"
      }
    };

        //GENERIC
        public static final String ORACLE_CORE_OJDL_LOGGING_MESSAGEIDSUFFIXRESOURCEBUNDLE =
            "oracle.core.ojdl.logging.MessageIdSuffixResourceBundle";
      /**
       * Plain text key with no MSGID or other suffixed entries, so it can only be looked up as a
       * string. The constant just above it names the flag row, whose value is "true".
       */
      public static final String EXCEPTION_ROOT_CAUSE =
        "EXCEPTION_ROOT_CAUSE";
      /**
       * Base key of the first full group. Its MSGID is "WCS-42001", its TYPE is "ERROR" and its
       * CATEGORY is "Configuration"; it is the only group whose CATEGORY is not "Logging".
       */
      public static final String ERR_INIT_MDS_MIGRATOR =
        "ERR_INIT_MDS_MIGRATOR";
      /**
       * Suffixed constants are named by swapping the dot for an underscore. For example,
       * ERR_INIT_MDS_MIGRATOR_MSGID holds "ERR_INIT_MDS_MIGRATOR.MSGID", which maps to "WCS-42001"
       * in the table.
       */
      public static final String ERR_INIT_MDS_MIGRATOR_MSGID =
        "ERR_INIT_MDS_MIGRATOR.MSGID";
      public static final String ERR_INIT_MDS_MIGRATOR_CAUSE =
        "ERR_INIT_MDS_MIGRATOR.CAUSE";
      public static final String ERR_INIT_MDS_MIGRATOR_ACTION =
        "ERR_INIT_MDS_MIGRATOR.ACTION";
      public static final String ERR_INIT_MDS_MIGRATOR_TYPE =
        "ERR_INIT_MDS_MIGRATOR.TYPE";
      public static final String ERR_INIT_MDS_MIGRATOR_CATEGORY =
        "ERR_INIT_MDS_MIGRATOR.CATEGORY";
      /**
       * LEVEL values are stored as the string "1", not as an Integer, so a reader that needs a
       * number must parse it.
       */
      public static final String ERR_INIT_MDS_MIGRATOR_LEVEL =
        "ERR_INIT_MDS_MIGRATOR.LEVEL";
      public static final String ERR_INIT_MDS_MIGRATOR_DOCUMENTED =
        "ERR_INIT_MDS_MIGRATOR.DOCUMENTED";
      /**
       * Same eight-key layout as the group above, with MSGID "WCS-42002" and CATEGORY "Logging".
       */
      public static final String ERR_MIGRATE_MDS_MIGRATOR =
        "ERR_MIGRATE_MDS_MIGRATOR";
      public static final String ERR_MIGRATE_MDS_MIGRATOR_MSGID =
        "ERR_MIGRATE_MDS_MIGRATOR.MSGID";
      public static final String ERR_MIGRATE_MDS_MIGRATOR_CAUSE =
        "ERR_MIGRATE_MDS_MIGRATOR.CAUSE";
      public static final String ERR_MIGRATE_MDS_MIGRATOR_ACTION =
        "ERR_MIGRATE_MDS_MIGRATOR.ACTION";
      public static final String ERR_MIGRATE_MDS_MIGRATOR_TYPE =
        "ERR_MIGRATE_MDS_MIGRATOR.TYPE";
      public static final String ERR_MIGRATE_MDS_MIGRATOR_CATEGORY =
        "ERR_MIGRATE_MDS_MIGRATOR.CATEGORY";
      public static final String ERR_MIGRATE_MDS_MIGRATOR_LEVEL =
        "ERR_MIGRATE_MDS_MIGRATOR.LEVEL";
      public static final String ERR_MIGRATE_MDS_MIGRATOR_DOCUMENTED =
        "ERR_MIGRATE_MDS_MIGRATOR.DOCUMENTED";
      /**
       * First NOTIFICATION group, with MSGID "WCS-42201". It has no CAUSE or ACTION constants
       * because the table has no such rows for it. Its text takes {0} and {1}.
       */
      public static final String ADD_EXTAPP_SUCCESS =
        "ADD_EXTAPP_SUCCESS";
      public static final String ADD_EXTAPP_SUCCESS_MSGID =
        "ADD_EXTAPP_SUCCESS.MSGID";
      public static final String ADD_EXTAPP_SUCCESS_TYPE =
        "ADD_EXTAPP_SUCCESS.TYPE";
      public static final String ADD_EXTAPP_SUCCESS_CATEGORY =
        "ADD_EXTAPP_SUCCESS.CATEGORY";
      public static final String ADD_EXTAPP_SUCCESS_LEVEL =
        "ADD_EXTAPP_SUCCESS.LEVEL";
      public static final String ADD_EXTAPP_SUCCESS_DOCUMENTED =
        "ADD_EXTAPP_SUCCESS.DOCUMENTED";
    /**
     * NOTIFICATION group with MSGID "WCS-42202". It has the same six keys and the same two
     * placeholders as ADD_EXTAPP_SUCCESS.
     */
    public static final String EDIT_EXTAPP_SUCCESS =
      "EDIT_EXTAPP_SUCCESS";
    public static final String EDIT_EXTAPP_SUCCESS_MSGID =
      "EDIT_EXTAPP_SUCCESS.MSGID";
    public static final String EDIT_EXTAPP_SUCCESS_TYPE =
      "EDIT_EXTAPP_SUCCESS.TYPE";
    public static final String EDIT_EXTAPP_SUCCESS_CATEGORY =
      "EDIT_EXTAPP_SUCCESS.CATEGORY";
    public static final String EDIT_EXTAPP_SUCCESS_LEVEL =
      "EDIT_EXTAPP_SUCCESS.LEVEL";
    public static final String EDIT_EXTAPP_SUCCESS_DOCUMENTED =
      "EDIT_EXTAPP_SUCCESS.DOCUMENTED";
    /**
     * NOTIFICATION group with MSGID "WCS-42203". It follows the same six-key layout as the two
     * groups above it.
     */
    public static final String DELETE_EXTAPP_SUCCESS =
      "DELETE_EXTAPP_SUCCESS";
    public static final String DELETE_EXTAPP_SUCCESS_MSGID =
      "DELETE_EXTAPP_SUCCESS.MSGID";
    public static final String DELETE_EXTAPP_SUCCESS_TYPE =
      "DELETE_EXTAPP_SUCCESS.TYPE";
    public static final String DELETE_EXTAPP_SUCCESS_CATEGORY =
      "DELETE_EXTAPP_SUCCESS.CATEGORY";
    public static final String DELETE_EXTAPP_SUCCESS_LEVEL =
      "DELETE_EXTAPP_SUCCESS.LEVEL";
    public static final String DELETE_EXTAPP_SUCCESS_DOCUMENTED =
      "DELETE_EXTAPP_SUCCESS.DOCUMENTED";

    /**
     * ERROR group with MSGID "WCS-42204" and all eight keys. The constant on the next line has no
     * space before the equals sign, but its value still matches its table key exactly.
     */
    public static final String ERR_REG_EXTAPP =
      "ERR_REG_EXTAPP";
    public static final String ERR_REG_EXTAPP_MSGID=
      "ERR_REG_EXTAPP.MSGID";
    public static final String ERR_REG_EXTAPP_CAUSE =
      "ERR_REG_EXTAPP.CAUSE";
    public static final String ERR_REG_EXTAPP_ACTION =
      "ERR_REG_EXTAPP.ACTION";
    public static final String ERR_REG_EXTAPP_TYPE =
      "ERR_REG_EXTAPP.TYPE";
    public static final String ERR_REG_EXTAPP_CATEGORY =
      "ERR_REG_EXTAPP.CATEGORY";
    public static final String ERR_REG_EXTAPP_LEVEL =
      "ERR_REG_EXTAPP.LEVEL";
    public static final String ERR_REG_EXTAPP_DOCUMENTED =
      "ERR_REG_EXTAPP.DOCUMENTED";

    /**
     * ERROR group with MSGID "WCS-42205". Its Japanese text puts {1} before {0}, so arguments are
     * still passed in the order (external application, application).
     */
    public static final String ERR_EDIT_EXTAPP =
      "ERR_EDIT_EXTAPP";
    public static final String ERR_EDIT_EXTAPP_MSGID=
      "ERR_EDIT_EXTAPP.MSGID";
    public static final String ERR_EDIT_EXTAPP_CAUSE =
      "ERR_EDIT_EXTAPP.CAUSE";
    public static final String ERR_EDIT_EXTAPP_ACTION =
      "ERR_EDIT_EXTAPP.ACTION";
    public static final String ERR_EDIT_EXTAPP_TYPE =
      "ERR_EDIT_EXTAPP.TYPE";
    public static final String ERR_EDIT_EXTAPP_CATEGORY =
      "ERR_EDIT_EXTAPP.CATEGORY";
    public static final String ERR_EDIT_EXTAPP_LEVEL =
      "ERR_EDIT_EXTAPP.LEVEL";
    public static final String ERR_EDIT_EXTAPP_DOCUMENTED =
      "ERR_EDIT_EXTAPP.DOCUMENTED";

    /**
     * ERROR group with MSGID "WCS-42206" and all eight keys. Its text takes two arguments, {0} and
     * {1}.
     */
    public static final String ERR_COPY_EXTAPP =
      "ERR_COPY_EXTAPP";
    public static final String ERR_COPY_EXTAPP_MSGID =
      "ERR_COPY_EXTAPP.MSGID";
    public static final String ERR_COPY_EXTAPP_CAUSE =
      "ERR_COPY_EXTAPP.CAUSE";
    public static final String ERR_COPY_EXTAPP_ACTION =
      "ERR_COPY_EXTAPP.ACTION";
    public static final String ERR_COPY_EXTAPP_TYPE =
      "ERR_COPY_EXTAPP.TYPE";
    public static final String ERR_COPY_EXTAPP_CATEGORY =
      "ERR_COPY_EXTAPP.CATEGORY";
    public static final String ERR_COPY_EXTAPP_LEVEL =
      "ERR_COPY_EXTAPP.LEVEL";
    public static final String ERR_COPY_EXTAPP_DOCUMENTED =
      "ERR_COPY_EXTAPP.DOCUMENTED";
    /**
     * NOTIFICATION group with MSGID "WCS-42207" and six keys, with no CAUSE or ACTION.
     */
    public static final String EXTAPP_ADD_TO_APP_COMPLETE =
      "EXTAPP_ADD_TO_APP_COMPLETE";
    public static final String EXTAPP_ADD_TO_APP_COMPLETE_MSGID =
      "EXTAPP_ADD_TO_APP_COMPLETE.MSGID";
    public static final String EXTAPP_ADD_TO_APP_COMPLETE_TYPE =
      "EXTAPP_ADD_TO_APP_COMPLETE.TYPE";
    public static final String EXTAPP_ADD_TO_APP_COMPLETE_CATEGORY =
      "EXTAPP_ADD_TO_APP_COMPLETE.CATEGORY";
    public static final String EXTAPP_ADD_TO_APP_COMPLETE_LEVEL =
      "EXTAPP_ADD_TO_APP_COMPLETE.LEVEL";
    public static final String EXTAPP_ADD_TO_APP_COMPLETE_DOCUMENTED =
      "EXTAPP_ADD_TO_APP_COMPLETE.DOCUMENTED";
      /**
       * ERROR group with MSGID "WCS-42208". In the table, TYPE comes before CAUSE, but row order
       * does not matter because lookups go by key.
       */
      public static final String ERR_EXTAPP_CRED_TRANSFER =
        "ERR_EXTAPP_CRED_TRANSFER";
      public static final String ERR_EXTAPP_CRED_TRANSFER_MSGID =
        "ERR_EXTAPP_CRED_TRANSFER.MSGID";
      public static final String ERR_EXTAPP_CRED_TRANSFER_TYPE =
        "ERR_EXTAPP_CRED_TRANSFER.TYPE";
      /**
       * The ACTION value for this group is built from three literals joined by +. Java folds them
       * into one constant string at compile time, so the table holds a single value.
       */
      public static final String ERR_EXTAPP_CRED_TRANSFER_CAUSE =
        "ERR_EXTAPP_CRED_TRANSFER.CAUSE";
      public static final String ERR_EXTAPP_CRED_TRANSFER_ACTION =
        "ERR_EXTAPP_CRED_TRANSFER.ACTION";
      public static final String ERR_EXTAPP_CRED_TRANSFER_CATEGORY =
        "ERR_EXTAPP_CRED_TRANSFER.CATEGORY";
      public static final String ERR_EXTAPP_CRED_TRANSFER_LEVEL =
        "ERR_EXTAPP_CRED_TRANSFER.LEVEL";
      public static final String ERR_EXTAPP_CRED_TRANSFER_DOCUMENTED =
        "ERR_EXTAPP_CRED_TRANSFER.DOCUMENTED";
      /**
       * WARNING group with MSGID "WCS-42209" and only three keys: text, MSGID and TYPE. Its text
       * has no placeholders.
       */
      public static final String DATA_TRANSFER_PLUGIN_ERROR =
        "DATA_TRANSFER_PLUGIN_ERROR";
      public static final String DATA_TRANSFER_PLUGIN_ERROR_MSGID =
        "DATA_TRANSFER_PLUGIN_ERROR.MSGID";
      public static final String DATA_TRANSFER_PLUGIN_ERROR_TYPE =
        "DATA_TRANSFER_PLUGIN_ERROR.TYPE";
      /**
       * WARNING group with MSGID "WCS-42210", using the same three-key layout.
       */
      public static final String EXTAPP_CONFIGURATION_ERROR =
        "EXTAPP_CONFIGURATION_ERROR";
      public static final String EXTAPP_CONFIGURATION_ERROR_MSGID =
        "EXTAPP_CONFIGURATION_ERROR.MSGID";
      public static final String EXTAPP_CONFIGURATION_ERROR_TYPE =
        "EXTAPP_CONFIGURATION_ERROR.TYPE";
      /**
       * WARNING group with MSGID "WCS-42211", again with three keys and no placeholders.
       */
      public static final String EXTAPP_INVALIDAPP_ERROR =
        "EXTAPP_INVALIDAPP_ERROR";
      public static final String EXTAPP_INVALIDAPP_ERROR_MSGID =
        "EXTAPP_INVALIDAPP_ERROR.MSGID";
      public static final String EXTAPP_INVALIDAPP_ERROR_TYPE =
        "EXTAPP_INVALIDAPP_ERROR.TYPE";

      /**
       * WARNING group with MSGID "WCS-42212". Its text wraps {0} in escaped double quotes.
       * MessageFormat treats single quotes as special but not double quotes, so the argument is
       * still substituted.
       */
      public static final String EXTAPP_INVALID_DROP_TARGET_ERROR =
        "EXTAPP_INVALID_DROP_TARGET_ERROR";
      public static final String EXTAPP_INVALID_DROP_TARGET_ERROR_MSGID=
        "EXTAPP_INVALID_DROP_TARGET_ERROR.MSGID";
      public static final String EXTAPP_INVALID_DROP_TARGET_ERROR_TYPE =
        "EXTAPP_INVALID_DROP_TARGET_ERROR.TYPE";
    /**
     * ERROR group with MSGID "WCS-42213", holding only text, MSGID and TYPE. Its text takes one
     * argument, {0}.
     */
    public static final String EXTAPP_CONN_FACT_FAILED_TO_LOAD = "EXTAPP_CONN_FACT_FAILED_TO_LOAD";
    public static final String EXTAPP_CONN_FACT_FAILED_TO_LOAD_MSGID = "EXTAPP_CONN_FACT_FAILED_TO_LOAD.MSGID";
    /**
     * Last constant. Any group added to the table needs a matching set of constants here, because
     * a key present in only one of the two places leaves either an unreachable row or a lookup
     * that fails at run time.
     */
    public static final String EXTAPP_CONN_FACT_FAILED_TO_LOAD_TYPE =  "EXTAPP_CONN_FACT_FAILED_TO_LOAD.TYPE";
}
