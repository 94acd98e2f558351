package app.io.graphml;

import app.graphml.IconNodeRealizer;
import app.graphml.NodeRealizer2;
import app.io.xml.input.ParseContext;
import app.io.xml.output.OutputException;
import app.io.xml.output.WriteContext;
import app.io.xml.output.XmlWriter;
import org.w3c.dom.Element;

/**
 * Writes and reads icon nodes: the icon's resource path.
 */
class IconNodeSerializer extends NodeSerializer {
  IconNodeSerializer() {
    super("IconNode", IconNodeRealizer.class);
  }

  public void writeAttributes(NodeRealizer2 realizer, XmlWriter writer, WriteContext context) throws OutputException {
    super.writeAttributes(realizer, writer, context);
    writer.writeAttribute("icon", ((IconNodeRealizer) realizer).getIconPath());
  }

  protected NodeRealizer2 createRealizer(Element element, ParseContext context) {
    return new IconNodeRealizer(element.getAttribute("icon"));
  }
}
