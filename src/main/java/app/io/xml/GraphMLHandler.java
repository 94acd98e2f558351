/*
 * Writes a graph to GraphML and reads GraphML into a graph. write builds a SerializationContext
 * and runs the setup hooks in a fixed order. writeGraph then emits one key per output handler,
 * then the graph element with its data, nodes and edges, then the graphml-scope data. read builds
 * a DeserializationContext, runs its hooks, parses the stream into a namespace-aware DOM and
 * passes the root element to the GraphParser from createGraphSerializer. Handlers given to
 * addReaderType end up among the serialization handlers, those given to addWriterType among the
 * deserialization handlers, and failures on either side surface as IOException.
 */
package app.io.xml;

import app.base.Edge;
import app.base.Graph;
import app.base.Node;
import app.io.xml.input.DeserializationContext;
import app.io.xml.input.DeserializationHandler;
import app.io.xml.input.GraphParser;
import app.io.xml.input.InputException;
import app.io.xml.output.IdProvider;
import app.io.xml.output.OutputException;
import app.io.xml.output.OutputHandler;
import app.io.xml.output.SerializationContext;
import app.io.xml.output.SerializationHandler;
import app.io.xml.output.XmlWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerException;
import org.w3c.dom.Document;

/**
 * Writes a graph as GraphML and reads GraphML into a graph. Subclasses add to the contexts through
 * the hooks: the add*Reader* hooks and addHandlers set up output, the add*Writer* hooks input.
 */
public class GraphMLHandler {
  public static final String GRAPHML_NS = "http://graphml.graphdrawing.org/xmlns";
  public static final String Y_NS = "http://www.yworks.com/xml/graphml";

  /**
   * These are appended to each new context's list during setup, so they come after whatever
   * earlier hooks put in that list.
   */
  private final List<SerializationHandler> readerTypes = new ArrayList<>();
  private final List<DeserializationHandler> writerTypes = new ArrayList<>();

  /**
   * Registers a handler that writes values.
   */
  public void addReaderType(SerializationHandler handler) {
    readerTypes.add(handler);
  }

  /**
   * Registers a handler that reads values.
   */
  public void addWriterType(DeserializationHandler handler) {
    writerTypes.add(handler);
  }

  public void write(Graph graph, OutputStream out) throws IOException {
    XmlWriter writer = new XmlWriter();
    // GraphML elements use the default namespace, and the y namespace is bound to the prefix y.
    writer.declareNamespace("", GRAPHML_NS);
    writer.declareNamespace("y", Y_NS);
    SerializationContext ctx = new SerializationContext(graph, writer);
    // Hook order is properties, then output handlers, then the reader setups, with the registered
    // serialization handlers added last.
    addReaderProperties(graph, ctx);
    addHandlers(graph, ctx);
    addReaders(graph, ctx);
    addDefaultReaders(graph, ctx);
    addReaderSerializers(graph, ctx);
    try {
      writeGraph(ctx);
      writer.flush(out);
    } catch (OutputException | TransformerException e) {
      // Output and transformer failures are wrapped, keeping their message and cause.
      throw new IOException(e.getMessage(), e);
    }
  }

