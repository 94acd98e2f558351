/*
 * Keeps the highlight state of a view over one overlay graph: whether highlighting is active,
 * which node and label are highlighted, and whether labels may be highlighted. Package code reads
 * the first three through the static accessors. The paint methods draw orange outlines: around a
 * node's bounds, grown by the highlight shape, and around a label's box as given.
 */
package app.graphml;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * The view that overlays highlight: while active, a highlighted node or label is drawn over the
 * graph.
 */
public class OverlayHost {
  static final Color HIGHLIGHT = Color.ORANGE;

  private final BaseOverlay graph;
  private boolean active;
  private NodeItem highlightedNode;
  private NodeLabel highlightedLabel;
  /**
   * Label highlighting is on until turned off.
   */
  private boolean labelHighlightEnabled = true;

  public OverlayHost(BaseOverlay graph) {
    this.graph = graph;
  }

  public BaseOverlay getGraph() {
    return graph;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  public void setHighlightedNode(NodeItem node) {
    highlightedNode = node;
  }

  public void setHighlightedLabel(NodeLabel label) {
    highlightedLabel = label;
  }

  public void setLabelHighlightEnabled(boolean enabled) {
    labelHighlightEnabled = enabled;
  }

  public boolean isLabelHighlightEnabled() {
    return labelHighlightEnabled;
  }

  static boolean isActive(OverlayHost host) {
    return host.active;
  }

  static NodeItem getHighlightedNode(OverlayHost host) {
    return host.highlightedNode;
  }

  static NodeLabel getHighlightedLabel(OverlayHost host) {
    return host.highlightedLabel;
  }

  /**
   * The realizer's bounds grown by three units on each side.
   */
  public Shape getHighlightShape(RenderFlags realizer) {
    // Throws if the realizer is not a BaseNodeRealizer. For example, bounds of (10, 20, 30, 30)
    // give an outline of (7, 17, 36, 36).
    Rectangle2D bounds = ((BaseNodeRealizer) realizer).getBounds();
    return new Rectangle2D.Double(bounds.getX() - 3, bounds.getY() - 3, bounds.getWidth() + 6, bounds.getHeight() + 6);
  }

  public void paintNodeHighlight(Graphics2D g, RenderFlags realizer) {
    // Sets the color on the caller's Graphics2D without restoring it afterwards.
    g.setColor(HIGHLIGHT);
    g.draw(getHighlightShape(realizer));
  }

  public void paintLabelHighlight(Graphics2D g, NodeLabel label) {
    g.setColor(HIGHLIGHT);
    // The label's box is outlined as stored, without the growth used for nodes.
    g.draw(new Rectangle2D.Double(label.getLabelBox().getX(), label.getLabelBox().getY(), label.getLabelBox().getWidth(), label.getLabelBox().getHeight()));
  }
}
