package app.io.graphml;

import app.graphml.NodeLabel;
import app.graphml.BaseNodeRealizer;

/**
 * Gives a realizer a label read for it.
 */
class LabelInputLookup {
  LabelInputLookup(GraphMLSerializers owner) {
  }

  void addLabel(BaseNodeRealizer realizer, NodeLabel label) {
    realizer.getLabels().add(label);
  }
}
