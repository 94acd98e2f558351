package app.io.graphml;

import app.graphml.PortStyle;
import app.io.xml.RecordHandler;

/**
 * Reads PortStyle elements in the graphml namespace, as PortStyleWriter writes them.
 */
class PortStyleReader extends RecordHandler {
  PortStyleReader() {
    super("PortStyle", PortStyle.class);
  }
}
