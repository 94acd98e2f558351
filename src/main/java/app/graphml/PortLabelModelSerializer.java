/*
 * Reads and writes two GraphML elements in one namespace: PortLabelModel, carrying an offset and a
 * local-candidates flag, and PortLabelModelParameter, carrying a node reference and a side.
 * deserialize turns such an element into a model or parameter and sets it as the event result,
 * while serialize writes the matching element and marks the event handled. Other nodes and objects
 * pass through without a result or handling. Sides travel as the lowercase names north, south,
 * east, west and center for codes 0 to 4, and any other code as its number.
 */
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

public final class PortLabelModelSerializer implements SerializationHandler, DeserializationHandler {
  private static final String PORT_LABEL_MODEL_TAG = "PortLabelModel";
  private static final String PORT_LABEL_MODEL_PARAMETER_TAG = "PortLabelModelParameter";

  public void deserialize(ParseEvent event) throws InputException {
    Node node = event.getCurrentNode();
    // Anything but an element, or another namespace, is ignored without setting a result.
    if (node.getNodeType() != Node.ELEMENT_NODE || !"http://www.yworks.com/xml/graphml".equals(node.getNamespaceURI()))
      return; 
    String localName = node.getLocalName();
    if (PORT_LABEL_MODEL_TAG.equals(localName)) {
      // Defaults used when an attribute is absent: offset 0.0 and local candidates enabled.
      double offset = 0.0D;
      boolean localCandidatesEnabled = true;
      NamedNodeMap attributes = node.getAttributes();
      Node item = attributes.getNamedItem("offset");
      // A non-numeric offset makes Double.parseDouble throw NumberFormatException, which is not an
      // InputException.
      if (item != null)
        offset = Double.parseDouble(item.getNodeValue()); 
      item = attributes.getNamedItem("localCandidatesEnabled");
      if (item != null)
        localCandidatesEnabled = Boolean.valueOf(item.getNodeValue()).booleanValue(); 
      event.setResult(new PortLabelModel(offset, localCandidatesEnabled));
      return;
    } 
    if (!PORT_LABEL_MODEL_PARAMETER_TAG.equals(localName))
      return; 
    // Stays null when the id attribute is missing, resolves to something other than a NodeItem, or
    // the node has no realizer; the parameter is still built with the null reference.
    Object portReference = null;
    NamedNodeMap attributes = node.getAttributes();
    Node attribute = attributes.getNamedItem("id");
    if (attribute != null) {
      ParseContext parseContext = event.getContext();
      CreationProperties creationProperties = (CreationProperties)parseContext.lookup(CreationProperties.class);
      // The id text is resolved within the node-id creation property back into a graph object.
      GraphObject item = ((ObjectResolver)parseContext.lookup(ObjectResolver.class)).resolve(parseContext, (String)creationProperties.get("y.io.graphml.input.CreationPropertyKeys.NODE_ID"), attribute.getNodeValue());
      if (item instanceof NodeItem) {
        NodeItem nodeItem = (NodeItem)item;
        RenderFlags realizer = nodeItem.getRealizer();
        if (realizer != null)
          portReference = realizer.getPortReference(nodeItem); 
      } 
    } 
    // Position defaults to 0, written as north, when the attribute is absent.
    byte position = 0;
    attribute = attributes.getNamedItem("position");
    if (attribute != null)
      position = parseSide(attribute.getNodeValue()); 
    event.setResult(new PortLabelParameter(portReference, position));
  }

  public void serialize(WriteEvent event) throws OutputException {
    Object object = event.getItem();
    if (object instanceof PortLabelModel) {
      PortLabelModel model = (PortLabelModel)object;
      XmlWriter writer = event.getWriter();
      writer.writeStartElement(PORT_LABEL_MODEL_TAG, "http://www.yworks.com/xml/graphml");
      writer.writeAttribute("offset", model.getOffset());
      writer.writeAttribute("localCandidatesEnabled", model.isLocalCandidatesEnabled());
      writer.writeEndElement();
      event.setHandled(true);
      return;
    } 
    // Objects that are neither a model nor a port label parameter are left unhandled.
    if (!PortLabelModel.isPortLabelParameter(object))
      return; 
    PortLabelParameter parameter = PortLabelModel.toPortLabelParameter(object);
    XmlWriter writer = event.getWriter();
    writer.writeStartElement(PORT_LABEL_MODEL_PARAMETER_TAG, "http://www.yworks.com/xml/graphml");
    writeNodeId(parameter, writer, event.getContext());
    // formatSide mirrors parseSide, so a written position reads back as the same byte: 2 writes
    // "east" and parses to 2, and 7 writes "7" and parses to 7.
    writer.writeAttribute("position", formatSide(parameter.position));
    writer.writeEndElement();
    event.setHandled(true);
  }

  /**
   * Writes no id when the current realizer property is missing or not a RenderFlags, or when no
   * node matches the parameter; reading such an element back yields a null port reference.
   */
  private void writeNodeId(PortLabelParameter parameter, XmlWriter writer, WriteContext context) {
    Object realizer = context.getProperty("y.io.graphml.output.SerializationProperties.CURRENT_NODE_REALIZER");
    if (realizer instanceof RenderFlags) {
      Graph graph = context.getGraph();
      NodeItem node = PortLabelModel.findNodeItem((RenderFlags)realizer, parameter);
      if (node == null)
        return; 
      String id = ((IdProvider)context.lookup(IdProvider.class)).getId(node, graph, context);
      writer.writeAttribute("id", id);
    } 
  }

  // Accepts a side name or a plain numeric position; unparsable values map to 0.
  private byte parseSide(String text) {
    // Names match in any case, so "North" and "NORTH" both give 0, while the numeric fallback
    // parses the original text: "3" gives 3, and "300", outside the byte range, gives 0.
    String side = text.toLowerCase();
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
      return Byte.parseByte(text);
    } catch (NumberFormatException e) {
      return 0;
    } 
  }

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
    // Codes outside 0 to 4, negatives included, are written as plain numbers, so -1 becomes "-1".
    return Byte.toString(side);
  }
}
