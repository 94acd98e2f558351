package app.io.graphml;

import app.graphml.BaseOverlay;
import app.io.xml.input.ParseContext;

/**
 * Takes the graph-level values read: into the given overlay, or, without one, the graph read.
 */
class GraphInputLookup {
  private final BaseOverlay target;

  GraphInputLookup(BaseOverlay target) {
    this.target = target;
  }

  void addValue(ParseContext context, Object value) {
    (target != null ? target : (BaseOverlay) context.getGraph()).getValues().add(value);
  }
}
