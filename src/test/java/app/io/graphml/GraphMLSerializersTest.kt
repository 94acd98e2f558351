/*
 * Tests GraphML writing and reading through GraphMLSerializers, mostly by writing a graph to text
 * and reading it into a new graph. The tests cover every node realizer kind, edges and graph-level
 * values, and the order in which added serializers are tried. They also cover nodes whose graphics
 * are missing or unknown, unreadable image resources, records with missing fields, port label
 * parameters and the numeric data types. Helpers build the serializers, convert between graphs and
 * UTF-8 text, and build a minimal document with one node.
 */
package app.io.graphml

import app.base.Graph
import app.geom.Box
import app.geom.Path
import app.graphml.*
import app.graphml.control.GraphController
import app.graphml.labels.LabelModel
import app.io.xml.RecordHandler
import app.io.xml.input.DeserializationContext
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import java.awt.*
import java.awt.geom.Point2D
import java.awt.geom.Rectangle2D
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException

class GraphMLSerializersTest {
  /**
   * Registers a "box" configuration, the name the round-trip test gives its generic node, and a
   * polyline edge serializer.
   */
  private fun serializers() = GraphMLSerializers().apply {
    addNodeSerializer(CustomNodeSerializer().apply { configs.addConfig("box", configs.newConfigMap()) })
    addEdgeSerializer(EdgeSerializer("PolyLineEdge"))
  }

  private fun GraphMLSerializers.text(graph: Graph) = ByteArrayOutputStream().also { write(graph, it) }.toString(Charsets.UTF_8)

  /**
   * Reads into the given graph and returns it, so a graph that already has nodes gets the read
   * ones after them.
   */
  private fun <G : Graph> GraphMLSerializers.readText(graph: G, text: String) = graph.also { read(it, ByteArrayInputStream(text.toByteArray())) }

  /**
   * Key d0 holds node graphics, d1 an int graph value named weight, and d2 other graph values.
   * graphData goes before the single node n0, and node goes inside it.
   */
  private fun doc(graphData: String = "", node: String = "") = """<graphml xmlns="http://graphml.graphdrawing.org/xmlns" xmlns:y="http://www.yworks.com/xml/graphml">
    <key id="d0" for="node" attr.name="nodegraphics"/><key id="d1" for="graph" attr.name="weight" attr.type="int"/><key id="d2" for="graph" attr.name="graphvalues"/>
    <graph>$graphData<node id="n0">$node</node></graph></graphml>"""

