package app.graphml;

import java.awt.Font;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;

/**
 * Lays out the text of a printout's header or footer on a page.
 */
public abstract class PrintLayoutBase {
  String text;
  Font font;
  TextLayout textLayout;
  Rectangle2D.Double bounds = new Rectangle2D.Double();
  PrintContext context;

  abstract void layout();

  /**
   * The bounds of the text on the page; zero-sized for empty text.
   */
  public Rectangle2D layout(String text, Font font, PrintContext context) {
    this.text = text;
    this.font = font;
    this.context = context;
    layout();
    return bounds;
  }
}
