/*
 * Holds a node bound for life to the graph passed at construction.
 */
package app.base;

public class Node implements app.io.xml.GraphObject {
  private final Graph graph;

  protected Node(Graph graph) {
    this.graph = graph;
  }

  public Graph getGraph() {
    return graph;
  }
}
