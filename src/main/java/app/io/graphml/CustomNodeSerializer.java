/*
 * Serializes NodeRealizer nodes as GenericNode elements, adding the realizer's configuration name
 * as an attribute. Reading builds a plain NodeRealizer and applies the named configuration through
 * this serializer's own RealizerConfigs, so configurations must be registered there through
 * getConfigs before parsing.
 */
package app.io.graphml;

import app.graphml.NodeRealizer;
import app.graphml.BaseNodeRealizer;
import app.graphml.RealizerConfigs;
import app.io.xml.input.InputException;
import app.io.xml.input.ParseContext;
import app.io.xml.output.OutputException;
import app.io.xml.output.WriteContext;
import app.io.xml.output.XmlWriter;
import org.w3c.dom.Element;

/**
 * Writes and reads generic node realizers by the name of their configuration, which the
 * serializer's RealizerConfigs must hold when the node is read.
 */
public class CustomNodeSerializer extends NodeSerializer {
  private final RealizerConfigs configs = new RealizerConfigs();

  public CustomNodeSerializer() {
    super("GenericNode", NodeRealizer.class);
  }

  public RealizerConfigs getConfigs() {
    return configs;
  }

  public void writeAttributes(BaseNodeRealizer realizer, XmlWriter writer, WriteContext context) throws OutputException {
    super.writeAttributes(realizer, writer, context);
    String name = ((NodeRealizer) realizer).getConfigName();
    // A null name writes no attribute, and reading such an element leaves the configuration unset.
    if (name != null) {
      writer.writeAttribute("configuration", name);
    }
  }

  protected BaseNodeRealizer createRealizer(Element element, ParseContext context) throws InputException {
    NodeRealizer realizer = new NodeRealizer();
    if (element.hasAttribute("configuration")) {
      try {
        configs.setConfig(realizer, element.getAttribute("configuration"));
      } catch (IllegalArgumentException e) {
        throw new InputException(e.getMessage());
      }
    }
    return realizer;
  }
}
