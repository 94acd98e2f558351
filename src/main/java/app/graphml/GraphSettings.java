package app.graphml;

import java.awt.Color;
import java.awt.Dimension;

/**
 * The view settings of a graph.
 */
public record GraphSettings(Color background, Dimension gridSize) {
}
