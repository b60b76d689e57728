// Stand-in for the IDE's oracle.bali.xml.model.XmlContextSetupHook: called once for each new XmlContext.
package oracle.bali.xml.model;

public interface XmlContextSetupHook
{
  void setup(XmlContext ctx);
}
