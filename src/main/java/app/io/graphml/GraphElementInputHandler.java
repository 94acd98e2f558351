/*
 * Accepts only keys whose attr.name is graphvalues and reads each child element of the data
 * element, in document order, as one graph-level value passed to the GraphInputLookup from the
 * context.
 */
package app.io.graphml;

import app.io.xml.GraphMLHandler;
import app.io.xml.input.GraphParser;
import app.io.xml.input.InputException;
import app.io.xml.input.InputHandler;
import app.io.xml.input.ParseContext;
import org.w3c.dom.Element;

/**
 * Reads the graph-level values that GraphElementOutputHandler writes and adds them through the
 * GraphInputLookup.
 */
class GraphElementInputHandler implements InputHandler {
  GraphElementInputHandler(GraphMLSerializers owner) {
  }

  public boolean acceptKey(Element key) {
    return "graphvalues".equals(key.getAttribute("attr.name"));
  }

  public void readValue(ParseContext context, Object item, Element data) throws InputException {
    GraphInputLookup values = (GraphInputLookup) context.lookup(GraphInputLookup.class);
    for (Element element : GraphParser.children(data, "*")) {
      if (GraphParser.isElement(element, GraphMLHandler.Y_NS, "Value")) {
        // A Value element holds a number whose type attribute selects the numeric DataType; a type
        // that is not one of the numeric ones is refused rather than skipped.
        DataType type = DataType.forName(element.getAttribute("type"));
        if (type == null) {
          throw new InputException("Unknown data type: " + element.getAttribute("type"));
        }
        values.addValue(context, type.parseValue("Value", element.getTextContent()));
      } else {
        // Any other child element is handed to the context's deserialization handlers.
        values.addValue(context, context.deserialize(element));
      }
    }
  }
}
