package app.io.graphml;

import app.graphml.GroupStyle;
import app.io.xml.RecordHandler;

/**
 * Writes GroupStyle as an element in the graphml namespace; GroupStyleReader reads it.
 */
class GroupStyleWriter extends RecordHandler {
  GroupStyleWriter() {
    super("GroupStyle", GroupStyle.class);
  }
}
