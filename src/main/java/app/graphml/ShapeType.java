package app.graphml;

/**
 * The outline of a shape node or a port.
 */
public enum ShapeType {
  RECTANGLE, ROUND_RECT, ELLIPSE, DIAMOND, HEXAGON, TRIANGLE, OCTAGON, PARALLELOGRAM
}
