/*
 * Writes and reads parallelogram shape nodes as ParallelogramNode elements.
 */
package app.io.graphml;

import app.graphml.ShapeType;

class ParallelogramNodeSerializer extends ShapeNodeSerializer {
  ParallelogramNodeSerializer() {
    super("ParallelogramNode", ShapeType.PARALLELOGRAM);
  }
}
