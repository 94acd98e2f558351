package app.io.graphml;

import app.graphml.GraphSettings;
import app.io.xml.RecordHandler;

/**
 * Writes GraphSettings as an element in the graphml namespace; GraphSettingsReader reads it.
 */
class GraphSettingsWriter extends RecordHandler {
  GraphSettingsWriter(GraphMLSerializers owner) {
    super("GraphSettings", GraphSettings.class);
  }
}
