package app.io.xml;

import app.base.Graph;
import app.io.xml.input.InputException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the contexts of writing and reading share: the graph, properties, lookups and the codecs
 * of attribute values.
 */
public abstract class GraphContext {
  private final Graph graph;
  private final Map<String, Object> properties = new HashMap<>();
  private final Map<Class, Object> lookups = new HashMap<>();
  protected final List<Codec> codecs = new ArrayList<>();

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

  /**
   * The text of a value: through the codec of its type, else its string form.
   */
  public String format(Object value) {
    for (Codec codec : codecs) {
      if (codec.getValueType().isInstance(value)) {
        return codec.format(value);
      }
    }
    return String.valueOf(value);
  }

  /**
   * The value of the given type that the text stands for: through the codec of the type, else a
   * String.
   */
  public Object parse(Class type, String text) throws InputException {
    for (Codec codec : codecs) {
      if (type.isAssignableFrom(codec.getValueType())) {
        return codec.parse(text);
      }
    }
    if (type == String.class) {
      return text;
    }
    throw new InputException("No codec for " + type.getName());
  }
}
