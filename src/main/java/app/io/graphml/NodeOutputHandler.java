package app.io.graphml;

import app.base.Node;
import app.io.xml.output.WriteContext;

/**
 * Writes each node's realizer, as the NodeLookup gives it.
 */
class NodeOutputHandler extends RealizerOutputHandler {
  NodeOutputHandler(GraphMLSerializers owner) {
    super("node", "nodegraphics");
  }

  Object realizerOf(WriteContext context, Object item) {
    return ((NodeLookup) context.lookup(NodeLookup.class)).realizerOf(context, (Node) item);
  }
}
