package app.graphml.labels;

import app.io.xml.RecordHandler;

/**
 * Writes LabelModel as an element in the graphml namespace; LabelModelReader reads it.
 */
public class LabelModelWriter extends RecordHandler {
  public LabelModelWriter() {
    super("LabelModel", LabelModel.class);
  }
}
