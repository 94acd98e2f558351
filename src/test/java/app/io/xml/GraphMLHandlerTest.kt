/*
 * Checks that GraphMLHandler writes a graph to GraphML text and reads it back into another graph.
 * It covers plain nodes and edges, and port label models and parameters carried as per-node data.
 * Each test writes with writeText, checks exact fragments of the output, then parses the same text
 * with readText into a fresh graph and compares by node order. LabelModels links the two
 * directions: values put in written before writing come back in read, keyed by the new nodes.
 * Broken references, missing elements and unknown data must fail with an exception.
 */
package app.io.xml

import app.base.Graph
import app.base.Node
import app.graphml.*
import app.io.xml.input.*
import app.io.xml.output.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.w3c.dom.Element
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException

class GraphMLHandlerTest {
  /** A handler that writes and reads one value per node through the registered PortLabelModelSerializer. */
  private class LabelModels : GraphMLHandler() {
    /**
     * Filled by the test before writing; a node with no entry writes no value, because writeValue
     * serializes only when an entry is found.
     */
    val written = mutableMapOf<Node, Any>()
    /**
     * Filled while reading and keyed by the nodes the parser creates in the copy, so lookups must
     * use the copy's nodes.
     */
    val read = mutableMapOf<Node, Any?>()

    init {
      // The same serializer instance is registered for both directions, so reading can decode the
      // elements that writing produced.
      PortLabelModelSerializer().let { addReaderType(it); addWriterType(it) }
    }

    /**
     * This override registers the output handler despite its name; it declares node-scoped data
     * under the name labelModel, which the input handler below matches on.
     */
    override fun addReaders(graph: Graph, ctx: SerializationContext) = ctx.addOutputHandler(object : OutputHandler {
      override fun getScope() = "node"
      override fun getName() = "labelModel"
      override fun writeValue(context: WriteContext, item: Any) {
        // The current node's realizer is stored in the context before each value is serialized;
        // the cast means the graph being written must be a BaseOverlay.
        ctx.setProperty("y.io.graphml.output.SerializationProperties.CURRENT_NODE_REALIZER", (graph as BaseOverlay).getRealizer(item as Node))
        written[item]?.let { context.serialize(it) }
      }
    })

    override fun addWriters(graph: Graph, ctx: DeserializationContext) = ctx.addInputHandler(object : InputHandler {
      override fun acceptKey(key: Element) = key.getAttribute("attr.name") == "labelModel"
      override fun readValue(context: ParseContext, item: Any, data: Element) {
        // The first element below data, at any depth and in any namespace, goes to the
        // deserializer, and its result, possibly null, is stored for the node.
        read[item as Node] = context.deserialize(data.getElementsByTagNameNS("*", "*").item(0))
      }
    })

    override fun createGraphSerializer(ctx: DeserializationContext, graph: Graph) = object : GraphParser() {
      // Every parsed node gets a fresh NodeRealizer, so nodes in the copy have realizers as the
      // written ones did.
      override fun createNode(context: ParseContext, graph: Graph, element: Element) = (graph as BaseOverlay).createNode(NodeRealizer())
    }
  }

  /**
   * Writes into an in-memory buffer and decodes it as UTF-8.
   */
  private fun GraphMLHandler.writeText(graph: Graph) = ByteArrayOutputStream().also { write(graph, it) }.toString(Charsets.UTF_8)

  /**
   * Kotlin's toByteArray encodes as UTF-8, matching the decoding in writeText.
   */
  private fun GraphMLHandler.readText(graph: Graph, text: String) = read(graph, ByteArrayInputStream(text.toByteArray()))

  @Test
  fun `a plain handler writes nodes and edges and reads them back`() {
    val graph = Graph()
    // Nodes get ids n0, n1 and n2 in creation order, and edges get e0 and e1, so the second edge,
    // from c to a, is written with source n2 and target n0.
    val (a, b, c) = List(3) { graph.createNode() }
    graph.createEdge(a, b)
    graph.createEdge(c, a)
    val text = GraphMLHandler().writeText(graph)
    assertTrue(text.contains("<edge id=\"e1\" source=\"n2\" target=\"n0\"/>"), text)

    val copy = Graph()
    GraphMLHandler().readText(copy, text)
    assertEquals(3, copy.nodes.size)
    // Edges are compared as pairs of node indexes: a to b is 0 to 1 and c to a is 2 to 0.
    assertEquals(listOf(0 to 1, 2 to 0), copy.edges.map { copy.nodes.indexOf(it.source) to copy.nodes.indexOf(it.target) })
    // A target id with no matching node fails with IOException, and so does a document without a
    // graph element.
    assertThrows(IOException::class.java) { GraphMLHandler().readText(Graph(), text.replace("target=\"n0\"", "target=\"n9\"")) }
    assertThrows(IOException::class.java) { GraphMLHandler().readText(Graph(), "<graphml/>") }
  }

