// Messages of the working replacement of the External Application runtime library (the bundle its
// exceptions and runtime logger read).
package oracle.adfinternal.extapp.resource;

import java.util.ListResourceBundle;

public class ExtAppRTMessages
  extends ListResourceBundle
{
  private static final Object[][] CONTENTS =
  {
    { "ERR_EXTAPP_NOT_FOUND", "External application {0} does not exist." },
    { "ERR_EXTAPP_ID_USED", "The name {0} is already used by another connection in {1}." },
    { "ERR_EXTAPP_ID_MISSING", "The external application to edit has no ID." },
    { "ERR_EXTAPP_DISPLAY_NAME_USED", "The display name {0} is already used by another external application in {1}." },
    { "ERR_EXTAPP_INVALID_URL", "The URL {0} of external application {1} is not valid: {2}" },
    { "ERR_EXTAPP_MGR_NOT_FOUND", "No external application manager exists for {0}." },
    { "ERR_EXTAPP_STORE", "The external applications of {0} could not be read or written." },
    { "ERR_INVALID_UPDATE", "The {0} of an external application is {1} and cannot be changed to {2}." }
  };

  @Override
  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
