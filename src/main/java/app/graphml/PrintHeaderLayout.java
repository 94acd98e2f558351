/*
 * Places the header text of a printout in a strip as tall as the text bounds plus 20 along the top
 * edge of the imageable area, with the corner chosen by page orientation. No page offset,
 * alignment or scale is applied.
 */
package app.graphml;

import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;

/**
 * Layout strategy for the text in the header of a printout.
 */
public class PrintHeaderLayout extends PrintLayoutBase{

  /**
   * Calculates the layout for the cached header text.
   */
  void layout(){
    // Null or empty text, or an orientation that none of the branches match, leaves a zero-size
    // frame at the origin.
    bounds.setFrame(0,0,0,0);
    if(text == null || "".equals(text))
      return;

    textLayout = new TextLayout(text,font,context.graphics.getFontRenderContext());

    double addedHeight = textLayout.getBounds().getHeight() + 20;

    Paper paper = context.pageFormat.getPaper();
    if(context.pageFormat.getOrientation() == PageFormat.PORTRAIT)
    {
      bounds = new Rectangle2D.Double(
          paper.getImageableX(),
          paper.getImageableY(),
          paper.getImageableWidth(),
          addedHeight
      );
      return;
    }
    if(context.pageFormat.getOrientation() == PageFormat.LANDSCAPE)
    {
      // In landscape the strip width is the imageable height, because the paper is turned.
      bounds = new Rectangle2D.Double(
          paper.getHeight() - paper.getImageableY() - paper.getImageableHeight(),
          paper.getImageableX(),
          paper.getImageableHeight(),
          addedHeight
      );
      return;
    }
    if(context.pageFormat.getOrientation() == PageFormat.REVERSE_LANDSCAPE)
    {
      bounds = new Rectangle2D.Double(
          paper.getImageableY(),
          paper.getWidth() - paper.getImageableX() - paper.getImageableWidth(),
          paper.getImageableHeight(),
          addedHeight
      );
      return;
    }

  }
}
