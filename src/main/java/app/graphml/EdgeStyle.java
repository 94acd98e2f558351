package app.graphml;

import java.awt.BasicStroke;
import java.awt.Color;

/**
 * How edges are drawn.
 */
public record EdgeStyle(Color color, LineType lineType, Arrow arrow, BasicStroke stroke) {
}
