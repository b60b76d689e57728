// Stand-in for the External Application library's ExtAppChangeListener (a listener type that
// ExtAppManager keeps; it has no methods the plug-in uses).
package oracle.adfinternal.extapp.manager.event;

public interface ExtAppChangeListener
{
}
