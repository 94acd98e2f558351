/*
 * Bundles everything a print layout reads for one page; all fields are final and package-visible,
 * set once by the constructor without checks.
 */
package app.graphml;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;

/**
 * The page that a header or footer is laid out for.
 */
public class PrintContext {
  final Graphics2D graphics;
  final PageFormat pageFormat;
  final int pageCount;
  final int pageNumber;
  final double alignment;
  final double scale;

  public PrintContext(Graphics2D graphics, PageFormat pageFormat, int pageCount, int pageNumber, double alignment, double scale) {
    this.graphics = graphics;
    this.pageFormat = pageFormat;
    this.pageCount = pageCount;
    this.pageNumber = pageNumber;
    this.alignment = alignment;
    this.scale = scale;
  }
}