  @Test
  fun `a graph with every realizer kind, edges and graph-level values round-trips`() {
    val graph = BaseOverlay()
    // One shape node per ShapeType, each 10 further right; the later take(8) check means there are
    // eight of them, at indices 0 to 7.
    val shapes = ShapeType.values().map { graph.createNode(ShapeNodeRealizer(it).apply { setFrame(it.ordinal * 10.0, 5.0, 20.0, 30.0) }) }
    val image = BufferedImage(2, 1, BufferedImage.TYPE_INT_ARGB).apply { setRGB(0, 0, Color.RED.rgb); setRGB(1, 0, Color.BLUE.rgb) }
    // The two image nodes, 8 and 9, share one image; the text, icon, group, table and generic
    // nodes follow as 10 to 14.
    graph.createNode(ImageNodeRealizer(image))
    graph.createNode(ImageNodeRealizer(image))
    graph.createNode(TextNodeRealizer("hello", Font(Font.SERIF, Font.BOLD, 14)))
    graph.createNode(IconNodeRealizer("icons/mq/kafka.svg"))
    graph.createNode(GroupNodeRealizer(true, Insets(1, 2, 3, 4)).apply { members.addAll(shapes.take(2)) })
    graph.createNode(TableNodeRealizer(3, 4))
    val generic = graph.createNode(NodeRealizer().also { RealizerConfigs().apply { addConfig("box", newConfigMap()) }.setConfig(it, "box") })
    (generic.realizer as BaseNodeRealizer).apply { labels.add(NodeLabel("label", Box(1.0, 2.0, 3.0, 4.0))); ports.add(Point2D.Double(-5.0, 0.5)) }
    val edge = graph.createEdge(shapes[0], generic)
    graph.setEdgeRealizer(edge, EdgeRealizer(Path(listOf(Point2D.Double(1.0, 2.0), Point2D.Double(3.5, 4.0)))))
    graph.createEdge(generic, shapes[1])
    // The boxed 3, 4L, 1.5f and 2.5 must come back as Int, Long, Float and Double, since list
    // equality compares them with equals.
    val values = listOf(NodeStyle(Color(1, 2, 3, 4), Color.BLACK, ShapeType.HEXAGON), EdgeStyle(Color.GREEN, LineType.DASHED, Arrow.DELTA, BasicStroke(2.5f)),
      LabelStyle(Font(Font.SANS_SERIF, Font.ITALIC, 11), Color.WHITE, Insets(4, 3, 2, 1)), OverlayState(true, false), PortStyle(Dimension(6, 7), ShapeType.ELLIPSE),
      GroupStyle(Insets(5, 5, 5, 5), true), BendStyle(Point2D.Double(0.5, 1.5), Path(listOf(Point2D.Double(0.0, 0.0)))), GraphSettings(Color.LIGHT_GRAY, Dimension(10, 20)),
      NodeLabelModel(3.0), EdgeLabelModel(2.0, true), LabelModel("sides", 1.5), 3, 4L, 1.5f, 2.5)
    graph.values.addAll(values)
    // The layer refers to nodes, so it is checked apart from the other values, by the read nodes
    // it points to.
    graph.values.add(Layer("front", listOf(shapes[2], generic)))

    val text = serializers().text(graph)
    // The image shared by two nodes is written as a single resource.
    assertEquals(1, Regex("<y:Resource ").findAll(text).count(), text)
    val copy = serializers().readText(BaseOverlay(), text)

    val nodes = copy.nodes.map { it as NodeItem }
    assertEquals(graph.nodes.size, nodes.size)
    // Nodes come back in the order they were written, each with the same realizer class and
    // bounds.
    for ((original, read) in graph.nodes.zip(nodes)) {
      val o = graph.getRealizer(original) as BaseNodeRealizer
      val r = read.realizer as BaseNodeRealizer
      assertEquals(o.javaClass, r.javaClass)
      assertEquals(o.bounds, r.bounds)
    }
    assertEquals(ShapeType.values().toList(), nodes.take(8).map { (it.realizer as ShapeNodeRealizer).shape })
    (nodes[8].realizer as ImageNodeRealizer).image.let { assertEquals(listOf(Color.RED.rgb, Color.BLUE.rgb), listOf(it.getRGB(0, 0), it.getRGB(1, 0))) }
    // Both image nodes read the one resource, so they share the very same image object.
    assertSame((nodes[8].realizer as ImageNodeRealizer).image, (nodes[9].realizer as ImageNodeRealizer).image)
    (nodes[10].realizer as TextNodeRealizer).let { assertEquals("hello", it.text); assertEquals(Font(Font.SERIF, Font.BOLD, 14), it.font) }
    assertEquals("icons/mq/kafka.svg", (nodes[11].realizer as IconNodeRealizer).iconPath)
    (nodes[12].realizer as GroupNodeRealizer).let { assertTrue(it.isClosed); assertEquals(Insets(1, 2, 3, 4), it.insets); assertEquals(nodes.take(2), it.members) }
    (nodes[13].realizer as TableNodeRealizer).let { assertEquals(3 to 4, it.rows to it.columns) }
    (nodes[14].realizer as NodeRealizer).let {
      assertEquals("box", it.configName)
      assertEquals(listOf("label"), it.labels.map { label -> label.text })
      assertEquals(3.0, it.labels[0].labelBox.width)
      assertEquals(listOf(Point2D.Double(-5.0, 0.5)), it.ports)
    }
    // Edges keep their ends: shape 0 to generic node 14, and 14 to shape 1.
    assertEquals(listOf(0 to 14, 14 to 1), copy.edges.map { nodes.indexOf(it.source) to nodes.indexOf(it.target) })
    assertEquals(graph.getEdgeRealizer(edge).path, copy.getEdgeRealizer(copy.edges[0]).path)
    // The layer is the last value read, so it is left out here.
    assertEquals(values, copy.values.dropLast(1))
    (copy.values.last() as Layer).let { assertEquals("front", it.name); assertEquals(listOf(nodes[2], nodes[14]), it.nodes) }
  }

