/*
 * Writes and reads octagon shape nodes as OctagonNode elements.
 */
package app.io.graphml;

import app.graphml.ShapeType;

class OctagonNodeSerializer extends ShapeNodeSerializer {
  OctagonNodeSerializer() {
    super("OctagonNode", ShapeType.OCTAGON);
  }
}
