package app.io.graphml;

import app.io.xml.GraphMLHandler;
import app.io.xml.input.InputException;
import app.io.xml.input.InputHandler;
import app.io.xml.input.ParseContext;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads plain GraphML data of the graph whose key has a numeric attr.type, and adds the numbers
 * to the graph-level values through the GraphInputLookup.
 */
class TypeInputHandler implements InputHandler {
  TypeInputHandler(GraphMLSerializers owner) {
  }

  public boolean acceptKey(Element key) {
    return "graph".equals(key.getAttribute("for")) && DataType.forName(key.getAttribute("attr.type")) != null;
  }

  public void readValue(ParseContext context, Object item, Element data) throws InputException {
    NodeList keys = data.getOwnerDocument().getElementsByTagNameNS(GraphMLHandler.GRAPHML_NS, "key");
    for (int i = 0; i < keys.getLength(); i++) {
      Element key = (Element) keys.item(i);
      if (key.getAttribute("id").equals(data.getAttribute("key"))) {
        Object value = DataType.forName(key.getAttribute("attr.type")).parseValue(key.getAttribute("attr.name"), data.getTextContent());
        ((GraphInputLookup) context.lookup(GraphInputLookup.class)).addValue(context, value);
      }
    }
  }
}
