/*
 * Serializes ShapeNodeRealizer nodes of a single shape, so each shape gets its own element name
 * and serializer instance.
 */
package app.io.graphml;

import app.graphml.BaseNodeRealizer;
import app.graphml.ShapeNodeRealizer;
import app.graphml.ShapeType;
import app.io.xml.input.ParseContext;
import app.io.xml.output.WriteContext;
import org.w3c.dom.Element;

/**
 * Writes and reads the shape nodes of one shape.
 */
abstract class ShapeNodeSerializer extends NodeSerializer {
  private final ShapeType shape;

  ShapeNodeSerializer(String elementName, ShapeType shape) {
    super(elementName, ShapeNodeRealizer.class);
    this.shape = shape;
  }

  /**
   * Matching on the shape as well as the class keeps each sibling serializer from claiming another
   * shape's realizers.
   */
  public boolean canHandle(BaseNodeRealizer realizer, WriteContext context) {
    return super.canHandle(realizer, context) && ((ShapeNodeRealizer) realizer).getShape() == shape;
  }

  protected BaseNodeRealizer createRealizer(Element element, ParseContext context) {
    // The shape comes from this serializer, not the element, and NodeSerializer.read then sets the
    // frame, labels and ports.
    return new ShapeNodeRealizer(shape);
  }
}
