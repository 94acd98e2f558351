/*
 * Formats a Dimension as "width,height" and parses that text back.
 */
package app.io.graphml;

import app.io.xml.input.InputException;
import java.awt.Dimension;

/**
 * A size as "width,height".
 */
class SizeCodec extends TextCodec {
  SizeCodec() {
    super(Dimension.class);
  }

  public String format(Object value) {
    Dimension d = (Dimension) value;
    return d.width + "," + d.height;
  }

  public Object parse(String text) throws InputException {
    double[] v = numbers(text, 2);
    // Parsed numbers are truncated toward zero, so "3.7,2.2" reads as 3 by 2.
    return new Dimension((int) v[0], (int) v[1]);
  }
}
