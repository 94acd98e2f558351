/*
 * Serializes TextNodeRealizer nodes as TextNode elements, adding text and font attributes to the
 * common geometry. Reading builds the realizer from those two attributes before
 * NodeSerializer.read applies the frame, labels and ports.
 */
package app.io.graphml;

import app.graphml.BaseNodeRealizer;
import app.graphml.TextNodeRealizer;
import app.io.xml.input.InputException;
import app.io.xml.input.ParseContext;
import app.io.xml.output.OutputException;
import app.io.xml.output.WriteContext;
import app.io.xml.output.XmlWriter;
import java.awt.Font;
import org.w3c.dom.Element;

/**
 * Writes and reads text nodes: the text and its font.
 */
class TextNodeSerializer extends NodeSerializer {
  TextNodeSerializer() {
    super("TextNode", TextNodeRealizer.class);
  }

  public void writeAttributes(BaseNodeRealizer realizer, XmlWriter writer, WriteContext context) throws OutputException {
    super.writeAttributes(realizer, writer, context);
    TextNodeRealizer text = (TextNodeRealizer) realizer;
    // The font goes through the context's codecs, so reading it back needs a codec whose type is
    // Font or a subtype of it.
    writer.writeAttribute("text", text.getText()).writeAttribute("font", context.format(text.getFont()));
  }

  protected BaseNodeRealizer createRealizer(Element element, ParseContext context) throws InputException {
    // If no codec handles Font, GraphContext.parse raises InputException, which fails the read.
    return new TextNodeRealizer(element.getAttribute("text"), (Font) context.parse(Font.class, element.getAttribute("font")));
  }
}
