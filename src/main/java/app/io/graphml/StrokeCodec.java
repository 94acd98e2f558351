/*
 * Formats a BasicStroke as its line width alone and parses a single number back into a
 * BasicStroke.
 */
package app.io.graphml;

import app.io.xml.input.InputException;
import java.awt.BasicStroke;

/**
 * A stroke by its width.
 */
class StrokeCodec extends TextCodec {
  StrokeCodec() {
    super(BasicStroke.class);
  }

  public String format(Object value) {
    // Only the width is written, so a stroke read back has BasicStroke's default cap, join and
    // dash.
    return Float.toString(((BasicStroke) value).getLineWidth());
  }

  public Object parse(String text) throws InputException {
    return new BasicStroke((float) numbers(text, 1)[0]);
  }
}
