/*
 * Writes and reads rounded-rectangle shape nodes as RoundRectNode elements.
 */
package app.io.graphml;

import app.graphml.ShapeType;

class RoundRectNodeSerializer extends ShapeNodeSerializer {
  RoundRectNodeSerializer() {
    super("RoundRectNode", ShapeType.ROUND_RECT);
  }
}
