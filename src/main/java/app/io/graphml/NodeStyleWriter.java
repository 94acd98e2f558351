package app.io.graphml;

import app.graphml.NodeStyle;
import app.io.xml.RecordHandler;

/**
 * Writes NodeStyle as an element in the graphml namespace; NodeStyleReader reads it.
 */
class NodeStyleWriter extends RecordHandler {
  NodeStyleWriter() {
    super("NodeStyle", NodeStyle.class);
  }
}
