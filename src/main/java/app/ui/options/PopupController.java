package app.ui.options;

import javax.swing.JPopupMenu;

/**
 * Owns a popup and closes it when a PopupCloseListener asks. A close asked for while the popup is
 * already being hidden hides nothing more.
 */
public class PopupController {

    private boolean hiding;

    public final JPopupMenu popup = new JPopupMenu() {
        public void setVisible(boolean visible) {
            if (visible || !hiding) {
                hiding = !visible;
                super.setVisible(visible);
                hiding = false;
            }
        }
    };

    private boolean suppressed;

    public PopupController() {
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
