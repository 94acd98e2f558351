/*
 * Handles write events whose item is an EdgeRealizer. It walks the owner's edge serializers in the
 * order getEdgeSerializers returns them, and the first whose canHandle accepts writes one element
 * with its prefix, name and namespace, carrying only the attributes from writeAttributes. Events
 * with other items are left for other handlers.
 */
package app.io.graphml;

import app.graphml.EdgeRealizer;
import app.io.xml.output.SerializationHandler;
import app.io.xml.output.WriteEvent;
import app.io.xml.output.XmlWriter;

/**
 * Writes edge realizers through the first of the owner's edge serializers that handles them,
 * newest first; EdgeValueReader reads them.
 */
class EdgeValueWriter implements SerializationHandler {
  private final GraphMLSerializers owner;

  EdgeValueWriter(GraphMLSerializers owner) {
    this.owner = owner;
  }

  public void serialize(WriteEvent event) {
    if (!(event.getItem() instanceof EdgeRealizer)) {
      return;
    }
    EdgeRealizer realizer = (EdgeRealizer) event.getItem();
    // The loop stops at the first match; if no serializer accepts, the event is left unhandled.
    for (Object element : GraphMLSerializers.getEdgeSerializers(owner)) {
      EdgeSerializer serializer = (EdgeSerializer) element;
      if (serializer.canHandle(realizer, event.getContext())) {
        XmlWriter writer = event.getWriter();
        writer.writeStartElement(serializer.getNamespacePrefix(), serializer.getElementName(), serializer.getNamespaceUri());
        serializer.writeAttributes(realizer, writer, event.getContext());
        writer.writeEndElement();
        event.setHandled(true);
        return;
      }
    }
  }
}
