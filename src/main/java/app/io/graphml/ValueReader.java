package app.io.graphml;

import app.io.xml.input.DeserializationHandler;
import app.io.xml.input.InputException;
import app.io.xml.input.ParseEvent;
import org.w3c.dom.Element;

/**
 * Reads node realizer elements through the first of the owner's node serializers that reads them,
 * newest first; ValueWriter writes them.
 */
class ValueReader implements DeserializationHandler {
  private final GraphMLSerializers owner;

  ValueReader(GraphMLSerializers owner) {
    this.owner = owner;
  }

  public void deserialize(ParseEvent event) throws InputException {
    if (!(event.getCurrentNode() instanceof Element)) {
      return;
    }
    Element element = (Element) event.getCurrentNode();
    for (Object serializer : GraphMLSerializers.getNodeSerializers(owner)) {
      if (((NodeSerializer) serializer).canRead(element)) {
        event.setResult(((NodeSerializer) serializer).read(element, event.getContext()));
        return;
      }
    }
  }
}
