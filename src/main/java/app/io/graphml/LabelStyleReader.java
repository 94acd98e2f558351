package app.io.graphml;

import app.graphml.LabelStyle;
import app.io.xml.RecordHandler;

/**
 * Reads LabelStyle elements in the graphml namespace, as LabelStyleWriter writes them.
 */
class LabelStyleReader extends RecordHandler {
  LabelStyleReader() {
    super("LabelStyle", LabelStyle.class);
  }
}
