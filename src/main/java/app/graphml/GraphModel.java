package app.graphml;

import app.base.Edge;
import java.awt.Rectangle;

/**
 * Something drawn for one graph item, its target: a NodeItem or an Edge of a BaseOverlay.
 */
abstract class GraphModel {
  private Object target;
  private ItemPainter itemPainter;

  Object getTarget() {
    return target;
  }

  public void setTarget(Object target) {
    this.target = target;
  }

  public void setItemPainter(ItemPainter itemPainter) {
    this.itemPainter = itemPainter;
  }

  /**
   * A NodePainter for a node, an EdgePainter for an edge, over the target's bounds.
   */
  BasePainter getPainter(Object target) {
    BasePainter painter = target instanceof NodeItem ? new NodePainter() : new EdgePainter();
    painter.target = target;
    painter.itemPainter = itemPainter;
    painter.bounds = boundsOf(target);
    return painter;
  }

  /**
   * A new rectangle each call, so callers may grow it.
   */
  Rectangle getOwnBounds() {
    return boundsOf(target);
  }

  private static Rectangle boundsOf(Object item) {
    if (item instanceof NodeItem) {
      return ((BaseNodeRealizer) ((NodeItem) item).getRealizer()).getBounds().getBounds();
    }
    Edge edge = (Edge) item;
    return boundsOf(edge.getSource()).union(boundsOf(edge.getTarget()));
  }
}
