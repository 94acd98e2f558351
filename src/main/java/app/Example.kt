/*
 * Runs a series of independent checks and prints one line for each result. The checks are a Kryo
 * round trip of two equal strings, path splitting, process reader options, an SSH patch text round
 * trip, list cell rendering, icon widths, an options form, editor context and realizer
 * configuration setup, a print header layout, and GraphML output of a plain graph. The last check
 * writes an overlay graph with shaped nodes and a settings value to bytes, then reads them into a
 * fresh overlay. The steps share no objects; only the system property is set before the reader
 * calls that follow it.
 */
package app

import com.esotericsoftware.kryo.io.Input
import com.esotericsoftware.kryo.io.Output
import com.intellij.remote.SshConnectionConfigPatch
import com.intellij.ssh.ui.unified.SshConnectionConfigPatchConverter
import com.intellij.util.io.BaseOutputReader
import com.jetbrains.cidr.FileName
import com.jetbrains.cidr.lang.symbols.symtable.serialization.HardenedKryo
import com.jetbrains.cidr.lang.symbols.symtable.serialization.InterningStringSerializer
import com.jetbrains.cidr.lang.toolchains.CidrFileSeparators
import com.jetbrains.cidr.system.CidrProcessBuilder
import com.jetbrains.cidr.system.getReadEnvironmentFileTimeoutMs
import com.jetbrains.cidr.system.readerOptions
import com.jetbrains.cidr.ui.BaseListRenderer
import com.jetbrains.cidr.ui.ExecutableFilePrinter
import app.graphml.BaseOverlay
import app.graphml.ContextRegistry
import app.graphml.GraphSettings
import app.graphml.NodeItem
import app.graphml.ShapeNodeRealizer
import app.graphml.ShapeType
import app.io.graphml.GraphMLSerializers
import app.graphml.NodeRealizer
import app.graphml.PrintContext
import app.graphml.PrintHeaderLayout
import app.graphml.PropertyHolder
import app.graphml.RealizerConfigs
import app.base.Graph
import app.io.xml.GraphMLHandler
import app.ui.options.EditorFactory
import app.ui.options.HelpResources
import app.ui.options.OptionItem
import app.ui.options.OptionModel
import app.ui.options.SpinnerOption
import icons.MicroservicesIcons
import java.awt.Color
import java.awt.Dimension
import java.awt.Font
import java.awt.image.BufferedImage
import java.awt.print.PageFormat
import javax.swing.JLabel
import javax.swing.JList

/**
 * Does the host's part: creates the project's classes, uses them on a little input and prints what they give.
 */
