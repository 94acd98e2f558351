/*
 * Serializes ellipse-shaped nodes as EllipseNode elements through ShapeNodeSerializer.
 */
package app.io.graphml;

import app.graphml.ShapeType;

class EllipseNodeSerializer extends ShapeNodeSerializer {
  EllipseNodeSerializer() {
    super("EllipseNode", ShapeType.ELLIPSE);
  }
}
