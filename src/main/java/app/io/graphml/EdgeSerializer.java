package app.io.graphml;

import app.geom.Path;
import app.graphml.EdgeRealizer;
import app.io.xml.input.InputException;
import app.io.xml.input.ParseContext;
import app.io.xml.output.WriteContext;
import app.io.xml.output.XmlWriter;
import org.w3c.dom.Element;

/**
 * Writes edge realizers as an element in the graphml namespace, with their path as an attribute,
 * and reads that element back.
 */
public class EdgeSerializer extends ElementSerializer {
  public EdgeSerializer(String elementName) {
    super(elementName);
  }

  public boolean canHandle(EdgeRealizer realizer, WriteContext context) {
    return true;
  }

  public void writeAttributes(EdgeRealizer realizer, XmlWriter writer, WriteContext context) {
    if (realizer.getPath() != null) {
      writer.writeAttribute("path", context.format(realizer.getPath()));
    }
  }

  public EdgeRealizer read(Element element, ParseContext context) throws InputException {
    return new EdgeRealizer(element.hasAttribute("path") ? (Path) context.parse(Path.class, element.getAttribute("path")) : null);
  }
}
