// Working replacement of MDS's MetadataStore: the base of the stores that hold documents (here only files).
package oracle.mds.persistence;

public abstract class MetadataStore
{
}
