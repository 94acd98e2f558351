package app.graphml;

/**
 * The arrow at an edge's end.
 */
public enum Arrow {
  NONE, STANDARD, DELTA, DIAMOND, CIRCLE
}
