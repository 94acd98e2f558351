package app.graphml;

import app.io.xml.RecordHandler;

/**
 * Reads and writes EdgeLabelModel as an element in the graphml namespace.
 */
public final class EdgeLabelModelSerializer extends RecordHandler {
  public EdgeLabelModelSerializer() {
    super("EdgeLabelModel", EdgeLabelModel.class);
  }
}
