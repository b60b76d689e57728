// Stand-in for the IDE's oracle.ide.model.Element: a node shown in the IDE, with its model object.
package oracle.ide.model;

public interface Element
{
  Object getData();
}
