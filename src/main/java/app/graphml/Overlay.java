package app.graphml;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Something painted over the graph view.
 */
interface Overlay {
  void paint(Graphics2D g2d);

  Rectangle getBounds();
}
