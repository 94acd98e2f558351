/*
 * A node realizer holding a text and its font, both fixed when it is built.
 */
package app.graphml;

import java.awt.Font;

/**
 * A node drawn as a text in a font.
 */
public class TextNodeRealizer extends BaseNodeRealizer {
  private final String text;
  private final Font font;

  public TextNodeRealizer(String text, Font font) {
    this.text = text;
    this.font = font;
  }

  public String getText() {
    return text;
  }

  public Font getFont() {
    return font;
  }

  public BaseNodeRealizer createCopy(BaseNodeRealizer pattern) {
    // Builds a fresh realizer with the pattern's text and font and returns what the pattern's
    // copyInto makes of it; the pattern must be a TextNodeRealizer.
    return pattern.copyInto(new TextNodeRealizer(((TextNodeRealizer) pattern).text, ((TextNodeRealizer) pattern).font));
  }
}
