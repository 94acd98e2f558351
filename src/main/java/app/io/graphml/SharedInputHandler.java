package app.io.graphml;

import app.io.xml.input.DeserializationContext;
import app.io.xml.input.GraphParser;
import app.io.xml.input.InputException;
import app.io.xml.input.InputHandler;
import app.io.xml.input.ParseContext;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;
import org.w3c.dom.Element;

/**
 * Reads the shared resources, before the graph's items, for InputResourceHandler to hand out. With
 * IGNORE_RESOURCE_ERRORS set, a resource that can't be read is kept without a value, so that
 * references to it read as null.
 */
class SharedInputHandler implements InputHandler {
  static final String RESOURCES = "app.io.graphml.resources";
  static final String IGNORE_RESOURCE_ERRORS = "y.io.graphml.input.DeserializationProperties.IGNORE_RESOURCE_ERRORS";

  SharedInputHandler(GraphMLSerializers owner) {
  }

  public boolean acceptKey(Element key) {
    return "resources".equals(key.getAttribute("attr.name"));
  }

  public void readValue(ParseContext context, Object item, Element data) throws InputException {
    Map<String, Object> resources = new HashMap<>();
    for (Element resource : GraphParser.children(data, "Resource")) {
      try {
        resources.put(resource.getAttribute("id"), context.parse(BufferedImage.class, resource.getTextContent()));
      } catch (InputException e) {
        if (!Boolean.TRUE.equals(context.getProperty(IGNORE_RESOURCE_ERRORS))) {
          throw e;
        }
        resources.put(resource.getAttribute("id"), null);
      }
    }
    ((DeserializationContext) context).setProperty(RESOURCES, resources);
  }
}
