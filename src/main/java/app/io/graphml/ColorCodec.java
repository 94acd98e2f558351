/*
 * Writes a colour as '#' and eight upper-case hex digits in the order red, green, blue, alpha;
 * parsing accepts either letter case but only exactly eight digits.
 */
package app.io.graphml;

import app.io.xml.input.InputException;
import java.awt.Color;

/**
 * A colour as "#RRGGBBAA".
 */
class ColorCodec extends TextCodec {
  ColorCodec() {
    super(Color.class);
  }

  public String format(Object value) {
    Color c = (Color) value;
    return String.format("#%02X%02X%02X%02X", c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha());
  }

  public Object parse(String text) throws InputException {
    if (!text.matches("#[0-9A-Fa-f]{8}")) {
      throw new InputException("Invalid colour: " + text);
    }
    // A long is needed because eight hex digits can exceed the int range; '#FF000080' gives red
    // 255, green 0, blue 0 and alpha 128.
    long rgba = Long.parseLong(text.substring(1), 16);
    return new Color((int) (rgba >> 24) & 0xFF, (int) (rgba >> 16) & 0xFF, (int) (rgba >> 8) & 0xFF, (int) rgba & 0xFF);
  }
}
