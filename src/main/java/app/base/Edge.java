/*
 * Holds a directed edge with fixed ends; the package-private constructor means edges outside this
 * package come from Graph.createEdge.
 */
package app.base;

public class Edge implements app.io.xml.GraphObject {
  private final Node source;
  private final Node target;

  Edge(Node source, Node target) {
    this.source = source;
    this.target = target;
  }

  public Node getSource() {
    return source;
  }

  public Node getTarget() {
    return target;
  }
}
