package app.io.xml.output;

import app.base.Graph;

/**
 * Gives the GraphML id of a node or an edge.
 */
public interface IdProvider {
  String getId(Object item, Graph graph, WriteContext context);
}
