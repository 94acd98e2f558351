/*
 * Clears the controller's dragged object when a drag-and-drop operation ends, whether or not the
 * drop succeeded.
 */
package app.graphml;

import java.awt.dnd.DragSourceAdapter;
import java.awt.dnd.DragSourceDropEvent;

class DragEndAdapter extends DragSourceAdapter {
  private final DragController controller;

  DragEndAdapter(DragController controller) {
    this.controller = controller;
  }

  public void dragDropEnd(DragSourceDropEvent e) {
    DragController.setDraggedObject(this.controller, null);
  }
}
