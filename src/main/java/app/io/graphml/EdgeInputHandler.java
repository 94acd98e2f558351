package app.io.graphml;

import app.base.Edge;
import app.graphml.EdgeRealizer;
import app.io.xml.input.ParseContext;

/**
 * Reads each edge's realizer and gives it to the edge through the EdgeInputLookup.
 */
class EdgeInputHandler extends RealizerInputHandler {
  EdgeInputHandler(GraphMLSerializers owner) {
    super("edgegraphics", GraphMLSerializers.getEdgeSerializers(owner));
  }

  void assign(ParseContext context, Object item, Object realizer) {
    ((EdgeInputLookup) context.lookup(EdgeInputLookup.class)).setRealizer(context, (Edge) item, (EdgeRealizer) realizer);
  }
}
