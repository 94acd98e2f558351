package app.graphml;

import app.io.xml.RecordHandler;

/**
 * Reads and writes NodeLabelModel as an element in the graphml namespace.
 */
public final class NodeLabelModelSerializer extends RecordHandler {
  public NodeLabelModelSerializer() {
    super("NodeLabelModel", NodeLabelModel.class);
  }
}
