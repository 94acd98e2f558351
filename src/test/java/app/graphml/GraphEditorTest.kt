/*
 * Tests four editor parts without a window. They cover a registry of named handler contexts, a
 * store of named realizer configurations, where print headers and footers go on a page, and the
 * drag controller's reset when a drag ends. Each test records calls or compares rectangles, so the
 * expected lists and numbers are the rules being held.
 */
package app.graphml

import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import java.awt.Font
import java.awt.Graphics2D
import java.awt.geom.Rectangle2D
import java.awt.image.BufferedImage
import java.awt.print.PageFormat
import java.awt.print.Paper

class GraphEditorTest {
  private val image = BufferedImage(200, 200, BufferedImage.TYPE_INT_ARGB)
  private val g: Graphics2D = image.createGraphics()

  @Test
  fun `contexts register, look up, install and unregister`() {
    val registry = ContextRegistry()
    // Taken before anything is registered and checked afterwards, so it is a live view of the
    // registered names.
    val names = registry.getContextNames()
    val seen = mutableListOf<String>()
    val viewport = ViewportHandler { seen.add("activate ${it.contextName}") }
    registry.register("edit", registry.createDefaultHandlers() + (ViewportHandler::class.java to viewport))
    // Rejected maps throw and register nothing, which is why the names below are just "edit".
    assertThrows(IllegalArgumentException::class.java) { registry.register("bad", mapOf(MoveHandler::class.java to BendHandler())) }
    assertThrows(IllegalArgumentException::class.java) { registry.register("bad", mapOf(LayoutHandler::class.java to PathCalculator())) }
    assertEquals(setOf("edit"), names)
    assertSame(viewport, registry.lookup("edit", ViewportHandler::class.java))
    assertTrue(registry.lookup("edit", MoveHandler::class.java) is BendHandler)
    // Lookup goes by key type, so asking for BendHandler finds nothing even though the MoveHandler
    // entry is a BendHandler.
    assertNull(registry.lookup("edit", BendHandler::class.java))
    assertNull(registry.lookup("edit", ZoomHandler::class.java))
    assertNull(registry.lookup("none", MoveHandler::class.java))

    val editor = object : PropertyHolder() {
      override fun contextChanged() { seen.add("changed $contextName") }
    }
    assertThrows(IllegalArgumentException::class.java) { registry.install(editor, "none") }
    registry.install(editor, "edit")
    // Installing the same context a second time adds no calls: the viewport is activated and
    // contextChanged runs once each, in that order.
    registry.install(editor, "edit")
    assertEquals(listOf("activate edit", "changed edit"), seen)
    registry.unregister("edit")
    assertTrue(names.isEmpty())
  }

  @Test
  fun `configurations apply to realizers`() {
    val configs = RealizerConfigs()
    val calls = mutableListOf<String>()
    val realizer = object : NodeRealizer() {
      override fun resetLayout() { calls.add("reset") }
      override fun updateBounds() { calls.add("bounds") }
    }
    val values = listOf(EdgeLabelModel(1.0, true), NodeLabelModel(2.0), PortConstraint(), EdgeStyle(null, LineType.LINE, Arrow.NONE, null), NodeStyle(null, null, ShapeType.RECTANGLE), ArrowStyle(),
      LayoutConfig(), PortStyle(null, ShapeType.ELLIPSE), FillStyle(), BorderStyle(), NodeSizeModel(), ImageStyle(), ShadowStyle(),
      NodeUpdater { calls.add("update ${it.configName}") }, TextStyle(), ModelStyle(), NodeDecorator())
    val map = configs.newConfigMap()
    // The lambda's own class is a generated one, so it is keyed by NodeUpdater so it can be found
    // under that interface.
    values.forEach { map[if (it is NodeUpdater) NodeUpdater::class.java else it.javaClass] = it }
    configs.addConfig("box", map)
    // Every value is still found after the map is cleared, so addConfig keeps its own copy.
    map.clear()
    for (value in values) assertSame(value, configs.getConfigValue("box", if (value is NodeUpdater) NodeUpdater::class.java else value.javaClass))
    assertNull(configs.getConfigValue("box", String::class.java))
    assertNull(configs.getConfigValue("none", EdgeLabelModel::class.java))

    configs.setConfig(realizer, "box")
    // A repeated setConfig with the same name runs the updater, the layout reset and the bounds
    // update only once.
    configs.setConfig(realizer, "box")
    assertEquals(listOf("update box", "reset", "bounds"), calls)
    val e = assertThrows(IllegalArgumentException::class.java) { configs.setConfig(realizer, "none") }
    assertEquals("Given configuration for GenericNodeRealizer does not exist: \"none\"", e.message)
    assertEquals(setOf("box"), configs.getConfigNames())
    configs.removeConfig("box")
    assertTrue(configs.getConfigNames().isEmpty())
    // Removing a configuration leaves a realizer that used it still naming it.
    assertEquals("box", realizer.configName)
  }