  @Test
  fun `port label models and parameters round-trip in the graphml namespace`() {
    val graph = BaseOverlay()
    val (a, b, c) = List(3) { graph.createNode(NodeRealizer()) }
    val handler = LabelModels()
    handler.written[a] = PortLabelModel(2.5, false)
    handler.written[b] = PortLabelParameter(b.realizer.getPortReference(b), 2)
    // Position 2 is written by name as east, with b's port reference written as id n1; c's
    // parameter refers to a plain node, so it gets no id and its position 7 is written as the bare
    // number.
    handler.written[c] = PortLabelParameter(a, 7)
    val text = handler.writeText(graph)
    assertTrue(text.contains("<y:PortLabelModel localCandidatesEnabled=\"false\" offset=\"2.5\"/>"), text)
    assertTrue(text.contains("<y:PortLabelModelParameter id=\"n1\" position=\"east\"/>"), text)
    assertTrue(text.contains("<y:PortLabelModelParameter position=\"7\"/>"), text)

    val copy = BaseOverlay()
    handler.readText(copy, text)
    // The copy's nodes come back in document order, so a2, b2 and c2 line up with a, b and c.
    val (a2, b2, c2) = copy.nodes
    (handler.read[a2] as PortLabelModel).let { assertEquals(2.5, it.offset); assertFalse(it.isLocalCandidatesEnabled) }
    (handler.read[b2] as PortLabelParameter).let { assertSame(b2, it.portReference); assertEquals(2.toByte(), it.position) }
    (handler.read[c2] as PortLabelParameter).let { assertNull(it.portReference); assertEquals(7.toByte(), it.position) }

    // Only port label values can be serialized here, so a plain string makes writing fail with
    // IOException.
    handler.written[a] = "plain text"
    assertThrows(IOException::class.java) { handler.writeText(graph) }
  }

  @Test
  fun `reading port label elements takes defaults and refuses what is not theirs`() {
    // Builds a document with one node per value, with ids n0, n1 and so on, each holding the value
    // as labelModel data under key d0. It reads that document with a new handler and returns the
    // decoded values in node order.
    fun read(vararg values: String): List<Any?> {
      val handler = LabelModels()
      val copy = BaseOverlay()
      val nodes = values.mapIndexed { i, v -> "<node id=\"n$i\"><data key=\"d0\">$v</data></node>" }.joinToString("")
      handler.readText(copy, """<graphml xmlns="http://graphml.graphdrawing.org/xmlns" xmlns:y="http://www.yworks.com/xml/graphml">
        <key id="d0" for="node" attr.name="labelModel"/><graph>$nodes</graph></graphml>""")
      return copy.nodes.map { handler.read[it] }
    }
    // Missing attributes fall back to offset 0.0, local candidates on, no port reference and
    // position 0; a position name matches regardless of case, so SoUtH reads as 1.
    val (model, south, big, none) = read("<y:PortLabelModel/>", "<y:PortLabelModelParameter id='n0' position='SoUtH'/>",
      "<y:PortLabelModelParameter position='300'/>", "<y:PortLabelModelParameter/>")
    (model as PortLabelModel).let { assertEquals(0.0, it.offset); assertTrue(it.isLocalCandidatesEnabled) }
    (south as PortLabelParameter).let { assertNotNull(it.portReference); assertEquals(1.toByte(), it.position) }
    // 300 lies beyond the byte range and reads as 0, the same as a missing position.
    assertEquals(0.toByte(), (big as PortLabelParameter).position)
    (none as PortLabelParameter).let { assertNull(it.portReference); assertEquals(0.toByte(), it.position) }
    // A malformed offset escapes as NumberFormatException rather than IOException, while an
    // element in another namespace or with an unknown name fails with IOException.
    assertThrows(NumberFormatException::class.java) { read("<y:PortLabelModel offset='abc'/>") }
    assertThrows(IOException::class.java) { read("<x:PortLabelModel xmlns:x='urn:other'/>") }
    assertThrows(IOException::class.java) { read("<y:OtherModel/>") }
  }
}
