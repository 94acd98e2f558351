package app.io.graphml;

import app.graphml.EdgeStyle;
import app.io.xml.RecordHandler;

/**
 * Writes EdgeStyle as an element in the graphml namespace; EdgeStyleReader reads it.
 */
class EdgeStyleWriter extends RecordHandler {
  EdgeStyleWriter() {
    super("EdgeStyle", EdgeStyle.class);
  }
}
