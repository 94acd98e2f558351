package app.io.xml.input;

import app.base.Graph;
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
public class DeserializationContext implements ParseContext, ObjectResolver {
  private final Graph graph;
  private final Map<String, Object> properties = new HashMap<>();
  private final Map<Class, Object> lookups = new HashMap<>();
  private final List<InputHandler> inputHandlers = new ArrayList<>();
  private final List<DeserializationHandler> deserializationHandlers = new ArrayList<>();
  private final Map<String, GraphObject> objects = new HashMap<>();

  public DeserializationContext(Graph graph) {
    this.graph = graph;
    setLookup(ObjectResolver.class, this);
    setLookup(CreationProperties.class, new CreationProperties());
  }

  public Graph getGraph() {
    return graph;
  }

  public Object getProperty(String key) {
    return properties.get(key);
  }

  public void setProperty(String key, Object value) {
    properties.put(key, value);
  }

  public Object lookup(Class type) {
    return lookups.get(type);
  }

  public void setLookup(Class type, Object implementation) {
    lookups.put(type, implementation);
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
    objects.put(scope + "\n" + id, object);
  }

  public GraphObject resolve(ParseContext context, String scope, String id) {
    return objects.get(scope + "\n" + id);
  }
}
