package app.graphml;

import app.base.Graph;
import app.io.xml.GraphObject;
import app.io.xml.input.CreationProperties;
import app.io.xml.input.DeserializationHandler;
import app.io.xml.input.InputException;
import app.io.xml.input.ObjectResolver;
import app.io.xml.input.ParseContext;
import app.io.xml.input.ParseEvent;
import app.io.xml.output.IdProvider;
import app.io.xml.output.OutputException;
import app.io.xml.output.SerializationHandler;
import app.io.xml.output.WriteContext;
import app.io.xml.output.WriteEvent;
import app.io.xml.output.XmlWriter;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Reads and writes PortLabelModel and its parameters as elements in the graphml namespace. Other
 * items are left unhandled.
 */
public final class PortLabelModelSerializer implements SerializationHandler, DeserializationHandler {
  private static final String PORT_LABEL_MODEL_TAG = "PortLabelModel";
  private static final String PORT_LABEL_MODEL_PARAMETER_TAG = "PortLabelModelParameter";

  public void deserialize(ParseEvent context) throws InputException {
    Node node = context.getCurrentNode();
    // Node type 1 is a DOM element. Anything else, or another namespace, is ignored without
    // setting a result.
    if (node.getNodeType() != 1 || !"http://www.yworks.com/xml/graphml".equals(node.getNamespaceURI()))
      return; 
    String localName = node.getLocalName();
    if ("PortLabelModel".equals(localName)) {
      // Absent attributes default to offset 0.0 and localCandidatesEnabled true. A malformed
      // offset throws NumberFormatException. Boolean.valueOf turns anything but "true", ignoring
      // case, into false.
      double offset = 0.0D;
      boolean localCandidatesEnabled = true;
      NamedNodeMap attributes = node.getAttributes();
      Node item = attributes.getNamedItem("offset");
      if (item != null)
        offset = Double.parseDouble(item.getNodeValue()); 
      item = attributes.getNamedItem("localCandidatesEnabled");
      if (item != null)
        localCandidatesEnabled = Boolean.valueOf(item.getNodeValue()).booleanValue(); 
      context.setResult(new PortLabelModel(offset, localCandidatesEnabled));
      return;
    } 
    if (!"PortLabelModelParameter".equals(localName))
      return; 
    Object nodeItem = null;
    NamedNodeMap attributes = node.getAttributes();
    // The port reference stays null when the id is missing, resolves to something other than a
    // NodeItem, or the node has no realizer.
    Node byteValue = attributes.getNamedItem("id");
    if (byteValue != null) {
      ParseContext handler = context.getContext();
      CreationProperties idHandler = (CreationProperties)handler.lookup(CreationProperties.class);
      GraphObject item = ((ObjectResolver)handler.lookup(ObjectResolver.class)).resolve(handler, (String)idHandler.get("y.io.graphml.input.CreationPropertyKeys.NODE_ID"), byteValue.getNodeValue());
      if (item instanceof NodeItem) {
        NodeItem nodeItem1 = (NodeItem)item;
        RenderFlags realizer = nodeItem1.getRealizer();
        if (realizer != null)
          nodeItem = realizer.getPortReference(nodeItem1); 
      } 
    } 
    // A missing position defaults to 0, the same value as "north".
    byte byteValue1 = 0;
    byteValue = attributes.getNamedItem("position");
    if (byteValue != null)
      byteValue1 = parseSide(byteValue.getNodeValue()); 
    context.setResult(new PortLabelParameter(nodeItem, byteValue1));
  }

  public void serialize(WriteEvent context) throws OutputException {
    Object object = context.getItem();
    if (object instanceof PortLabelModel) {
      PortLabelModel pm = (PortLabelModel)object;
      XmlWriter writer = context.getWriter();
      writer.writeStartElement("PortLabelModel", "http://www.yworks.com/xml/graphml");
      writer.writeAttribute("offset", pm.getOffset());
      writer.writeAttribute("localCandidatesEnabled", pm.isLocalCandidatesEnabled());
      writer.writeEndElement();
      context.setHandled(true);
      return;
    } 
    if (!PortLabelModel.isPortLabelParameter(object))
      return; 
    PortLabelParameter modelPm = PortLabelModel.toPortLabelParameter(object);
    XmlWriter writer = context.getWriter();
    writer.writeStartElement("PortLabelModelParameter", "http://www.yworks.com/xml/graphml");
    // The id is written only when a current node realizer is set and the node is found. Otherwise
    // the element carries only the position.
    writeNodeId(modelPm, writer, context.getContext());
    writer.writeAttribute("position", formatSide(modelPm.position));
    writer.writeEndElement();
    context.setHandled(true);
  }

  private void writeNodeId(PortLabelParameter pl, XmlWriter writer, WriteContext sctx) {
    Object realizer = sctx.getProperty("y.io.graphml.output.SerializationProperties.CURRENT_NODE_REALIZER");
    if (realizer instanceof RenderFlags) {
      Graph graph = (Graph)sctx.getGraph();
      NodeItem node = PortLabelModel.findNodeItem((RenderFlags)realizer, pl);
      if (node == null)
        return; 
      String id = ((IdProvider)sctx.lookup(IdProvider.class)).getId(node, graph, sctx);
      writer.writeAttribute("id", id);
    } 
  }

  // Accepts a side name or a plain numeric position; unparsable values map to 0.
  private byte parseSide(String id) {
    // Side names match regardless of case. Numeric text is parsed from the original string: "7"
    // gives 7, while "300" overflows a byte and gives 0.
    String side = id.toLowerCase();
    if ("north".equals(side))
      return 0; 
    if ("south".equals(side))
      return 1; 
    if ("east".equals(side))
      return 2; 
    if ("west".equals(side))
      return 3; 
    if ("center".equals(side))
      return 4; 
    try {
      return Byte.parseByte(id);
    } catch (NumberFormatException numberFormatException) {
      return 0;
    } 
  }

  /**
   * This is the inverse of parseSide for 0 to 4. Other values are written as numbers that
   * parseSide reads back unchanged, for example 7 to "7" to 7.
   */
  private String formatSide(byte side) {
    switch (side) {
      case 0:
        return "north";
      case 1:
        return "south";
      case 2:
        return "east";
      case 3:
        return "west";
      case 4:
        return "center";
    } 
    return Byte.toString(side);
  }
}
