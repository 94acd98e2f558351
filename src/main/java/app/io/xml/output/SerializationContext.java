/*
 * Holds the writer and the handlers for one GraphML write. It registers itself as the IdProvider
 * lookup. serialize offers an item to the serialization handlers in list order until one marks it
 * handled, and fails if none does.
 */
package app.io.xml.output;

import app.base.Edge;
import app.base.Graph;
import app.base.Node;
import app.io.xml.Codec;
import app.io.xml.GraphContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The setup of one write: properties, lookups, output handlers and serialization handlers. By
 * default nodes get the ids n0, n1, ... and edges e0, e1, ... in graph order.
 */
public class SerializationContext extends GraphContext implements WriteContext, IdProvider {
  private final XmlWriter writer;
  private final List<OutputHandler> outputHandlers = new ArrayList<>();
  private final List<SerializationHandler> serializationHandlers = new ArrayList<>();
  /**
   * Built on the first getId call and never rebuilt, so items added to the graph after that get no
   * ids.
   */
  private Map<Object, String> ids;

  public SerializationContext(Graph graph, XmlWriter writer) {
    super(graph);
    this.writer = writer;
    setLookup(IdProvider.class, this);
  }

  public XmlWriter getWriter() {
    return writer;
  }

  public void addSerializer(Codec codec) {
    codecs.add(codec);
  }

  public void addOutputHandler(OutputHandler handler) {
    outputHandlers.add(handler);
  }

  public List<OutputHandler> getOutputHandlers() {
    return outputHandlers;
  }

  public List<SerializationHandler> getSerializationHandlers() {
    return serializationHandlers;
  }

  public void serialize(Object item) throws OutputException {
    WriteEvent event = new WriteEvent(this, item);
    for (SerializationHandler handler : serializationHandlers) {
      handler.serialize(event);
      if (event.isHandled()) {
        return;
      }
    }
    throw new OutputException("No serialization handler for " + item);
  }

  /**
   * Node ids take the map size, which at that point holds only nodes; edges use their own counter.
   * For example, 3 nodes and 2 edges give n0, n1, n2 and e0, e1. Items not in the map give null,
   * and the graph argument matters only on the first call.
   */
  public String getId(Object item, Graph graph, WriteContext context) {
    if (ids == null) {
      ids = new HashMap<>();
      for (Node node : graph.getNodes()) {
        ids.put(node, "n" + ids.size());
      }
      int edges = 0;
      for (Edge edge : graph.getEdges()) {
        ids.put(edge, "e" + edges++);
      }
    }
    return ids.get(item);
  }
}
