package app.base;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A directed graph of nodes and edges, in the order they were made.
 */
public class Graph {
  private final List<Node> nodes = new ArrayList<>();
  private final List<Edge> edges = new ArrayList<>();

  public Node createNode() {
    Node node = newNode();
    nodes.add(node);
    return node;
  }

  /**
   * Makes the nodes of this graph; graphs with their own node kind override this.
   */
  protected Node newNode() {
    return new Node(this);
  }

  public Edge createEdge(Node source, Node target) {
    Edge edge = new Edge(source, target);
    edges.add(edge);
    return edge;
  }

  public List<Node> getNodes() {
    return Collections.unmodifiableList(nodes);
  }

  public List<Edge> getEdges() {
    return Collections.unmodifiableList(edges);
  }
}
