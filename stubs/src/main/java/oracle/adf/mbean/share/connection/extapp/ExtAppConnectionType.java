// Stand-in for the External Application library's ExtAppConnectionType: the payload of a dragged
// external application connection (CommonFlavors.CONNECTION_TYPE_FLAVOR).
package oracle.adf.mbean.share.connection.extapp;

public class ExtAppConnectionType
{
}
