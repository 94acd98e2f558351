/*
 * Holds the handlers and the id table for one GraphML read. It registers itself as the
 * ObjectResolver lookup and adds a fresh CreationProperties, so GraphParser can store each node
 * and edge with putObject and find them again through resolve. deserialize offers a DOM node to
 * the deserialization handlers in list order.
 */
package app.io.xml.input;

import app.base.Graph;
import app.io.xml.Codec;
import app.io.xml.GraphContext;
import app.io.xml.GraphObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.w3c.dom.Node;

/**
 * The setup of one read: properties, lookups, input handlers and deserialization handlers. By
 * default ids resolve to the nodes and edges read under them.
 */
public class DeserializationContext extends GraphContext implements ParseContext, ObjectResolver {
  private final List<InputHandler> inputHandlers = new ArrayList<>();
  private final List<DeserializationHandler> deserializationHandlers = new ArrayList<>();
  private final Map<String, GraphObject> objects = new HashMap<>();

  public DeserializationContext(Graph graph) {
    super(graph);
    setLookup(ObjectResolver.class, this);
    setLookup(CreationProperties.class, new CreationProperties());
  }

  public void addDeserializer(Codec codec) {
    codecs.add(codec);
  }

  public void addInputHandler(InputHandler handler) {
    inputHandlers.add(handler);
  }

  public List<InputHandler> getInputHandlers() {
    return inputHandlers;
  }

  public List<DeserializationHandler> getDeserializationHandlers() {
    return deserializationHandlers;
  }

  public Object deserialize(Node node) throws InputException {
    ParseEvent event = new ParseEvent(this, node);
    // The first handler that calls setResult wins, even with a null result; if none does, the read
    // fails.
    for (DeserializationHandler handler : deserializationHandlers) {
      handler.deserialize(event);
      if (event.isHandled()) {
        return event.getResult();
      }
    }
    throw new InputException("No deserialization handler for " + node.getNodeName());
  }

  /**
   * Records the object read under an id of a scope, for resolve.
   */
  public void putObject(String scope, String id, GraphObject object) {
    // Scope and id are joined by a newline into one key, for example "node\nn0"; a repeated id in
    // a scope replaces the earlier object.
    objects.put(scope + "\n" + id, object);
  }

  /**
   * The context argument is not used, and an unknown id gives null.
   */
  public GraphObject resolve(ParseContext context, String scope, String id) {
    return objects.get(scope + "\n" + id);
  }
}
