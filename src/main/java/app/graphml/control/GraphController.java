package app.graphml.control;

import app.base.Graph;
import app.graphml.BaseOverlay;
import app.graphml.NodeItem;
import app.graphml.BaseNodeRealizer;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Controls how nodes of one graph are made: each new node gets a copy of the default realizer.
 */
public class GraphController {
  private static final Map<Graph, GraphController> CONTROLLERS = new WeakHashMap<>();

  private final BaseOverlay graph;
  private final BaseNodeRealizer defaultRealizer;

  public GraphController(BaseOverlay graph, BaseNodeRealizer defaultRealizer) {
    this.graph = graph;
    this.defaultRealizer = defaultRealizer;
    CONTROLLERS.put(graph, this);
  }

  /**
   * The controller of the graph, or null.
   */
  public static GraphController forGraph(Graph graph) {
    return CONTROLLERS.get(graph);
  }

  public BaseNodeRealizer getDefaultRealizer() {
    return defaultRealizer;
  }

  public NodeItem createNode() {
    return graph.createNode(defaultRealizer.createCopy());
  }
}
