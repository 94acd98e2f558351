/*
 * Hands ShapeNodeSerializer the element name HexagonNode and the shape ShapeType.HEXAGON.
 */
package app.io.graphml;

import app.graphml.ShapeType;

class HexagonNodeSerializer extends ShapeNodeSerializer {
  HexagonNodeSerializer() {
    super("HexagonNode", ShapeType.HEXAGON);
  }
}
