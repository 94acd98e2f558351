package app.io.graphml;

import app.graphml.EdgeStyle;
import app.io.xml.RecordHandler;

/**
 * Reads EdgeStyle elements in the graphml namespace, as EdgeStyleWriter writes them.
 */
class EdgeStyleReader extends RecordHandler {
  EdgeStyleReader() {
    super("EdgeStyle", EdgeStyle.class);
  }
}
