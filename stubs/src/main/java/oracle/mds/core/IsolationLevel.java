// Working replacement of MDS's IsolationLevel: sessions here always read the stores' latest state.
package oracle.mds.core;

public enum IsolationLevel
{
  READ_COMMITTED
}
