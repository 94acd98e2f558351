package app.io.graphml;

import app.base.Graph;
import app.base.Node;
import app.graphml.BaseOverlay;
import app.graphml.RenderFlags;
import app.graphml.control.GraphController;
import app.io.xml.output.RealizerHandler;

/**
 * The realizer handler of a controlled graph: a node without a realizer is written with the
 * controller's default one.
 */
class ControllerHandler implements RealizerHandler {
  private final GraphController controller;
  private final BaseOverlay graph;

  ControllerHandler(GraphController controller, Graph graph) {
    this.controller = controller;
    this.graph = (BaseOverlay) graph;
  }

  public Object getRealizer(Node node) {
    RenderFlags realizer = graph.getRealizer(node);
    return realizer != null ? realizer : controller.getDefaultRealizer();
  }
}
