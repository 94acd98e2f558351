package app.graphml;

/**
 * How an edge's line is drawn.
 */
public enum LineType {
  LINE, DASHED, DOTTED
}
