package app.graphml;

import java.awt.Dimension;

/**
 * How ports are drawn.
 */
public record PortStyle(Dimension size, ShapeType shape) {
}