  @Test
  fun `serializers are tried newest first and removed one at a time`() {
    val serializers = GraphMLSerializers()
    // The returned list is live: later adds show up in it without fetching it again.
    val defaults = GraphMLSerializers.getNodeSerializers(serializers)
    assertTrue(defaults[0] is CustomNodeSerializer)
    assertTrue(defaults.last() is RectangleNodeSerializer)
    val mine = RectangleNodeSerializer()
    serializers.addNodeSerializer(mine)
    // Adding the same serializer twice puts it in twice, at the front. One remove takes out only
    // one copy, as the count of 1 shows.
    serializers.addNodeSerializer(mine)
    assertSame(mine, defaults[0])
    serializers.removeNodeSerializer(mine)
    assertEquals(1, defaults.count { it === mine })
    assertThrows(IllegalArgumentException::class.java) { serializers.addNodeSerializer(null) }

    val first = EdgeSerializer("A")
    val second = EdgeSerializer("B")
    serializers.addEdgeSerializer(first)
    serializers.addEdgeSerializer(second)
    // The edge list starts empty, and the newest edge serializer comes first.
    assertEquals(listOf(second, first), GraphMLSerializers.getEdgeSerializers(serializers))
    serializers.removeEdgeSerializer(second)
    assertEquals(listOf(first), GraphMLSerializers.getEdgeSerializers(serializers))
    assertThrows(IllegalArgumentException::class.java) { serializers.addEdgeSerializer(null) }
    val graph = BaseOverlay()
    graph.createNode(ShapeNodeRealizer(ShapeType.RECTANGLE))
    assertTrue(serializers.text(graph).contains("<y:RectangleNode "))
  }

  @Test
  fun `a controller's realizer handler and parser are used, else the overlay or base parser`() {
    val controlled = BaseOverlay()
    // The plain createNode call gets the controller's 7 by 9 ellipse realizer, so the node is
    // written as an EllipseNode.
    GraphController(controlled, ShapeNodeRealizer(ShapeType.ELLIPSE).apply { setFrame(0.0, 0.0, 7.0, 9.0) })
    controlled.createNode()
    assertTrue(GraphMLSerializers().text(controlled).contains("<y:EllipseNode "))

    // doc() has a node with no graphics data. Read into the controlled graph, it gets the
    // controller's ellipse shape and width. A bare BaseOverlay gives a plain NodeRealizer, and a
    // base Graph makes a node that is not a NodeItem.
    val read = GraphMLSerializers().readText(controlled, doc())
    // The read node comes after the one created above, hence last().
    val made = read.nodes.last() as NodeItem
    assertEquals(ShapeType.ELLIPSE, (made.realizer as ShapeNodeRealizer).shape)
    assertEquals(7.0, (made.realizer as BaseNodeRealizer).bounds.width)
    assertTrue((GraphMLSerializers().readText(BaseOverlay(), doc()).nodes[0] as NodeItem).realizer is NodeRealizer)
    assertFalse(GraphMLSerializers().readText(Graph(), doc()).nodes[0] is NodeItem)
  }

  @Test
  fun `unknown realizers are skipped on output and on input`() {
    val graph = BaseOverlay()
    graph.createNode(object : BaseNodeRealizer() {
      override fun createCopy(pattern: BaseNodeRealizer) = this
    })
    val text = GraphMLSerializers().text(graph)
    // No serializer takes the anonymous realizer, so no y: element is written at all.
    assertFalse(text.contains("<y:"), text)
    val read = GraphMLSerializers().readText(BaseOverlay(), doc(node = "<data key=\"d0\"><y:UnknownNode/></data>"))
    assertTrue((read.nodes[0] as NodeItem).realizer is NodeRealizer)
    // A known node type missing its height attribute fails, and the message ends with the empty
    // text found for it.
    val e = assertThrows(IOException::class.java) {
      GraphMLSerializers().readText(BaseOverlay(), doc(node = "<data key=\"d0\"><y:EllipseNode x=\"1\" y=\"2\" width=\"3\"/></data>"))
    }
    assertEquals("Invalid content for height: ", e.message)
  }

  @Test
  fun `a resource that can't be read leaves its image node without an image, unless errors are not ignored`() {
    val file = """<graphml xmlns='http://graphml.graphdrawing.org/xmlns' xmlns:y='http://www.yworks.com/xml/graphml'>
      <key id='g' for='node' attr.name='nodegraphics'/><key id='r' for='graphml' attr.name='resources'/>
      <graph>
        <node id='a'><data key='g'><y:FancyNode x='1'/></data></node>
        <node id='b'><data key='g'><y:RectangleNode x='1' y='2' width='3' height='4'/></data></node>
        <node id='c'><data key='g'><y:ImageNode x='0' y='0' width='1' height='1'><y:NodeLabel x='0' y='0' width='1' height='1'>c</y:NodeLabel><y:ResourceRef refid='0'/></y:ImageNode></data></node>
      </graph>
      <data key='r'><y:Resource id='0'>not an image</y:Resource></data>
    </graphml>"""
    // Node a is of an unknown type and becomes a plain NodeRealizer, b keeps its bounds, and c
    // keeps its label even though its resource is not an image.
    val nodes = GraphMLSerializers().readText(BaseOverlay(), file).nodes.map { (it as NodeItem).realizer as BaseNodeRealizer }
    assertEquals(listOf(NodeRealizer::class.java, ShapeNodeRealizer::class.java, ImageNodeRealizer::class.java), nodes.map { it.javaClass })
    assertEquals(Rectangle2D.Double(1.0, 2.0, 3.0, 4.0), nodes[1].bounds)
    assertEquals(listOf("c"), nodes[2].labels.map { it.text })
    // Writing the read graph and reading it again still gives an image node with no image and the
    // same bounds.
    val again = GraphMLSerializers().readText(BaseOverlay(), GraphMLSerializers().text(GraphMLSerializers().readText(BaseOverlay(), file))).nodes[2] as NodeItem
    for (image in listOf(nodes[2], again.realizer)) {
      assertNull((image as ImageNodeRealizer).image)
      assertEquals(Rectangle2D.Double(0.0, 0.0, 1.0, 1.0), image.bounds)
    }
    // With addWriterProperties doing nothing, the unreadable resource is no longer passed over and
    // reading fails.
    val strict = object : GraphMLSerializers() {
      override fun addWriterProperties(graph: Graph, ctx: DeserializationContext) {}
    }
    assertEquals("Not an image", assertThrows(IOException::class.java) { strict.readText(BaseOverlay(), file) }.message)
    // A reference to a resource that is not in the file fails even with the default writer
    // properties.
    val e = assertThrows(IOException::class.java) { GraphMLSerializers().readText(BaseOverlay(), file.replace("refid='0'", "refid='1'")) }
    assertEquals("Unknown resource: 1", e.message)
  }

