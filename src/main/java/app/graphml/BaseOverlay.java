package app.graphml;

import app.base.Graph;
import app.base.Node;
import java.util.HashMap;
import java.util.Map;

/**
 * A graph whose nodes are NodeItems, each with a realizer.
 */
public class BaseOverlay extends Graph {
  private final Map<Node, RenderFlags> realizers = new HashMap<>();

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
}
