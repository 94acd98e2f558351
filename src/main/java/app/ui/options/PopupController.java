package app.ui.options;

import javax.swing.JPopupMenu;

/**
 * Owns a popup and closes it when a PopupCloseListener asks.
 */
class PopupController {

    final JPopupMenu popup = new JPopupMenu();

    private boolean suppressed;

    PopupController() {
        popup.addPopupMenuListener(new PopupCloseListener(this));
    }

    static void setSuppressed(PopupController controller, boolean suppressed) {
        controller.suppressed = suppressed;
    }

    static boolean isSuppressed(PopupController controller) {
        return controller.suppressed;
    }

    /**
     * Clears the flag first, so hiding the popup does not close it again.
     */
    void closePopup() {
        suppressed = false;
        popup.setVisible(false);
    }
}
