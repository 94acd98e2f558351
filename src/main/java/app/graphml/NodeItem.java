package app.graphml;

import app.base.Node;

/**
 * A node of a BaseOverlay graph.
 */
public class NodeItem extends Node {
  NodeItem(BaseOverlay graph) {
    super(graph);
  }

  public RenderFlags getRealizer() {
    return ((BaseOverlay) getGraph()).getRealizer(this);
  }
}
