package app.io.graphml;

import app.base.Node;
import app.io.xml.output.OutputException;
import app.io.xml.output.WriteContext;

/**
 * Writes each node's realizer, as the NodeLookup gives it, with CURRENT_NODE_REALIZER naming that
 * realizer while it is written.
 */
class NodeOutputHandler extends RealizerOutputHandler {
  static final String CURRENT_NODE_REALIZER = "y.io.graphml.output.SerializationProperties.CURRENT_NODE_REALIZER";

  NodeOutputHandler(GraphMLSerializers owner) {
    super("node", "nodegraphics");
  }

  public void writeValue(WriteContext context, Object item) throws OutputException {
    context.setProperty(CURRENT_NODE_REALIZER, realizerOf(context, item));
    try {
      super.writeValue(context, item);
    } finally {
      context.setProperty(CURRENT_NODE_REALIZER, null);
    }
  }

  Object realizerOf(WriteContext context, Object item) {
    return ((NodeLookup) context.lookup(NodeLookup.class)).realizerOf(context, (Node) item);
  }
}
