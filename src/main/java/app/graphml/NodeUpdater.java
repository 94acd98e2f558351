package app.graphml;

/**
 * Updates a realizer when a node configuration is applied to it.
 */
public interface NodeUpdater {
  void update(NodeRealizer realizer);
}
