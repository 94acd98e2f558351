package app.graphml;

/**
 * A node drawn as a shape.
 */
public class ShapeNodeRealizer extends NodeRealizer2 {
  private final ShapeType shape;

  public ShapeNodeRealizer(ShapeType shape) {
    this.shape = shape;
  }

  ShapeNodeRealizer(ShapeNodeRealizer pattern) {
    super(pattern);
    shape = pattern.shape;
  }

  public ShapeType getShape() {
    return shape;
  }

  public NodeRealizer2 createCopy(NodeRealizer2 pattern) {
    return new ShapeNodeRealizer((ShapeNodeRealizer) pattern);
  }
}
