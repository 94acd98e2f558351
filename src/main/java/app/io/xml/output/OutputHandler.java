package app.io.xml.output;

/**
 * Writes one kind of data of the graph, its nodes or its edges, under a GraphML key.
 */
public interface OutputHandler {
  /**
   * "graph", "node" or "edge".
   */
  String getScope();

  /**
   * The key's attr.name, by which input handlers know it.
   */
  String getName();

  /**
   * Writes the content of the item's data element; writes nothing to leave the item without one.
   */
  void writeValue(WriteContext context, Object item) throws OutputException;
}
