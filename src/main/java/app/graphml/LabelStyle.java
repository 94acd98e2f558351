package app.graphml;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;

/**
 * How labels are drawn.
 */
public record LabelStyle(Font font, Color color, Insets insets) {
}
