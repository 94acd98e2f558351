/*
 * Records the item being dragged, then starts the AWT drag with the item's string form as the
 * transferable and a DragEndAdapter holding this controller as listener.
 */
package app.graphml;

import java.awt.datatransfer.StringSelection;
import java.awt.dnd.DragGestureEvent;

/**
 * Starts drags of graph objects and knows the object being dragged.
 */
public class DragController {
  private Object draggedObject;

  public void startDrag(DragGestureEvent e, Object item) {
    draggedObject = item;
    // String.valueOf gives the text "null" for a null item; the item is recorded before this call,
    // even if it throws.
    e.startDrag(null, new StringSelection(String.valueOf(item)), new DragEndAdapter(this));
  }

  public Object getDraggedObject() {
    return draggedObject;
  }

  static void setDraggedObject(DragController controller, Object item) {
    controller.draggedObject = item;
  }
}
