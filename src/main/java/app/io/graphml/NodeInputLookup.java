package app.io.graphml;

import app.base.Node;
import app.graphml.BaseOverlay;
import app.graphml.RenderFlags;
import app.io.xml.input.ParseContext;

/**
 * Gives a node the realizer read for it.
 */
class NodeInputLookup {
  NodeInputLookup(GraphMLSerializers owner) {
  }

  void setRealizer(ParseContext context, Node node, RenderFlags realizer) {
    ((BaseOverlay) context.getGraph()).setRealizer(node, realizer);
  }
}
