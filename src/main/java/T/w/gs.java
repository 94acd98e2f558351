package T.w;

import app.graphml.NodeRealizer;

/**
 * Updates a realizer when a node configuration is applied to it.
 */
public interface gs {
  void update(NodeRealizer realizer);
}
