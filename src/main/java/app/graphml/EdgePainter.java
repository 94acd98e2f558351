/*
 * Draws an edge by painting the alternate background first, then the foreground over it.
 */
package app.graphml;

import java.awt.Graphics2D;

class EdgePainter extends BasePainter {
  void draw(Graphics2D g) {
    paintAlternateBackground(g);
    paintForeground(g);
  }
}
