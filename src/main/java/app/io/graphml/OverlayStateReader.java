package app.io.graphml;

import app.graphml.OverlayState;
import app.io.xml.RecordHandler;

/**
 * Reads OverlayState elements in the graphml namespace, as OverlayManager writes them.
 */
class OverlayStateReader extends RecordHandler {
  OverlayStateReader() {
    super("OverlayState", OverlayState.class);
  }
}
