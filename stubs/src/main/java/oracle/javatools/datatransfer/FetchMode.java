// Stand-in for the IDE's oracle.javatools.datatransfer.FetchMode: how far a TransferDataInfo may go
// when its data is fetched.
package oracle.javatools.datatransfer;

public enum FetchMode
{
  /** Really fetch the data, with any side effects (the drop itself). */
  STANDARD,
  /** Only inspect: no side effects. */
  NO_SIDE_EFFECTS
}