  public void read(Graph graph, InputStream in) throws IOException {
    DeserializationContext ctx = new DeserializationContext(graph);
    addWriterProperties(graph, ctx);
    addWriters(graph, ctx);
    addDefaultWriters(graph, ctx);
    addWriterSerializers(graph, ctx);
    addWriterResources(graph, ctx);
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Namespace awareness is needed because handlers match elements by namespace, for example
      // with getElementsByTagNameNS.
      factory.setNamespaceAware(true);
      Document document = factory.newDocumentBuilder().parse(in);
      createGraphSerializer(ctx, graph).parse(ctx, document.getDocumentElement());
    } catch (InputException e) {
      throw new IOException(e.getMessage(), e);
    } catch (javax.xml.parsers.ParserConfigurationException | org.xml.sax.SAXException e) {
      // Parser configuration and XML syntax failures are reported as not GraphML.
      throw new IOException("Not GraphML: " + e.getMessage(), e);
    }
  }

  private void writeGraph(SerializationContext ctx) throws OutputException {
    XmlWriter writer = ctx.getWriter();
    Graph graph = ctx.getGraph();
    List<OutputHandler> handlers = ctx.getOutputHandlers();
    writer.writeStartElement("graphml", GRAPHML_NS);
    // Key i gets the id "d" + i, and writeData uses the same index, so a handler's position in the
    // list ties its key to its data elements.
    for (int i = 0; i < handlers.size(); i++) {
      writer.writeStartElement("key", GRAPHML_NS).writeAttribute("id", "d" + i)
          .writeAttribute("for", handlers.get(i).getScope()).writeAttribute("attr.name", handlers.get(i).getName()).writeEndElement();
    }
    // The graph id is always G, and edges are declared directed.
    writer.writeStartElement("graph", GRAPHML_NS).writeAttribute("id", "G").writeAttribute("edgedefault", "directed");
    writeData(ctx, "graph", graph);
    IdProvider ids = (IdProvider) ctx.lookup(IdProvider.class);
    for (Node node : graph.getNodes()) {
      writer.writeStartElement("node", GRAPHML_NS).writeAttribute("id", ids.getId(node, graph, ctx));
      writeData(ctx, "node", node);
      writer.writeEndElement();
    }
    for (Edge edge : graph.getEdges()) {
      // Source and target ids come from the same IdProvider as the node ids, so they match the
      // node elements written above.
      writer.writeStartElement("edge", GRAPHML_NS).writeAttribute("id", ids.getId(edge, graph, ctx))
          .writeAttribute("source", ids.getId(edge.getSource(), graph, ctx)).writeAttribute("target", ids.getId(edge.getTarget(), graph, ctx));
      writeData(ctx, "edge", edge);
      writer.writeEndElement();
    }
    writer.writeEndElement();
    // This runs after the graph element closes, so graphml-scope handlers see everything the node
    // and edge data registered, such as shared resources.
    writeData(ctx, "graphml", graph);
    writer.writeEndElement();
  }

  private static void writeData(SerializationContext ctx, String scope, Object item) throws OutputException {
    List<OutputHandler> handlers = ctx.getOutputHandlers();
    // Each handler with a matching scope gets its own data element, even when its writeValue
    // writes nothing inside it.
    for (int i = 0; i < handlers.size(); i++) {
      if (scope.equals(handlers.get(i).getScope())) {
        ctx.getWriter().writeStartElement("data", GRAPHML_NS).writeAttribute("key", "d" + i);
        handlers.get(i).writeValue(ctx, item);
        ctx.getWriter().writeEndElement();
      }
    }
  }

  protected void addReaderProperties(Graph graph, SerializationContext ctx) {
  }

  protected void addHandlers(Graph graph, SerializationContext ctx) {
  }

  protected void addReaders(Graph graph, SerializationContext ctx) {
  }

  protected void addDefaultReaders(Graph graph, SerializationContext ctx) {
  }

  protected void addReaderSerializers(Graph graph, SerializationContext ctx) {
    ctx.getSerializationHandlers().addAll(readerTypes);
  }

  protected void addWriterProperties(Graph graph, DeserializationContext ctx) {
  }

  protected void addWriters(Graph graph, DeserializationContext ctx) {
  }

  protected void addDefaultWriters(Graph graph, DeserializationContext ctx) {
  }

  protected void addWriterSerializers(Graph graph, DeserializationContext ctx) {
    ctx.getDeserializationHandlers().addAll(writerTypes);
  }

  protected void addWriterResources(Graph graph, DeserializationContext ctx) {
  }

  /**
   * Subclasses override this to change how items are created, as OverlayGraphParser does for
   * nodes; the default is a plain GraphParser.
   */
  protected GraphParser createGraphSerializer(DeserializationContext ctx, Graph graph) {
    return new GraphParser();
  }
}