fun main() {
  val kryo = HardenedKryo().apply {
    register(String::class.java, InterningStringSerializer)
    register(Array<String>::class.java)
  }
  // With this constructor, 256 bytes is both the starting and the largest buffer size, so a larger
  // write throws instead of growing.
  val output = Output(256)
  // StringBuilder.toString makes a new String that equals the literal but is not the same object,
  // so the two elements start as distinct instances.
  kryo.writeObject(output, arrayOf(StringBuilder("main").toString(), "main"))
  // Reads from a copy of the written bytes, using the array class registered above.
  val names = kryo.readObject(Input(output.toBytes()), Array<String>::class.java)
  // The === operator compares references, so true means the read-back array holds one shared
  // String for both equal elements.
  println("kryo: ${names.toList()}, shared instance: ${names[0] === names[1]}")

  // The input mixes a backslash and a forward slash, so the printed split shows which separators
  // this splitter accepts.
  println("separators: ${CidrFileSeparators.WINDOWS_UNIX.split("src\\main/app")}")

  // The property is set before the reader calls below, so any lookup of it among them sees 5000.
  System.setProperty("cidr.util.read.env.file.timeout", "5000")
  val options = readerOptions(CidrProcessBuilder.Parameters(isSplitToLines = true, isShortLived = true), BaseOutputReader.Options())
  println("reader: policy ${options.policy()}, split ${options.splitToLines()}, timeout ${getReadEnvironmentFileTimeoutMs()} ms")

  val converter = SshConnectionConfigPatchConverter()
  // The !! operator throws if the converter returns null text for the patch.
  val text = converter.toString(SshConnectionConfigPatch(proxyCommand = "nc %h %p"))!!
  // Parsing the text back shows whether the proxy command survives the round trip.
  println("ssh patch: $text -> ${converter.fromString(text)}")

  val renderer = BaseListRenderer(ExecutableFilePrinter())
  // The empty list, index 0, and the unselected, unfocused flags only give the call its context;
  // the rendered value is the gcc file name.
  renderer.getListCellRendererComponent(JList(arrayOf<Any?>()), FileName("gcc", "/usr/bin/gcc"), 0, false, false)
  // Joins the text half of each fragment pair into one string.
  println("renderer: ${renderer.component.fragments.joinToString("") { it.first }}")

  println("icons: ${MicroservicesIcons.Gutter.MessageQueueReceiver.iconWidth}px, ${MicroservicesIcons.MQ.Kafka.iconWidth}px")

  val model = OptionModel().apply { set(OptionModel.PREFIX_KEY, "net") }
  // The help map's keys join the model prefix net to each option name.
  model.add(OptionItem("host", "localhost")).set(OptionItem.LABEL_KEY, "host")
  model.add(SpinnerOption("port", 8080)).set(OptionItem.LABEL_KEY, "port")
  val form = EditorFactory(HelpResources(mapOf("net.host" to "Host name", "net.port" to "Port"))).createForm(model)
  // Labels print their text, and every other component prints its class's simple name.
  println("form: ${form.components.map { (it as? JLabel)?.text ?: it.javaClass.simpleName }}")

  val contexts = ContextRegistry().apply { register("edit", createDefaultHandlers()) }
  // contextName stays null unless install set a context on this holder.
  val editor = PropertyHolder().also { contexts.install(it, "edit") }
  val configs = RealizerConfigs().apply { addConfig("box", newConfigMap()) }
  val realizer = NodeRealizer().also { configs.setConfig(it, "box") }
  println("graph editor: context ${editor.contextName}, realizer config ${realizer.configName}")
  // A 1 by 1 image is made only to supply a Graphics2D for the print context.
  val graphics = BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics()
  // The PrintContext arguments are page count 1, page number 0, alignment 0.0 and scale 1.0;
  // layout returns the bounds of the header text.
  val header = PrintHeaderLayout().layout("Graph", Font(Font.SANS_SERIF, Font.PLAIN, 12), PrintContext(graphics, PageFormat(), 1, 0, 0.0, 1.0))
  println("print header: $header")

  val graph = Graph()
  // Creates one edge, from the first new node to the second.
  graph.createEdge(graph.createNode(), graph.createNode())
  // Decodes the written GraphML bytes as UTF-8 for printing.
  val graphml = java.io.ByteArrayOutputStream().also { GraphMLHandler().write(graph, it) }.toString(Charsets.UTF_8)
  println("graphml:\n$graphml")

  val overlay = BaseOverlay()
  overlay.createEdge(overlay.createNode(ShapeNodeRealizer(ShapeType.ELLIPSE)), overlay.createNode(ShapeNodeRealizer(ShapeType.DIAMOND)))
  // values is the overlay's live list, so the settings go into the graph itself.
  overlay.values.add(GraphSettings(Color.WHITE, Dimension(10, 10)))
  val written = java.io.ByteArrayOutputStream().also { GraphMLSerializers().write(overlay, it) }.toByteArray()
  val copy = BaseOverlay().also { GraphMLSerializers().read(it, java.io.ByteArrayInputStream(written)) }
  // The casts throw if the reader restored any node as something other than a NodeItem with a
  // ShapeNodeRealizer.
  println("overlay read back: ${copy.nodes.map { ((it as NodeItem).realizer as ShapeNodeRealizer).shape }}, ${copy.edges.size} edge, ${copy.values}")
}
