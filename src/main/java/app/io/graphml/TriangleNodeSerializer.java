/*
 * Writes and reads triangle shape nodes as TriangleNode elements.
 */
package app.io.graphml;

import app.graphml.ShapeType;

class TriangleNodeSerializer extends ShapeNodeSerializer {
  TriangleNodeSerializer() {
    super("TriangleNode", ShapeType.TRIANGLE);
  }
}
