/*
 * A node realizer with fixed row and column counts, which copies keep unchanged.
 */
package app.graphml;

/**
 * A node drawn as a table of rows and columns.
 */
public class TableNodeRealizer extends BaseNodeRealizer {
  private final int rows;
  private final int columns;

  public TableNodeRealizer(int rows, int columns) {
    this.rows = rows;
    this.columns = columns;
  }

  public int getRows() {
    return rows;
  }

  public int getColumns() {
    return columns;
  }

  /**
   * Builds a fresh realizer with the pattern's counts and returns what the pattern's copyInto
   * makes of it; the pattern must be a TableNodeRealizer, or the cast throws.
   */
  public BaseNodeRealizer createCopy(BaseNodeRealizer pattern) {
    return pattern.copyInto(new TableNodeRealizer(((TableNodeRealizer) pattern).rows, ((TableNodeRealizer) pattern).columns));
  }
}
