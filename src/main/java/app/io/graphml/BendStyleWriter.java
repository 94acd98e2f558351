package app.io.graphml;

import app.graphml.BendStyle;
import app.io.xml.RecordHandler;

/**
 * Writes BendStyle as an element in the graphml namespace; BendStyleReader reads it.
 */
class BendStyleWriter extends RecordHandler {
  BendStyleWriter() {
    super("BendStyle", BendStyle.class);
  }
}
