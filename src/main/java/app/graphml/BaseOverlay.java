package app.graphml;

import app.base.Edge;
import app.base.Graph;
import app.base.Node;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A graph whose nodes are NodeItems, each with a realizer; edges may have realizers too, and the
 * graph holds graph-level values such as its settings and layers.
 */
public class BaseOverlay extends Graph {
  private final Map<Node, RenderFlags> realizers = new HashMap<>();
  private final Map<Edge, EdgeRealizer> edgeRealizers = new HashMap<>();
  private final List<Object> values = new ArrayList<>();

  protected Node newNode() {
    return new NodeItem(this);
  }

  public NodeItem createNode(RenderFlags realizer) {
    NodeItem node = (NodeItem) createNode();
    setRealizer(node, realizer);
    return node;
  }

  public RenderFlags getRealizer(Node node) {
    return realizers.get(node);
  }

  public void setRealizer(Node node, RenderFlags realizer) {
    realizer.node = (NodeItem) node;
    realizers.put(node, realizer);
  }

  public EdgeRealizer getEdgeRealizer(Edge edge) {
    return edgeRealizers.get(edge);
  }

  public void setEdgeRealizer(Edge edge, EdgeRealizer realizer) {
    edgeRealizers.put(edge, realizer);
  }

  /**
   * The graph-level values, live.
   */
  public List<Object> getValues() {
    return values;
  }
}
