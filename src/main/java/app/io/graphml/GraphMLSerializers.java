/*
 * Sets up GraphML reading and writing for a graph by extending GraphMLHandler's hooks, which
 * register handlers, lookups, codecs and properties on a serialization or deserialization context.
 * Graphs that are a BaseOverlay get extra node, edge and graph handlers, and a graph-controller
 * variant when GraphController.forGraph finds one. Every graph gets the shared handlers and the
 * codecs. The instance also owns ordered node and edge serializer lists, which ValueWriter reads
 * through the static accessors. Class objects used as lookup keys are loaded by name on first use
 * and cached in static fields.
 */
package app.io.graphml;

import app.io.xml.GraphMLHandler;
import app.io.xml.output.RealizerHandler;
import app.io.xml.output.OutputHandler;
import app.io.xml.output.SerializationContext;
import app.io.xml.output.SerializationHandler;
import app.io.xml.input.DeserializationContext;
import app.io.xml.input.GraphParser;
import app.io.xml.input.InputHandler;
import app.io.xml.input.DeserializationHandler;
import app.base.Graph;
import app.graphml.BaseOverlay;
import app.graphml.EdgeLabelModelSerializer;
import app.graphml.NodeLabelModelSerializer;
import app.graphml.PortLabelModelSerializer;
import app.graphml.control.GraphController;
import app.graphml.labels.LabelModelReader;
import app.graphml.labels.LabelModelWriter;

import java.util.LinkedList;
import java.util.List;

public class GraphMLSerializers extends GraphMLHandler
{
  /**
   * addNodeSerializer inserts at index 0, so the most recently added serializer comes first and
   * ValueWriter tries it first. Duplicates are kept.
   */
  private List nodeSerializers = new LinkedList();
  /**
   * Same front-insertion order as nodeSerializers; read through getEdgeSerializers.
   */
  private List edgeSerializers = new LinkedList();

  /**
   * The realizer-handler lookup is set only when createHandler returns non-null. The node and edge
   * lookups are set for every graph.
   */
  protected void addHandlers(final Graph graph, final SerializationContext ctx)
  {
    super.addHandlers(graph, ctx);
    final RealizerHandler realizerHandler = createHandler(graph, ctx);
    if (realizerHandler != null)
    {
      // The first call loads the class by name and stores it in the static field; later calls
      // reuse that object. A missing class surfaces as NoClassDefFoundError from loadClass.
      final Class realizerHandlerClazz = realizerHandlerClass != null ? realizerHandlerClass : (realizerHandlerClass = loadClass("app.io.xml.output.RealizerHandler"));
      ctx.setLookup(realizerHandlerClazz, realizerHandler);
    }

    final Class nodeLookupClazz = nodeLookupClass != null ? nodeLookupClass : (nodeLookupClass = loadClass("app.io.graphml.NodeLookup"));
    // Built with null, unlike the input lookups in addWriterSerializers, which get this instance.
    ctx.setLookup(nodeLookupClazz, new NodeLookup(null));

    final Class edgeLookupClazz = edgeLookupClass != null ? edgeLookupClass : (edgeLookupClass = loadClass("app.io.graphml.EdgeLookup"));
    ctx.setLookup(edgeLookupClazz, new EdgeLookup(null));
  }

  /**
   * Returns a ControllerHandler only for a BaseOverlay that has a GraphController. Otherwise it
   * returns null, and addHandlers then registers no realizer handler.
   */
  protected RealizerHandler createHandler(final Graph graph, final SerializationContext ctx)
  {
    if (graph instanceof BaseOverlay)
    {
      final GraphController controller = GraphController.forGraph(graph);
      if (controller != null)
      {
        return new ControllerHandler(controller, graph);
      }
    }
    return null;
  }

  /**
   * The default node serializers are registered before the reader and writer types, so a subclass
   * overriding registerDefaultTypes already has the lists available.
   */
  public GraphMLSerializers()
  {
    registerDefaultTypes();
    registerReaderTypes();
    registerWriterTypes();
  }

  /**
   * Input handlers are added in this order: node, edge, graph, type, and only for a BaseOverlay.
   * The shared handler is added last for every graph.
   */
  protected void addWriters(final Graph graph, final DeserializationContext ctx)
  {
    super.addWriters(graph, ctx);
    if (graph instanceof BaseOverlay)
    {
      ctx.addInputHandler(createNodeWriter());
      ctx.addInputHandler(createEdgeWriter());
      ctx.addInputHandler(createGraphWriter());
      ctx.addInputHandler(createTypeWriter());
    }
    ctx.addInputHandler(createSharedWriter());
  }

