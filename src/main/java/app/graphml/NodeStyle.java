package app.graphml;

import java.awt.Color;

/**
 * How nodes are filled and outlined.
 */
public record NodeStyle(Color fill, Color border, ShapeType shape) {
}
