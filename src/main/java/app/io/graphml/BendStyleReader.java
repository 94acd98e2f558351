package app.io.graphml;

import app.graphml.BendStyle;
import app.io.xml.RecordHandler;

/**
 * Reads BendStyle elements in the graphml namespace, as BendStyleWriter writes them.
 */
class BendStyleReader extends RecordHandler {
  BendStyleReader() {
    super("BendStyle", BendStyle.class);
  }
}
