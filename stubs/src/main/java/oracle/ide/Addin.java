// Stand-in for the IDE's oracle.ide.Addin: an extension the IDE (here the host launcher) initializes once.
package oracle.ide;

public interface Addin
{
  void initialize();
}
