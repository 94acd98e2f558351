package app.io.graphml;

import app.geom.Box;
import app.graphml.NodeLabel;
import app.graphml.BaseNodeRealizer;
import app.io.xml.input.GraphParser;
import app.io.xml.input.InputException;
import app.io.xml.input.ParseContext;
import app.io.xml.output.OutputException;
import app.io.xml.output.WriteContext;
import app.io.xml.output.XmlWriter;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import org.w3c.dom.Element;

/**
 * Writes one kind of node realizer as an element in the graphml namespace, with its geometry as
 * attributes and its labels and ports as content, and reads that element back. A label's model
 * parameter is written inside the label's element through the context.
 */
public abstract class NodeSerializer extends ElementSerializer {
  private final Class kind;

  /**
   * A serializer of the realizers of the kind, and its subclasses.
   */
  protected NodeSerializer(String elementName, Class kind) {
    super(elementName);
    this.kind = kind;
  }

  public boolean canHandle(BaseNodeRealizer realizer, WriteContext context) {
    return kind.isInstance(realizer);
  }

  public void writeAttributes(BaseNodeRealizer realizer, XmlWriter writer, WriteContext context) throws OutputException {
    Rectangle2D bounds = realizer.getBounds();
    writer.writeAttribute("x", bounds.getX()).writeAttribute("y", bounds.getY())
        .writeAttribute("width", bounds.getWidth()).writeAttribute("height", bounds.getHeight());
  }

  public void writeContent(BaseNodeRealizer realizer, XmlWriter writer, WriteContext context) throws OutputException {
    for (NodeLabel label : realizer.getLabels()) {
      Box box = label.getLabelBox();
      writer.writeStartElement("NodeLabel", getNamespaceUri()).writeAttribute("x", box.getX()).writeAttribute("y", box.getY())
          .writeAttribute("width", box.getWidth()).writeAttribute("height", box.getHeight());
      if (label.getModelParameter() != null) {
        // The parameter's element shares the label's element with the text, which must stay unindented.
        writer.writeAttribute("xml:space", "preserve");
        context.serialize(label.getModelParameter());
      }
      writer.writeText(label.getText()).writeEndElement();
    }
    for (Point2D.Double port : realizer.getPorts()) {
      writer.writeStartElement("Port", getNamespaceUri()).writeAttribute("offset", context.format(port)).writeEndElement();
    }
  }

  public BaseNodeRealizer read(Element element, ParseContext context) throws InputException {
    BaseNodeRealizer realizer = createRealizer(element, context);
    realizer.setFrame(number(element, "x"), number(element, "y"), number(element, "width"), number(element, "height"));
    LabelInputLookup labels = (LabelInputLookup) context.lookup(LabelInputLookup.class);
    PortInputLookup ports = (PortInputLookup) context.lookup(PortInputLookup.class);
    for (Element label : GraphParser.children(element, "NodeLabel")) {
      NodeLabel nodeLabel = new NodeLabel(label.getTextContent(),
          new Box(number(label, "x"), number(label, "y"), number(label, "width"), number(label, "height")));
      for (Element parameter : GraphParser.children(label, "*")) {
        nodeLabel.setModelParameter(context.deserialize(parameter));
      }
      labels.addLabel(realizer, nodeLabel);
    }
    for (Element port : GraphParser.children(element, "Port")) {
      ports.addPort(realizer, (Point2D.Double) context.parse(Point2D.Double.class, port.getAttribute("offset")));
    }
    return realizer;
  }

  /**
   * A realizer of this kind, with what the element says of the kind.
   */
  protected abstract BaseNodeRealizer createRealizer(Element element, ParseContext context) throws InputException;

  static double number(Element element, String name) throws InputException {
    try {
      return Double.parseDouble(element.getAttribute(name));
    } catch (NumberFormatException e) {
      throw new InputException("Invalid content for " + name + ": " + element.getAttribute(name));
    }
  }
}
