/*
 * Declares the callback that paints one node item onto a given graphics context.
 */
package app.graphml;

import java.awt.Graphics2D;

public interface ItemPainter {
  void paintItem(NodeItem item, Graphics2D graphics);
}
