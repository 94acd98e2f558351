package app.io.graphml;

import app.graphml.OverlayState;
import app.io.xml.RecordHandler;

/**
 * Writes OverlayState as an element in the graphml namespace; OverlayStateReader reads it.
 */
class OverlayManager extends RecordHandler {
  OverlayManager() {
    super("OverlayState", OverlayState.class);
  }
}
