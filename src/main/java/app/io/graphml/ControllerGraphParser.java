package app.io.graphml;

import app.base.Graph;
import app.base.Node;
import app.graphml.control.GraphController;
import app.io.xml.input.GraphParser;
import app.io.xml.input.ParseContext;
import org.w3c.dom.Element;

/**
 * Makes the nodes of a controlled graph through its controller.
 */
class ControllerGraphParser extends GraphParser {
  protected Node createNode(ParseContext context, Graph graph, Element element) {
    return GraphController.forGraph(graph).createNode();
  }
}
