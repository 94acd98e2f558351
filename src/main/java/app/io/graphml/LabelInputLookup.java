package app.io.graphml;

import app.graphml.NodeLabel;
import app.graphml.NodeRealizer2;

/**
 * Gives a realizer a label read for it.
 */
class LabelInputLookup {
  LabelInputLookup(GraphMLSerializers owner) {
  }

  void addLabel(NodeRealizer2 realizer, NodeLabel label) {
    realizer.getLabels().add(label);
  }
}
