package app.graphml;

/**
 * Places labels at the ports of a node: an offset from the port, and whether candidate positions
 * near the port are used.
 */
public class PortLabelModel {
  private final double offset;
  private final boolean localCandidatesEnabled;

  public PortLabelModel(double offset, boolean localCandidatesEnabled) {
    this.offset = offset;
    this.localCandidatesEnabled = localCandidatesEnabled;
  }

  public double getOffset() {
    return offset;
  }

  public boolean isLocalCandidatesEnabled() {
    return localCandidatesEnabled;
  }

  static boolean isPortLabelParameter(Object parameter) {
    return parameter instanceof PortLabelParameter;
  }

  static PortLabelParameter toPortLabelParameter(Object parameter) {
    return (PortLabelParameter) parameter;
  }

  /**
   * The realizer's node when the parameter refers to that node's port, else null.
   */
  static NodeItem findNodeItem(RenderFlags realizer, PortLabelParameter parameter) {
    NodeItem node = realizer.getNode();
    return node != null && parameter.portReference != null && parameter.portReference.equals(realizer.getPortReference(node)) ? node : null;
  }
}
