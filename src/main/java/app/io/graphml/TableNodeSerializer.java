/*
 * Serializes TableNodeRealizer nodes as TableNode elements, adding rows and columns attributes to
 * the common geometry attributes. On reading, the table is built from those counts, and
 * NodeSerializer.read then sets the frame, labels and ports.
 */
package app.io.graphml;

import app.graphml.BaseNodeRealizer;
import app.graphml.TableNodeRealizer;
import app.io.xml.input.InputException;
import app.io.xml.input.ParseContext;
import app.io.xml.output.OutputException;
import app.io.xml.output.WriteContext;
import app.io.xml.output.XmlWriter;
import org.w3c.dom.Element;

/**
 * Writes and reads table nodes: their rows and columns.
 */
class TableNodeSerializer extends NodeSerializer {
  TableNodeSerializer() {
    super("TableNode", TableNodeRealizer.class);
  }

  public void writeAttributes(BaseNodeRealizer realizer, XmlWriter writer, WriteContext context) throws OutputException {
    // The geometry attributes are written first, then the table counts.
    super.writeAttributes(realizer, writer, context);
    TableNodeRealizer table = (TableNodeRealizer) realizer;
    writer.writeAttribute("rows", Integer.toString(table.getRows())).writeAttribute("columns", Integer.toString(table.getColumns()));
  }

  protected BaseNodeRealizer createRealizer(Element element, ParseContext context) throws InputException {
    // Counts are parsed as doubles and truncated, so "2.0" reads as 2. A missing or non-numeric
    // attribute makes number raise InputException.
    return new TableNodeRealizer((int) number(element, "rows"), (int) number(element, "columns"));
  }
}
