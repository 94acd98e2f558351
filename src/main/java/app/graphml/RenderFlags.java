package app.graphml;

/**
 * The root of the node realizers: what a graph gives for a node.
 */
public abstract class RenderFlags {
  NodeItem node;

  public NodeItem getNode() {
    return node;
  }

  /**
   * The object that port labels of the node refer to: the node itself.
   */
  public Object getPortReference(NodeItem node) {
    return node;
  }
}
