/*
 * Turns Layer elements in the graphml namespace into Layer records holding the name attribute and
 * the members that MemberRefs resolves with the 'layer' argument; other elements are ignored.
 */
package app.io.graphml;

import app.graphml.Layer;
import app.io.xml.GraphMLHandler;
import app.io.xml.input.DeserializationHandler;
import app.io.xml.input.GraphParser;
import app.io.xml.input.InputException;
import app.io.xml.input.ParseEvent;
import org.w3c.dom.Element;

/**
 * Reads layers as LayerWriter writes them; an unknown member id is refused.
 */
class LayerReader implements DeserializationHandler {
  LayerReader(GraphMLSerializers owner) {
  }

  public void deserialize(ParseEvent event) throws InputException {
    if (!GraphParser.isElement(event.getCurrentNode(), GraphMLHandler.Y_NS, "Layer")) {
      return;
    }
    Element element = (Element) event.getCurrentNode();
    // A missing name attribute gives an empty name.
    event.setResult(new Layer(element.getAttribute("name"), MemberRefs.read(element, event.getContext(), "layer")));
  }
}