  @Test
  fun `print headers and footers are placed by orientation, page, alignment and scale`() {
    // Paper 600 by 800 with a 500 by 700 imageable area at (50,40), so in portrait its bottom edge
    // is 40 + 700 = 740.
    val paper = Paper().apply { setSize(600.0, 800.0); setImageableArea(50.0, 40.0, 500.0, 700.0) }
    fun page(orientation: Int) = PageFormat().apply { this.paper = paper; this.orientation = orientation }
    val font = Font(Font.SANS_SERIF, Font.PLAIN, 12)
    fun header(orientation: Int) = PrintHeaderLayout().layout("Title", font, PrintContext(g, page(orientation), 1, 0, 0.0, 1.0))
    val h = header(PageFormat.PORTRAIT).height
    assertEquals(Rectangle2D.Double(50.0, 40.0, 500.0, h), header(PageFormat.PORTRAIT))
    // Landscape uses PageFormat's rotated imageable area: x = 800 - (40 + 700) = 60, y = 50, width
    // 700. Reverse landscape gives x = 40 and y = 600 - (50 + 500) = 50.
    assertEquals(Rectangle2D.Double(60.0, 50.0, 700.0, h), header(PageFormat.LANDSCAPE))
    assertEquals(Rectangle2D.Double(40.0, 50.0, 700.0, h), header(PageFormat.REVERSE_LANDSCAPE))
    assertTrue(h > 20)

    fun footer(orientation: Int, count: Int, number: Int, alignment: Double, scale: Double) =
      PrintFooterLayout().layout("Title", font, PrintContext(g, page(orientation), count, number, alignment, scale))
    // With 3 pages, the footer drops by two more page heights: 740 - h + 2 * 700.
    assertEquals(Rectangle2D.Double(50.0, 740.0 - h + 1400, 500.0, h), footer(PageFormat.PORTRAIT, 3, 0, 0.0, 1.0))
    // Scale 2 doubles the width to 1000, and alignment 0.5 shifts it left by half of the extra
    // 500, giving x = 50 - 250.
    assertEquals(Rectangle2D.Double(50.0 - 250, 740.0 - h, 1000.0, h), footer(PageFormat.PORTRAIT, 1, 0, 0.5, 2.0))
    // In landscape the imageable area ends at 50 + 500 = 550, and one extra page adds 500.
    assertEquals(Rectangle2D.Double(60.0, 550.0 - h + 500, 700.0, h), footer(PageFormat.LANDSCAPE, 2, 0, 0.0, 1.0))
    assertEquals(Rectangle2D.Double(40.0, 550.0 - h, 700.0, h), footer(PageFormat.REVERSE_LANDSCAPE, 1, 0, 0.0, 1.0))
    // An empty title takes no space at all.
    assertEquals(Rectangle2D.Double(), PrintFooterLayout().layout("", font, PrintContext(g, page(PageFormat.PORTRAIT), 1, 0, 0.5, 2.0)))
  }

  @Test
  fun `a drag's end clears the dragged object`() {
    val controller = DragController()
    DragController.setDraggedObject(controller, "node")
    // A null event is enough, since only the controller's state is checked.
    DragEndAdapter(controller).dragDropEnd(null)
    assertNull(controller.draggedObject)
  }
}
