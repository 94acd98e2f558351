/*
 * Writes a graphvalues entry in graph scope, the counterpart of GraphElementInputHandler: each
 * value of the overlay, in list order, becomes either a typed Value element or whatever the
 * serialization handlers write for it.
 */
package app.io.graphml;

import app.graphml.BaseOverlay;
import app.io.xml.GraphMLHandler;
import app.io.xml.output.OutputException;
import app.io.xml.output.OutputHandler;
import app.io.xml.output.WriteContext;

/**
 * Writes the graph-level values: numbers as typed Value elements, anything else through the
 * serialization handlers.
 */
class GraphElementOutputHandler implements OutputHandler {
  GraphElementOutputHandler(GraphMLSerializers owner) {
  }

  public String getScope() {
    return "graph";
  }

  public String getName() {
    return "graphvalues";
  }

  public void writeValue(WriteContext context, Object item) throws OutputException {
    // The item must be a BaseOverlay, or the cast throws.
    for (Object value : ((BaseOverlay) item).getValues()) {
      // A null type means the value matches none of the numeric types.
      DataType type = DataType.forValue(value, context);
      if (type != null) {
        context.getWriter().writeStartElement("Value", GraphMLHandler.Y_NS).writeAttribute("type", type.name)
            .writeText(type.formatValue(value)).writeEndElement();
      } else {
        context.serialize(value);
      }
    }
  }
}
