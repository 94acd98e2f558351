package app.io.graphml;

import app.base.Edge;
import app.graphml.BaseOverlay;
import app.graphml.EdgeRealizer;
import app.io.xml.input.ParseContext;

/**
 * Gives an edge the realizer read for it.
 */
class EdgeInputLookup {
  EdgeInputLookup(GraphMLSerializers owner) {
  }

  void setRealizer(ParseContext context, Edge edge, EdgeRealizer realizer) {
    ((BaseOverlay) context.getGraph()).setEdgeRealizer(edge, realizer);
  }
}
