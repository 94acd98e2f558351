/*
 * Turns a namespace-aware DOM GraphML tree into nodes and edges of the context's graph. parse
 * first pairs each key element with the first input handler that accepts it. It then creates the
 * nodes of the first graph element, then its edges, and registers each in the context under its id
 * so that edges can find their ends. Data elements are read only after that. readData hands each
 * data element to its key's handler, and children and isElement are DOM helpers that handlers such
 * as RecordHandler share.
 */
package app.io.xml.input;

import app.base.Edge;
import app.base.Graph;
import app.base.Node;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.w3c.dom.Element;

/**
 * Reads the graph of a GraphML document: first its nodes and edges, then the document's data (such
 * as shared resources), then the data of the graph, nodes and edges, so data can refer to any node,
 * edge or resource.
 */
public class GraphParser {

  public void parse(DeserializationContext context, Element graphml) throws InputException {
    Map<String, InputHandler> handlers = new HashMap<>();
    // Keys that no handler accepts get no entry, so their data is skipped later; a repeated key id
    // keeps the handler matched for the last one.
    for (Element key : children(graphml, "key")) {
      for (InputHandler handler : context.getInputHandlers()) {
        if (handler.acceptKey(key)) {
          handlers.put(key.getAttribute("id"), handler);
          break;
        }
      }
    }
    List<Element> graphs = children(graphml, "graph");
    if (graphs.isEmpty()) {
      throw new InputException("No graph element");
    }
    Graph graph = context.getGraph();
    CreationProperties scopes = (CreationProperties) context.lookup(CreationProperties.class);
    String nodeScope = (String) scopes.get(CreationProperties.NODE_ID);
    // Only the first graph element is read; any further ones are ignored.
    List<Element> nodeElements = children(graphs.get(0), "node");
    List<Node> nodes = new ArrayList<>();
    for (Element element : nodeElements) {
      Node node = createNode(context, graph, element);
      context.putObject(nodeScope, element.getAttribute("id"), node);
      nodes.add(node);
    }
    List<Element> edgeElements = children(graphs.get(0), "edge");
    List<Edge> edges = new ArrayList<>();
    for (Element element : edgeElements) {
      // All nodes exist by this point, so an edge may name a node listed after it; both ends must
      // resolve.
      Node source = (Node) context.resolve(context, nodeScope, element.getAttribute("source"));
      Node target = (Node) context.resolve(context, nodeScope, element.getAttribute("target"));
      if (source == null || target == null) {
        throw new InputException("Edge with an unknown end: " + element.getAttribute("source") + " -> " + element.getAttribute("target"));
      }
      Edge edge = createEdge(context, graph, source, target, element);
      context.putObject((String) scopes.get(CreationProperties.EDGE_ID), element.getAttribute("id"), edge);
      edges.add(edge);
    }
    // Data is read only after every item exists, so a handler may resolve any node or edge id;
    // document-level data comes first, then the graph's own.
    readData(context, handlers, graph, graphml);
    readData(context, handlers, graph, graphs.get(0));
    // nodes and nodeElements share indexes, so each node gets the data of its own element.
    for (int i = 0; i < nodes.size(); i++) {
      readData(context, handlers, nodes.get(i), nodeElements.get(i));
    }
    for (int i = 0; i < edges.size(); i++) {
      readData(context, handlers, edges.get(i), edgeElements.get(i));
    }
  }

  protected Node createNode(ParseContext context, Graph graph, Element element) throws InputException {
    return graph.createNode();
  }

  protected Edge createEdge(ParseContext context, Graph graph, Node source, Node target, Element element) throws InputException {
    return graph.createEdge(source, target);
  }

  private static void readData(ParseContext context, Map<String, InputHandler> handlers, Object item, Element element) throws InputException {
    for (Element data : children(element, "data")) {
      InputHandler handler = handlers.get(data.getAttribute("key"));
      if (handler != null) {
        handler.readValue(context, item, data);
      }
    }
  }

  /**
   * The child elements of the local name, or all child elements for "*".
   */
  public static List<Element> children(Element parent, String localName) {
    List<Element> result = new ArrayList<>();
    // Only direct children are scanned, in document order, and the namespace is ignored. A DOM
    // built without namespace awareness gives null local names, so there only "*" matches.
    for (org.w3c.dom.Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
      if (child instanceof Element && ("*".equals(localName) || localName.equals(child.getLocalName()))) {
        result.add((Element) child);
      }
    }
    return result;
  }

  /**
   * Whether the node is an element of the namespace and local name.
   */
  public static boolean isElement(org.w3c.dom.Node node, String namespaceUri, String localName) {
    return node instanceof Element && namespaceUri.equals(node.getNamespaceURI()) && localName.equals(node.getLocalName());
  }
}
