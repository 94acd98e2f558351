package app.io.graphml;

import app.graphml.PortStyle;
import app.io.xml.RecordHandler;

/**
 * Writes PortStyle as an element in the graphml namespace; PortStyleReader reads it.
 */
class PortStyleWriter extends RecordHandler {
  PortStyleWriter() {
    super("PortStyle", PortStyle.class);
  }
}
