/*
 * Writes, as data of the graphml scope under the name resources, one Resource element per entry
 * gathered in the OutputLookup, with the entry's index as id and its formatted text as content.
 */
package app.io.graphml;

import app.io.xml.GraphMLHandler;
import app.io.xml.output.OutputHandler;
import app.io.xml.output.WriteContext;
import app.io.xml.output.XmlWriter;
import java.util.List;

/**
 * Writes the shared resources, after the graph, each once under its id.
 */
class SharedOutputHandler implements OutputHandler {
  SharedOutputHandler(GraphMLSerializers owner) {
  }

  public String getScope() {
    return "graphml";
  }

  public String getName() {
    return "resources";
  }

  /**
   * GraphMLHandler writes graphml-scope data after the graph element closes, so every ResourceRef
   * written for nodes and edges has already been added.
   */
  public void writeValue(WriteContext context, Object item) {
    XmlWriter writer = context.getWriter();
    List<Object> resources = ((OutputLookup) context.lookup(OutputLookup.class)).getResources();
    // Ids run 0 to n-1 in the order the resources were added, matching the refids written by
    // OutputResourceHandler.
    for (int id = 0; id < resources.size(); id++) {
      writer.writeStartElement("Resource", GraphMLHandler.Y_NS).writeAttribute("id", Integer.toString(id))
          .writeText(context.format(resources.get(id))).writeEndElement();
    }
  }
}
