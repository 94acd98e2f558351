package app.io.graphml;

import app.io.xml.input.DeserializationHandler;
import app.io.xml.input.InputException;
import app.io.xml.input.ParseEvent;
import org.w3c.dom.Element;

/**
 * Reads edge realizer elements through the first of the owner's edge serializers that reads them.
 */
class EdgeValueReader implements DeserializationHandler {
  private final GraphMLSerializers owner;

  EdgeValueReader(GraphMLSerializers owner) {
    this.owner = owner;
  }

  public void deserialize(ParseEvent event) throws InputException {
    if (!(event.getCurrentNode() instanceof Element)) {
      return;
    }
    Element element = (Element) event.getCurrentNode();
    for (Object serializer : GraphMLSerializers.getEdgeSerializers(owner)) {
      if (((EdgeSerializer) serializer).canRead(element)) {
        event.setResult(((EdgeSerializer) serializer).read(element, event.getContext()));
        return;
      }
    }
  }
}
