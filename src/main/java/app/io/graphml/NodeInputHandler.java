package app.io.graphml;

import app.base.Node;
import app.graphml.RenderFlags;
import app.io.xml.input.ParseContext;

/**
 * Reads each node's realizer and gives it to the node through the NodeInputLookup.
 */
class NodeInputHandler extends RealizerInputHandler {
  NodeInputHandler(GraphMLSerializers owner) {
    super("nodegraphics", GraphMLSerializers.getNodeSerializers(owner));
  }

  void assign(ParseContext context, Object item, Object realizer) {
    ((NodeInputLookup) context.lookup(NodeInputLookup.class)).setRealizer(context, (Node) item, (RenderFlags) realizer);
  }
}
