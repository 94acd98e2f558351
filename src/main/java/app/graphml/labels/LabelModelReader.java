package app.graphml.labels;

import app.io.xml.RecordHandler;

/**
 * Reads LabelModel elements in the graphml namespace, as LabelModelWriter writes them.
 */
public class LabelModelReader extends RecordHandler {
  public LabelModelReader() {
    super("LabelModel", LabelModel.class);
  }
}
