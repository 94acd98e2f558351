package app.io.xml.output;

import app.base.Graph;

/**
 * What serialization handlers see while a graph is written.
 */
public interface WriteContext {
  Graph getGraph();

  XmlWriter getWriter();

  Object getProperty(String key);

  void setProperty(String key, Object value);

  Object lookup(Class type);

  /**
   * Writes the item through the first serialization handler that handles it.
   */
  void serialize(Object item) throws OutputException;

  /**
   * The attribute text of a value, through the registered codecs.
   */
  String format(Object value);
}
