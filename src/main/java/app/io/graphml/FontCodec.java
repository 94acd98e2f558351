package app.io.graphml;

import java.awt.Font;

/**
 * A font as "name-style-size", style one of plain, bold, italic, bolditalic.
 */
class FontCodec extends TextCodec {
  private static final String[] STYLES = {"plain", "bold", "italic", "bolditalic"};

  FontCodec() {
    super(Font.class);
  }

  public String format(Object value) {
    Font f = (Font) value;
    return f.getName() + "-" + STYLES[f.getStyle()] + "-" + f.getSize();
  }

  public Object parse(String text) {
    return Font.decode(text);
  }
}
