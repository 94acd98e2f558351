package app.io.graphml;

import app.graphml.GroupStyle;
import app.io.xml.RecordHandler;

/**
 * Reads GroupStyle elements in the graphml namespace, as GroupStyleWriter writes them.
 */
class GroupStyleReader extends RecordHandler {
  GroupStyleReader() {
    super("GroupStyle", GroupStyle.class);
  }
}
