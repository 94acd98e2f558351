package app.graphml;

import app.geom.Box;

/**
 * A label of a node, placed in a box, with the parameter of its label model if it has one.
 */
public class NodeLabel {
  private final String text;
  private final Box labelBox;
  private Object modelParameter;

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

  public Object getModelParameter() {
    return modelParameter;
  }

  public void setModelParameter(Object modelParameter) {
    this.modelParameter = modelParameter;
  }
}
