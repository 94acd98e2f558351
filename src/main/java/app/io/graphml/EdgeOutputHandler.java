package app.io.graphml;

import app.base.Edge;
import app.io.xml.output.WriteContext;

/**
 * Writes each edge's realizer, as the EdgeLookup gives it.
 */
class EdgeOutputHandler extends RealizerOutputHandler {
  EdgeOutputHandler(GraphMLSerializers owner) {
    super("edge", "edgegraphics");
  }

  Object realizerOf(WriteContext context, Object item) {
    return ((EdgeLookup) context.lookup(EdgeLookup.class)).realizerOf(context, (Edge) item);
  }
}
