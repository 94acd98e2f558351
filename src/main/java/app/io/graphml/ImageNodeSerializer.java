/*
 * Serializes ImageNodeRealizer as ImageNode elements whose content, after the base content, is
 * whatever the context writes for the image. Reading takes the first ResourceRef child and
 * resolves it through the context's deserialization, which InputResourceHandler can map to a
 * shared resource.
 */
package app.io.graphml;

import app.graphml.ImageNodeRealizer;
import app.graphml.BaseNodeRealizer;
import app.io.xml.input.GraphParser;
import app.io.xml.input.InputException;
import app.io.xml.input.ParseContext;
import app.io.xml.output.OutputException;
import app.io.xml.output.WriteContext;
import app.io.xml.output.XmlWriter;
import java.awt.image.BufferedImage;
import java.util.List;
import org.w3c.dom.Element;

/**
 * Writes and reads image nodes; the image goes through the context, as a shared resource.
 */
class ImageNodeSerializer extends NodeSerializer {
  ImageNodeSerializer() {
    super("ImageNode", ImageNodeRealizer.class);
  }

  public void writeContent(BaseNodeRealizer realizer, XmlWriter writer, WriteContext context) throws OutputException {
    super.writeContent(realizer, writer, context);
    context.serialize(((ImageNodeRealizer) realizer).getImage());
  }

  protected BaseNodeRealizer createRealizer(Element element, ParseContext context) throws InputException {
    List<Element> refs = GraphParser.children(element, "ResourceRef");
    // With no ResourceRef child the image is null; refs after the first are ignored.
    return new ImageNodeRealizer(refs.isEmpty() ? null : (BufferedImage) context.deserialize(refs.get(0)));
  }
}
