/*
 * Writes and reads rectangle shape nodes as RectangleNode elements.
 */
package app.io.graphml;

import app.graphml.ShapeType;

class RectangleNodeSerializer extends ShapeNodeSerializer {
  RectangleNodeSerializer() {
    super("RectangleNode", ShapeType.RECTANGLE);
  }
}
