// Working replacement of the resource catalog's CatalogReference (names a catalog).
package oracle.adf.rc.core;

public class CatalogReference
{
  private final String mCatalogId;

  public CatalogReference(String catalogId)
  {
    mCatalogId = catalogId;
  }

  public String getCatalogId()
  {
    return mCatalogId;
  }
}
