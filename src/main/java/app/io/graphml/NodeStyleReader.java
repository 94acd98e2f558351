package app.io.graphml;

import app.graphml.NodeStyle;
import app.io.xml.RecordHandler;

/**
 * Reads NodeStyle elements in the graphml namespace, as NodeStyleWriter writes them.
 */
class NodeStyleReader extends RecordHandler {
  NodeStyleReader() {
    super("NodeStyle", NodeStyle.class);
  }
}
