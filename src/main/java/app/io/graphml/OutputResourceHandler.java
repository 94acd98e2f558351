/*
 * Turns each BufferedImage being serialized into a ResourceRef element whose refid is the image's
 * index in the write's OutputLookup. Other items are left for other handlers.
 */
package app.io.graphml;

import app.io.xml.GraphMLHandler;
import app.io.xml.output.SerializationHandler;
import app.io.xml.output.WriteEvent;
import java.awt.image.BufferedImage;

/**
 * Writes an image as a reference to a shared resource, which SharedOutputHandler writes once.
 */
class OutputResourceHandler implements SerializationHandler {
  OutputResourceHandler(GraphMLSerializers owner) {
  }

  public void serialize(WriteEvent event) {
    if (event.getItem() instanceof BufferedImage) {
      // The same image instance, compared by identity, gets the same id each time it appears.
      int id = ((OutputLookup) event.getContext().lookup(OutputLookup.class)).add(event.getItem());
      event.getWriter().writeStartElement("ResourceRef", GraphMLHandler.Y_NS).writeAttribute("refid", Integer.toString(id)).writeEndElement();
      event.setHandled(true);
    }
  }
}
