package app.io.graphml;

import app.io.xml.input.DeserializationHandler;
import app.io.xml.input.InputException;
import app.io.xml.input.ParseEvent;
import java.util.List;
import org.w3c.dom.Element;

/**
 * Reads realizer elements through the first serializer that reads them, newest first: the owner's
 * node serializers, as ValueWriter writes them.
 */
class ValueReader implements DeserializationHandler {
  private final List serializers;

  ValueReader(GraphMLSerializers owner) {
    this(GraphMLSerializers.getNodeSerializers(owner));
  }

  ValueReader(List serializers) {
    this.serializers = serializers;
  }

  public void deserialize(ParseEvent event) throws InputException {
    if (!(event.getCurrentNode() instanceof Element)) {
      return;
    }
    Element element = (Element) event.getCurrentNode();
    ElementSerializer serializer = readerOf(serializers, element);
    if (serializer != null) {
      event.setResult(serializer.read(element, event.getContext()));
    }
  }

  /**
   * The first of the serializers that reads the element, or null when none does.
   */
  static ElementSerializer readerOf(List serializers, Element element) {
    for (Object serializer : serializers) {
      if (((ElementSerializer) serializer).canRead(element)) {
        return (ElementSerializer) serializer;
      }
    }
    return null;
  }
}
