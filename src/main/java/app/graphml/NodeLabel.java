package app.graphml;

import app.geom.Box;

/**
 * A label of a node, placed in a box.
 */
public class NodeLabel {
  private final String text;
  private final Box labelBox;

  public NodeLabel(String text, Box labelBox) {
    this.text = text;
    this.labelBox = labelBox;
  }

  public String getText() {
    return text;
  }

  public Box getLabelBox() {
    return labelBox;
  }
}
