/*
 * Tests two drawing helpers on a 200 by 200 image that starts fully transparent, so a pixel value
 * of 0 means nothing was painted there. One covers how a hit-test realizer hits, snaps, copies and
 * paints. The other covers an overlay painter's target, its item painter, its highlight bounds and
 * which highlight it draws.
 */
package app

import app.geom.Box
import app.graphml.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import java.awt.Color
import java.awt.Graphics2D
import java.awt.Rectangle
import java.awt.geom.Point2D
import java.awt.image.BufferedImage

class GraphEditorUseTest {
  private val image = BufferedImage(200, 200, BufferedImage.TYPE_INT_ARGB)
  private val g: Graphics2D = image.createGraphics()

  @Test
  fun `a hit-test realizer snaps inside points to its centre and paints nothing`() {
    val realizer = HitTestNodeRealizer(NodeRealizer().apply { setFrame(10.0, 20.0, 40.0, 30.0) })
    val snap = Point2D.Double()
    assertTrue(realizer.hitTest(25.0, 30.0, 0.0, 0.0, snap))
    // Inside the frame, the snap point moves to the centre: 10 + 40/2 = 30 and 20 + 30/2 = 35.
    assertEquals(Point2D.Double(30.0, 35.0), snap)
    // x = 8 is outside the frame but within the tolerance of 2 (10 - 2 = 8), so it hits and the
    // snap point stays the point itself; x = 5 below is past that and misses.
    assertTrue(realizer.hitTest(8.0, 22.0, 2.0, 1.0, snap))
    assertEquals(Point2D.Double(8.0, 22.0), snap)
    assertFalse(realizer.hitTest(5.0, 22.0, 2.0, 1.0, snap))
    assertFalse(realizer.hitTest(150.0, 150.0, 2.0, 1.0, snap))
    val copy = realizer.createCopy()
    assertTrue(copy is HitTestNodeRealizer)
    assertEquals(realizer.bounds, copy.bounds)
    realizer.paint(g)
    assertEquals(0, image.getRGB(10, 20))
  }

  @Test
  fun `the overlay paints its target, then one highlight`() {
    val graph = BaseOverlay()
    val node = graph.createNode(NodeRealizer().apply { setFrame(20.0, 20.0, 40.0, 40.0) })
    val other = graph.createNode(NodeRealizer().apply { setFrame(120.0, 120.0, 40.0, 40.0) })
    val host = OverlayHost(graph)
    val overlay = OverlayPainter(host).apply { setTarget(node) }
    val items = mutableListOf<Int>()
    overlay.setItemPainter { item, gr -> items.add(image.getRGB(30, 30)); assertSame(node, item); gr.color = Color.BLUE; gr.fillRect(35, 35, 2, 2) }
    overlay.paint(g)
    // The item painter ran once and saw white at (30,30), so the target was filled before the item
    // painter was called.
    assertEquals(listOf(Color.WHITE.rgb), items)
    assertEquals(Color.BLUE.rgb, image.getRGB(35, 35))
    assertEquals(Rectangle(20, 20, 40, 40), overlay.bounds)

    host.setHighlightedNode(node)
    host.setHighlightedLabel(NodeLabel("n", Box(50.0, 70.0, 30.0, 10.0)))
    overlay.paint(g)
    assertEquals(0, image.getRGB(17, 17)) // inactive: no highlight
    host.setActive(true)
    // The node grown by 3 on each side (17 to 63) joined with the label (reaching 80 across and
    // down) gives x 17, y 17, width 63, height 63.
    assertEquals(Rectangle(17, 17, 63, 63), overlay.bounds)
    overlay.paint(g)
    assertEquals(Color.ORANGE.rgb, image.getRGB(50, 70))
    // With label highlighting on, only the label is highlighted; turning it off makes the node's
    // highlight, 3 pixels out, appear at (17,17).
    assertEquals(0, image.getRGB(17, 17))
    host.setLabelHighlightEnabled(false)
    overlay.paint(g)
    assertEquals(Color.ORANGE.rgb, image.getRGB(17, 17))

    val edge = OverlayPainter(host).apply { setTarget(graph.createEdge(node, other)) }
    edge.paint(g)
    // (90,90) lies on the line between the node centres (40,40) and (140,140), while (100,60) lies
    // off it.
    assertEquals(Color(0xF0F0F0).rgb, image.getRGB(100, 60))
    assertEquals(Color.BLACK.rgb, image.getRGB(90, 90))
  }
}