  protected InputHandler createTypeWriter()
  {
    return new TypeInputHandler(this);
  }

  protected InputHandler createNodeWriter()
  {
    return new NodeInputHandler(this);
  }

  protected InputHandler createEdgeWriter()
  {
    return new EdgeInputHandler(this);
  }

  protected InputHandler createGraphWriter()
  {
    return new GraphElementInputHandler(this);
  }

  protected InputHandler createSharedWriter()
  {
    return new SharedInputHandler(this);
  }

  /**
   * Output handlers are added as node, graph, edge for a BaseOverlay, with the shared handler last
   * for every graph.
   */
  protected void addReaders(final Graph graph, final SerializationContext ctx)
  {
    super.addReaders(graph, ctx);
    if (graph instanceof BaseOverlay)
    {
      ctx.addOutputHandler(createNodeReader());
      ctx.addOutputHandler(createGraphReader());
      ctx.addOutputHandler(createEdgeReader());
    }
    ctx.addOutputHandler(createSharedReader());
  }

  protected OutputHandler createSharedReader()
  {
    return new SharedOutputHandler(this);
  }

  protected OutputHandler createEdgeReader()
  {
    return new EdgeOutputHandler(this);
  }

  protected OutputHandler createGraphReader()
  {
    return new GraphElementOutputHandler(this);
  }

  protected OutputHandler createNodeReader()
  {
    return new NodeOutputHandler(this);
  }

  protected void addDefaultReaders(final Graph graph, final SerializationContext ctx)
  {
    super.addDefaultReaders(graph, ctx);

    // The same eleven codec types are registered as serializers here and as deserializers in
    // addDefaultWriters. Keep both lists matched when adding a codec.
    ctx.addSerializer(new PointCodec());
    ctx.addSerializer(new SizeCodec());

    ctx.addSerializer(new InsetsCodec());

    ctx.addSerializer(new ColorCodec());

    ctx.addSerializer(new FontCodec());

    ctx.addSerializer(new StrokeCodec());

    ctx.addSerializer(new ArrowCodec());

    ctx.addSerializer(new ShapeCodec());

    ctx.addSerializer(new ImageCodec());

    ctx.addSerializer(new LineTypeCodec());

    ctx.addSerializer(new PathCodec());

  }

  protected void addDefaultWriters(final Graph graph, final DeserializationContext ctx)
  {
    super.addDefaultWriters(graph, ctx);

    // Mirrors addDefaultReaders with fresh instances of the same eleven codecs.
    ctx.addDeserializer(new PointCodec());
    ctx.addDeserializer(new SizeCodec());

    ctx.addDeserializer(new InsetsCodec());

    ctx.addDeserializer(new ColorCodec());

    ctx.addDeserializer(new FontCodec());

    ctx.addDeserializer(new StrokeCodec());

    ctx.addDeserializer(new ArrowCodec());

    ctx.addDeserializer(new ShapeCodec());

    ctx.addDeserializer(new ImageCodec());

    ctx.addDeserializer(new LineTypeCodec());

    ctx.addDeserializer(new PathCodec());

  }

  private void registerWriterTypes()
  {
    try
    {
      // The cast picks the DeserializationHandler role of this label-model serializer;
      // registerReaderTypes registers a separate instance in its SerializationHandler role.
      super.addWriterType((DeserializationHandler) new NodeLabelModelSerializer());
      super.addWriterType(new NodeStyleReader());
      super.addWriterType(new EdgeStyleReader());
      super.addWriterType(new LabelStyleReader());
      super.addWriterType(new OverlayStateReader());
      super.addWriterType(new PortStyleReader());
      super.addWriterType(new GroupStyleReader());
      super.addWriterType(new BendStyleReader());
      super.addWriterType(new LabelModelReader());
      super.addWriterType((DeserializationHandler) new PortLabelModelSerializer());
      super.addWriterType((DeserializationHandler) new EdgeLabelModelSerializer());
      super.addWriterType(new GraphSettingsReader(this));
      super.addWriterType(new LayerReader(this));
      super.addWriterType(new ValueReader(this));
      super.addWriterType(new EdgeValueReader(this));
    }
    catch (Throwable thrown)
    {
      // Rethrows whatever a constructor threw, checked exceptions such as OutputException
      // included, without this method declaring it. The RuntimeException return type lets the call
      // site use throw so the compiler sees the block end.
      throw sneakyThrow(thrown);
    }
  }

