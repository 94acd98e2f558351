/*
 * Serializes diamond-shaped nodes as DiamondNode elements through ShapeNodeSerializer.
 */
package app.io.graphml;

import app.graphml.ShapeType;

class DiamondNodeSerializer extends ShapeNodeSerializer {
  DiamondNodeSerializer() {
    super("DiamondNode", ShapeType.DIAMOND);
  }
}
