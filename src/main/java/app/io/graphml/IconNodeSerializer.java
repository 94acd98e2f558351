/*
 * Serializes IconNodeRealizer as IconNode elements, adding to the base attributes an icon
 * attribute with the icon path; reading builds the realizer from that attribute alone.
 */
package app.io.graphml;

import app.graphml.IconNodeRealizer;
import app.graphml.BaseNodeRealizer;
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

  public void writeAttributes(BaseNodeRealizer realizer, XmlWriter writer, WriteContext context) throws OutputException {
    super.writeAttributes(realizer, writer, context);
    writer.writeAttribute("icon", ((IconNodeRealizer) realizer).getIconPath());
  }

  protected BaseNodeRealizer createRealizer(Element element, ParseContext context) {
    // For a missing icon attribute, DOM getAttribute returns an empty string, not null.
    return new IconNodeRealizer(element.getAttribute("icon"));
  }
}