  private void registerReaderTypes()
  {
    try
    {
      // Each type here pairs with the DeserializationHandler registered at the same position in
      // registerWriterTypes. For example, ValueWriter pairs with ValueReader.
      super.addReaderType((SerializationHandler) new NodeLabelModelSerializer());
      super.addReaderType(new NodeStyleWriter());
      super.addReaderType(new EdgeStyleWriter());
      super.addReaderType(new LabelStyleWriter());
      super.addReaderType(new OverlayManager());
      super.addReaderType(new PortStyleWriter());
      super.addReaderType(new GroupStyleWriter());
      super.addReaderType(new BendStyleWriter());
      super.addReaderType(new LabelModelWriter());
      super.addReaderType((SerializationHandler) new PortLabelModelSerializer());
      super.addReaderType((SerializationHandler) new EdgeLabelModelSerializer());
      super.addReaderType(new GraphSettingsWriter(this));
      super.addReaderType(new LayerWriter(this));
      super.addReaderType(new ValueWriter(this));
      super.addReaderType(new EdgeValueWriter(this));
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  protected void addWriterSerializers(final Graph graph, final DeserializationContext ctx)
  {
    super.addWriterSerializers(graph, ctx);
    final Class graphInputLookupClazz = graphInputLookupClass != null ? graphInputLookupClass : (graphInputLookupClass = loadClass("app.io.graphml.GraphInputLookup"));
    // Only the graph input lookup is built with null. The node, edge, label, port and group
    // lookups receive this instance.
    ctx.setLookup(graphInputLookupClazz, new GraphInputLookup(null));

    final Class nodeInputLookupClazz = nodeInputLookupClass != null ? nodeInputLookupClass : (nodeInputLookupClass = loadClass("app.io.graphml.NodeInputLookup"));
    ctx.setLookup(nodeInputLookupClazz, new NodeInputLookup(this));

    final Class edgeInputLookupClazz = edgeInputLookupClass != null ? edgeInputLookupClass : (edgeInputLookupClass = loadClass("app.io.graphml.EdgeInputLookup"));
    ctx.setLookup(edgeInputLookupClazz, new EdgeInputLookup(this));

    final Class labelInputLookupClazz = labelInputLookupClass != null ? labelInputLookupClass : (labelInputLookupClass = loadClass("app.io.graphml.LabelInputLookup"));
    ctx.setLookup(labelInputLookupClazz, new LabelInputLookup(this));

    final Class portInputLookupClazz = portInputLookupClass != null ? portInputLookupClass : (portInputLookupClass = loadClass("app.io.graphml.PortInputLookup"));
    ctx.setLookup(portInputLookupClazz, new PortInputLookup(this));

    final Class groupInputLookupClazz = groupInputLookupClass != null ? groupInputLookupClass : (groupInputLookupClass = loadClass("app.io.graphml.GroupInputLookup"));
    ctx.setLookup(groupInputLookupClazz, new GroupInputLookup(this));


    // Shares the cached EdgeLookup class object with addHandlers, but registers it on the
    // deserialization context.
    final Class edgeLookupClazz = edgeLookupClass != null ? edgeLookupClass : (edgeLookupClass = loadClass("app.io.graphml.EdgeLookup"));
    ctx.setLookup(edgeLookupClazz, new EdgeLookup(null));
  }

  protected void addReaderSerializers(Graph graph, SerializationContext ctx)
  {
    super.addReaderSerializers(graph, ctx);

    // Appended directly to the context's handler list, after any handlers the superclass added.
    ctx.getSerializationHandlers().add(new OutputResourceHandler(this));


    final Class outputLookupClazz = outputLookupClass != null ? outputLookupClass : (outputLookupClass = loadClass("app.io.graphml.OutputLookup"));
    ctx.setLookup(outputLookupClazz, new OutputLookup());
  }

  protected void addWriterResources(Graph graph, DeserializationContext ctx)
  {
    super.addWriterResources(graph, ctx);
    ctx.getDeserializationHandlers().add(new InputResourceHandler(this));
  }

  protected GraphParser createGraphSerializer(final DeserializationContext ctx, final Graph graph)
  {
    // A BaseOverlay with a controller gets ControllerGraphParser, and one without gets
    // OverlayGraphParser. Any other graph falls back to the superclass parser.
    if (graph instanceof BaseOverlay)
    {
      final GraphController controller = GraphController.forGraph(graph);
      if (controller != null)
      {
        return new ControllerGraphParser();
      }
      return new OverlayGraphParser();
    }
    return super.createGraphSerializer(ctx, graph);
  }

  protected void registerDefaultTypes()
  {
    // Because of front insertion, the final order after this method is CustomNodeSerializer,
    // TableNodeSerializer, and so on down to RectangleNodeSerializer last. A serializer added
    // later by a caller goes ahead of all of these.
    addNodeSerializer(new RectangleNodeSerializer());
    addNodeSerializer(new RoundRectNodeSerializer());
    addNodeSerializer(new EllipseNodeSerializer());
    addNodeSerializer(new DiamondNodeSerializer());
    addNodeSerializer(new HexagonNodeSerializer());
    addNodeSerializer(new TriangleNodeSerializer());
    addNodeSerializer(new OctagonNodeSerializer());
    addNodeSerializer(new ParallelogramNodeSerializer());
    addNodeSerializer(new ImageNodeSerializer());

    addNodeSerializer(new TextNodeSerializer());

    addNodeSerializer(new IconNodeSerializer());

    addNodeSerializer(new GroupNodeSerializer());

    addNodeSerializer(new TableNodeSerializer());

    addNodeSerializer(new CustomNodeSerializer());
  }

  protected void addReaderProperties(Graph graph, SerializationContext ctx)
  {
    super.addReaderProperties(graph, ctx);
    // Output is told to skip realizers it does not recognise.
    ctx.setProperty("y.io.graphml.output.SerializationProperties.IGNORE_UNKNOWN_REALIZERS", Boolean.TRUE);
  }

  protected void addWriterProperties(Graph graph, DeserializationContext ctx)
  {
    super.addWriterProperties(graph, ctx);
    // Input is told to skip unknown realizers, resource errors and postprocessor errors, so these
    // cases do not abort a read.
    ctx.setProperty("y.io.graphml.input.DeserializationProperties.IGNORE_UNKNOWN_REALIZERS", Boolean.TRUE);
    ctx.setProperty("y.io.graphml.input.DeserializationProperties.IGNORE_RESOURCE_ERRORS", Boolean.TRUE);
    ctx.setProperty("y.io.graphml.graph2d.PostprocessorInputHandler.IGNORE_POSTPROCESSOR_ERRORS", Boolean.TRUE);
  }

  public void addNodeSerializer(final NodeSerializer serializer)
  {
    if (serializer == null)
    {
      throw new IllegalArgumentException("serializer may not be null");
    }
    // A null serializer is rejected before insertion, so the list holds no nulls for ValueWriter
    // to call.
    nodeSerializers.add(0, serializer);
  }

  public void addEdgeSerializer(final EdgeSerializer serializer)
  {
    if (serializer == null)
    {
      throw new IllegalArgumentException("serializer may not be null");
    }
    edgeSerializers.add(0, serializer);
  }

  public void removeNodeSerializer(final NodeSerializer serializer)
  {
    // Removes the first equal entry only; an absent serializer leaves the list unchanged.
    nodeSerializers.remove(serializer);
  }

  public void removeEdgeSerializer(final EdgeSerializer serializer)
  {
    edgeSerializers.remove(serializer);
  }

  static Class loadClass(final String requestClassName)
  {
    try
    {
      return Class.forName(requestClassName);
    }
    catch (ClassNotFoundException e)
    {
      // The checked ClassNotFoundException becomes an unchecked Error carrying the same message.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  // Class objects resolved by name on first use.
  static Class realizerHandlerClass;
  static Class nodeLookupClass;
  static Class edgeLookupClass;
  static Class dataClass;
  static Class stringClass;
  static Class graphInputLookupClass;
  static Class nodeInputLookupClass;
  static Class edgeInputLookupClass;
  static Class labelInputLookupClass;
  static Class portInputLookupClass;
  static Class groupInputLookupClass;
  static Class outputLookupClass;
  static Class colorClass;

  static List getNodeSerializers(final GraphMLSerializers serializer)
  {
    // Returns the live list rather than a copy, so callers see later additions and removals.
    return serializer.nodeSerializers;
  }

  static List getEdgeSerializers(final GraphMLSerializers serializer)
  {
    return serializer.edgeSerializers;
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E
  {
    // The cast to E is unchecked and erased, so the throwable passes through unchanged.
    throw (E) thrown;
  }
}
