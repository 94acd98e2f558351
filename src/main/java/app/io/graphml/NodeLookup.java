package app.io.graphml;

import app.base.Node;
import app.graphml.BaseOverlay;
import app.graphml.RenderFlags;
import app.io.xml.output.RealizerHandler;
import app.io.xml.output.WriteContext;

/**
 * Gives the realizer written for a node: the realizer handler's when there is one, else the
 * overlay's, else the default.
 */
class NodeLookup {
  private final RenderFlags defaultRealizer;

  NodeLookup(RenderFlags defaultRealizer) {
    this.defaultRealizer = defaultRealizer;
  }

  Object realizerOf(WriteContext context, Node node) {
    RealizerHandler handler = (RealizerHandler) context.lookup(RealizerHandler.class);
    Object realizer = handler != null ? handler.getRealizer(node) : ((BaseOverlay) context.getGraph()).getRealizer(node);
    return realizer != null ? realizer : defaultRealizer;
  }
}
