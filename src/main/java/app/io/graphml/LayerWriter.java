/*
 * Writes each Layer item as a Layer element in the graphml namespace with its name attribute and
 * its nodes as content through MemberRefs, then marks the event handled; other items are ignored.
 */
package app.io.graphml;

import app.graphml.Layer;
import app.io.xml.GraphMLHandler;
import app.io.xml.output.SerializationHandler;
import app.io.xml.output.WriteEvent;
import app.io.xml.output.XmlWriter;

/**
 * Writes a layer with its nodes by id; LayerReader reads it.
 */
class LayerWriter implements SerializationHandler {
  LayerWriter(GraphMLSerializers owner) {
  }

  public void serialize(WriteEvent event) {
    if (!(event.getItem() instanceof Layer)) {
      return;
    }
    Layer layer = (Layer) event.getItem();
    XmlWriter writer = event.getWriter();
    writer.writeStartElement("Layer", GraphMLHandler.Y_NS).writeAttribute("name", layer.name());
    // The references must be written before the end element so they end up inside the Layer
    // element.
    MemberRefs.write(layer.nodes(), writer, event.getContext());
    writer.writeEndElement();
    event.setHandled(true);
  }
}
