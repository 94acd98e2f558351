/*
 * A node realizer carrying a fixed shape outline; a copy takes the pattern's shape along with what
 * the base copy constructor copies.
 */
package app.graphml;

/**
 * A node drawn as a shape.
 */
public class ShapeNodeRealizer extends BaseNodeRealizer {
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

  /**
   * The pattern must be a ShapeNodeRealizer, or the cast throws ClassCastException.
   */
  public BaseNodeRealizer createCopy(BaseNodeRealizer pattern) {
    return new ShapeNodeRealizer((ShapeNodeRealizer) pattern);
  }
}
