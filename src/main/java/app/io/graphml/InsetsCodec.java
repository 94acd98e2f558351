/*
 * Writes insets as top, left, bottom, right joined by commas and parses four numbers back,
 * truncating fractions by the int cast; '1.9,2,3,4' gives top 1.
 */
package app.io.graphml;

import app.io.xml.input.InputException;
import java.awt.Insets;

/**
 * Insets as "top,left,bottom,right".
 */
class InsetsCodec extends TextCodec {
  InsetsCodec() {
    super(Insets.class);
  }

  public String format(Object value) {
    Insets i = (Insets) value;
    return i.top + "," + i.left + "," + i.bottom + "," + i.right;
  }

  public Object parse(String text) throws InputException {
    double[] v = numbers(text, 4);
    return new Insets((int) v[0], (int) v[1], (int) v[2], (int) v[3]);
  }
}
