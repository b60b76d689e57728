// Working replacement of the resource catalog's TransferObjectType: the kind of object transferred.
package oracle.adf.rc.export;

public enum TransferObjectType
{
  CONNECTION,
  CATALOG
}
