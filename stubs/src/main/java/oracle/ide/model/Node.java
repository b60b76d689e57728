// Stand-in for the IDE's oracle.ide.model.Node: base of the IDE's document nodes (Workspace, Project).
package oracle.ide.model;

public class Node
{
}
