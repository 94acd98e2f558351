/*
 * Draws a node by painting its background first, then the foreground over it.
 */
package app.graphml;

import java.awt.Graphics2D;

class NodePainter extends BasePainter {
  void draw(Graphics2D g) {
    paintBackground(g);
    paintForeground(g);
  }
}
