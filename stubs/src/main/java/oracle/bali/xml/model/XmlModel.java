// Stand-in for the IDE's XML model behind an XmlContext (the type XmlContext.getModel() returns): a
// DOM document and its selection.
package oracle.bali.xml.model;

import org.w3c.dom.Document;

public class XmlModel
{
  private final Document _document;
  private final Selection _selection = new Selection();

  public XmlModel(Document document)
  {
    _document = document;
  }

  public Document getDocument()
  {
    return _document;
  }

  public Selection getSelection()
  {
    return _selection;
  }
}
