package app.io.graphml;

import app.base.Node;
import app.graphml.Layer;
import app.io.xml.GraphMLHandler;
import app.io.xml.output.IdProvider;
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
    IdProvider ids = (IdProvider) event.getContext().lookup(IdProvider.class);
    writer.writeStartElement("Layer", GraphMLHandler.Y_NS).writeAttribute("name", layer.name());
    for (Node node : layer.nodes()) {
      writer.writeStartElement("Member", GraphMLHandler.Y_NS).writeAttribute("ref", ids.getId(node, event.getContext().getGraph(), event.getContext())).writeEndElement();
    }
    writer.writeEndElement();
    event.setHandled(true);
  }
}
