package app.io.graphml;

import app.base.Node;
import app.graphml.Layer;
import app.io.xml.GraphMLHandler;
import app.io.xml.input.CreationProperties;
import app.io.xml.input.DeserializationHandler;
import app.io.xml.input.GraphParser;
import app.io.xml.input.InputException;
import app.io.xml.input.ObjectResolver;
import app.io.xml.input.ParseContext;
import app.io.xml.input.ParseEvent;
import java.util.ArrayList;
import java.util.List;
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
    ParseContext context = event.getContext();
    ObjectResolver resolver = (ObjectResolver) context.lookup(ObjectResolver.class);
    String scope = (String) ((CreationProperties) context.lookup(CreationProperties.class)).get(CreationProperties.NODE_ID);
    List<Node> nodes = new ArrayList<>();
    for (Element member : GraphParser.children(element, "Member")) {
      Node node = (Node) resolver.resolve(context, scope, member.getAttribute("ref"));
      if (node == null) {
        throw new InputException("Unknown layer member: " + member.getAttribute("ref"));
      }
      nodes.add(node);
    }
    event.setResult(new Layer(element.getAttribute("name"), nodes));
  }
}
