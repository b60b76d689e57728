// Working replacement of MDS's ConfigId: configured-id information of an element (none is kept here).
package oracle.mds.core;

public class ConfigId
{
}
