package app.io.graphml;

import app.io.xml.input.GraphParser;
import app.io.xml.input.InputException;
import app.io.xml.input.InputHandler;
import app.io.xml.input.ParseContext;
import java.util.List;
import org.w3c.dom.Element;

/**
 * Reads the realizer of each item under its key through the deserialization handlers. With
 * IGNORE_UNKNOWN_REALIZERS set, an unknown realizer, one that none of the serializers reads, is
 * skipped and the item keeps the one it was made with.
 */
abstract class RealizerInputHandler implements InputHandler {
  static final String IGNORE_UNKNOWN_REALIZERS = "y.io.graphml.input.DeserializationProperties.IGNORE_UNKNOWN_REALIZERS";

  private final String name;
  private final List serializers;

  RealizerInputHandler(String name, List serializers) {
    this.name = name;
    this.serializers = serializers;
  }

  public boolean acceptKey(Element key) {
    return name.equals(key.getAttribute("attr.name"));
  }

  abstract void assign(ParseContext context, Object item, Object realizer) throws InputException;

  public void readValue(ParseContext context, Object item, Element data) throws InputException {
    List<Element> elements = GraphParser.children(data, "*");
    if (elements.isEmpty()) {
      return;
    }
    Element element = elements.get(0);
    if (Boolean.TRUE.equals(context.getProperty(IGNORE_UNKNOWN_REALIZERS)) && ValueReader.readerOf(serializers, element) == null) {
      return;
    }
    assign(context, item, context.deserialize(element));
  }
}