  @JvmRecord
  data class Count(val n: Int)

  @Test
  fun `a missing record field reads back as null or its type's default, and bad text fails`() {
    val graph = BaseOverlay().apply { values.addAll(listOf(NodeStyle(Color.RED, null, ShapeType.HEXAGON), GraphSettings(Color.BLUE, null))) }
    /**
     * Null fields in records survive a round trip as null.
     */
    assertEquals(graph.values, serializers().readText(BaseOverlay(), serializers().text(graph)).values)
    val counting = GraphMLSerializers().apply { addWriterType(object : RecordHandler("Count", Count::class.java) {}) }
    /**
     * A missing int field reads as 0, the default of its type.
     */
    assertEquals(listOf(Count(0)), counting.readText(BaseOverlay(), doc(graphData = "<data key=\"d2\"><y:Count/></data>")).values)
    val e = assertThrows(IOException::class.java) { counting.readText(BaseOverlay(), doc(graphData = "<data key=\"d2\"><y:Count n=\"x\"/></data>")) }
    /**
     * Text that is not a number fails, and the message names the bad text.
     */
    assertEquals("Invalid number: x", e.message)
  }

  @Test
  fun `a node label's port label parameter keeps its node`() {
    val graph = BaseOverlay()
    graph.createNode(ShapeNodeRealizer(ShapeType.RECTANGLE))
    val node = graph.createNode(ShapeNodeRealizer(ShapeType.RECTANGLE))
    val realizer = node.realizer as BaseNodeRealizer
    realizer.labels.add(NodeLabel("port", Box(0.0, 0.0, 1.0, 1.0)).apply { modelParameter = PortLabelParameter(realizer.getPortReference(node), 2) })
    val text = GraphMLSerializers().text(graph)
    // The second node gets the id n1, and position 2 is written as east.
    assertTrue(text.contains("<y:PortLabelModelParameter id=\"n1\" position=\"east\"/>port</y:NodeLabel>"), text)

    val read = GraphMLSerializers().readText(BaseOverlay(), text).nodes[1] as NodeItem
    val label = (read.realizer as BaseNodeRealizer).labels.single()
    // On reading, the parameter points at the read node's own port reference and keeps position 2
    // as a byte.
    assertEquals("port", label.text)
    (label.modelParameter as PortLabelParameter).let { assertSame(read.realizer.getPortReference(read), it.portReference); assertEquals(2.toByte(), it.position) }
  }

  @Test
  fun `numeric data types format nulls by kind and refuse bad text`() {
    // A null formats as the zero of its kind: "0" for int and "0.0" for double.
    assertEquals("0", DataType.forName("int")!!.formatValue(null))
    assertEquals("0.0", DataType.forName("double")!!.formatValue(null))
    val graph = GraphMLSerializers().readText(BaseOverlay(), doc(graphData = "<data key=\"d1\">42</data>"))
    // The text 42 under the int key becomes the Int value 42 among the graph values.
    assertEquals(listOf(42), graph.values)
    val e = assertThrows(IOException::class.java) { GraphMLSerializers().readText(BaseOverlay(), doc(graphData = "<data key=\"d1\">abc</data>")) }
    // The error names the key by its attr.name, weight, and shows the bad text.
    assertEquals("Invalid content for weight: abc", e.message)
  }
}
