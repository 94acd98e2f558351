package app.io.graphml;

import app.graphml.GraphSettings;
import app.io.xml.RecordHandler;

/**
 * Reads GraphSettings elements in the graphml namespace, as GraphSettingsWriter writes them.
 */
class GraphSettingsReader extends RecordHandler {
  GraphSettingsReader(GraphMLSerializers owner) {
    super("GraphSettings", GraphSettings.class);
  }
}
