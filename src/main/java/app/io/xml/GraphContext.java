package app.io.xml;

import app.base.Graph;
import java.util.HashMap;
import java.util.Map;

/**
 * What the contexts of writing and reading share: the graph, properties and lookups.
 */
public abstract class GraphContext {
  private final Graph graph;
  private final Map<String, Object> properties = new HashMap<>();
  private final Map<Class, Object> lookups = new HashMap<>();

  protected GraphContext(Graph graph) {
    this.graph = graph;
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
}
