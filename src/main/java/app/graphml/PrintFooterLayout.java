/*
 * Places the footer text of a printout in a strip as tall as the text bounds plus 20 and as wide
 * as the imageable area, at its bottom edge for the page orientation, then shifts it by page
 * position, alignment and scale.
 */
package app.graphml;

import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;

/**
 * Layout strategy for the text in the footer of a printout.
 */
public class PrintFooterLayout extends PrintLayoutBase{

  /**
   * Calculates the layout for the cached footer text.
   */
  void layout(){
    // Null or empty text leaves a zero-size frame at the origin.
    bounds.setFrame(0,0,0,0);
    if(text == null || "".equals(text))
      return;

    textLayout = new TextLayout(text,font,context.graphics.getFontRenderContext());

    double addedHeight = textLayout.getBounds().getHeight() + 20;

    Paper paper = context.pageFormat.getPaper();
    if(context.pageFormat.getOrientation() == PageFormat.PORTRAIT)
    {
      // The y offset adds one imageable height per following page: with pageCount 3 and pageNumber
      // 0 it adds 2 heights, while the last page (pageNumber 2) adds none.
      bounds = new Rectangle2D.Double(
          paper.getImageableX(),
          paper.getImageableY() + paper.getImageableHeight() - addedHeight,
          paper.getImageableWidth(),
          addedHeight
      );
      //add the offsets to the calculated value
      bounds.y += (context.pageCount - context.pageNumber - 1 ) *
          paper.getImageableHeight(); //page count - 1 => last page
    }
    if(context.pageFormat.getOrientation() == PageFormat.LANDSCAPE)
    {
      bounds = new Rectangle2D.Double(
          paper.getHeight() - paper.getImageableY() - paper.getImageableHeight(),
          paper.getImageableX() + paper.getImageableWidth() - addedHeight,
          paper.getImageableHeight(),
          addedHeight
      );
      bounds.y += (context.pageCount - context.pageNumber - 1 ) *
          paper.getImageableWidth(); //page count - 1 => last page
    }
    if(context.pageFormat.getOrientation() == PageFormat.REVERSE_LANDSCAPE)
    {
      bounds = new Rectangle2D.Double(
          paper.getImageableY(),
          paper.getWidth() - paper.getImageableX() - addedHeight,
          paper.getImageableHeight(),
          addedHeight
      );
      bounds.y += (context.pageCount - context.pageNumber - 1 ) *
          paper.getImageableWidth(); //page count - 1 => last page
    }
    // x moves by the unscaled width before the scale is applied, so alignment 0.5 with width 400
    // shifts x left by 200.
    bounds.x -= context.alignment * bounds.width;
    bounds.width *= context.scale;
  }
}
