/*
 * Handles ResourceRef elements in the graphml namespace by looking up their refid in the map
 * stored on the context under SharedInputHandler.RESOURCES and setting the found object as the
 * event's result; other elements are left untouched.
 */
package app.io.graphml;

import app.io.xml.GraphMLHandler;
import app.io.xml.input.DeserializationHandler;
import app.io.xml.input.GraphParser;
import app.io.xml.input.InputException;
import app.io.xml.input.ParseEvent;
import java.util.Map;
import org.w3c.dom.Element;

/**
 * Reads a reference to a shared resource as the resource that SharedInputHandler read.
 */
class InputResourceHandler implements DeserializationHandler {
  InputResourceHandler(GraphMLSerializers owner) {
  }

  public void deserialize(ParseEvent event) throws InputException {
    if (GraphParser.isElement(event.getCurrentNode(), GraphMLHandler.Y_NS, "ResourceRef")) {
      Element element = (Element) event.getCurrentNode();
      Map resources = (Map) event.getContext().getProperty(SharedInputHandler.RESOURCES);
      String refid = element.getAttribute("refid");
      // A missing map or unknown id is an error rather than a null result, so a reference read
      // before its resource was stored fails.
      if (resources == null || !resources.containsKey(refid)) {
        throw new InputException("Unknown resource: " + refid);
      }
      event.setResult(resources.get(refid));
    }
  }
}
