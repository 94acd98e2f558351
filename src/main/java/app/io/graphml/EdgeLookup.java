package app.io.graphml;

import app.base.Edge;
import app.graphml.BaseOverlay;
import app.graphml.EdgeRealizer;
import app.io.xml.output.WriteContext;

/**
 * Gives the realizer written for an edge: the overlay's, else the default.
 */
class EdgeLookup {
  private final EdgeRealizer defaultRealizer;

  EdgeLookup(EdgeRealizer defaultRealizer) {
    this.defaultRealizer = defaultRealizer;
  }

  Object realizerOf(WriteContext context, Edge edge) {
    EdgeRealizer realizer = ((BaseOverlay) context.getGraph()).getEdgeRealizer(edge);
    return realizer != null ? realizer : defaultRealizer;
  }
}
