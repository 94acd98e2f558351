package app.graphml;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Paints one graph item over its bounds: a background, then the item in the foreground.
 */
abstract class BasePainter {
  static final Color BACKGROUND = Color.WHITE;
  static final Color ALTERNATE_BACKGROUND = new Color(0xF0F0F0);

  Object target;
  ItemPainter itemPainter;
  Rectangle bounds;

  abstract void draw(Graphics2D g);

  public void paint(Graphics2D g) {
    draw(g);
  }

  void paintBackground(Graphics2D g) {
    g.setColor(BACKGROUND);
    g.fill(bounds);
  }

  void paintAlternateBackground(Graphics2D g) {
    g.setColor(ALTERNATE_BACKGROUND);
    g.fill(bounds);
  }

  /**
   * A node goes to the item painter; an edge is a line between the centres of its ends.
   */
  void paintForeground(Graphics2D g) {
    if (target instanceof NodeItem) {
      if (itemPainter != null) {
        itemPainter.paintItem((NodeItem) target, g);
      }
    } else if (target instanceof app.base.Edge) {
      app.base.Edge edge = (app.base.Edge) target;
      BaseNodeRealizer source = (BaseNodeRealizer) ((NodeItem) edge.getSource()).getRealizer();
      BaseNodeRealizer end = (BaseNodeRealizer) ((NodeItem) edge.getTarget()).getRealizer();
      g.setColor(Color.BLACK);
      g.drawLine((int) source.getCenterX(), (int) source.getCenterY(), (int) end.getCenterX(), (int) end.getCenterY());
    }
  }
}
