package app.io.graphml;

import app.base.Graph;
import app.base.Node;
import app.graphml.BaseOverlay;
import app.graphml.NodeRealizer;
import app.io.xml.input.GraphParser;
import app.io.xml.input.ParseContext;
import org.w3c.dom.Element;

/**
 * Makes the nodes of an overlay with a plain NodeRealizer, until their own is read.
 */
class OverlayGraphParser extends GraphParser {
  protected Node createNode(ParseContext context, Graph graph, Element element) {
    return ((BaseOverlay) graph).createNode(new NodeRealizer());
  }
}
