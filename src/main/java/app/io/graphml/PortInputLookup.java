package app.io.graphml;

import app.graphml.BaseNodeRealizer;
import java.awt.geom.Point2D;

/**
 * Gives a realizer a port read for it.
 */
class PortInputLookup {
  PortInputLookup(GraphMLSerializers owner) {
  }

  void addPort(BaseNodeRealizer realizer, Point2D.Double port) {
    realizer.getPorts().add(port);
  }
}
