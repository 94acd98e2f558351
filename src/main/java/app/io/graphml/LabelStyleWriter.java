package app.io.graphml;

import app.graphml.LabelStyle;
import app.io.xml.RecordHandler;

/**
 * Writes LabelStyle as an element in the graphml namespace; LabelStyleReader reads it.
 */
class LabelStyleWriter extends RecordHandler {
  LabelStyleWriter() {
    super("LabelStyle", LabelStyle.class);
  }
}
