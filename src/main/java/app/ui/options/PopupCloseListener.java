/*
 * Popup menu listener that sets the owner's suppressed flag when a popup is shown or cancelled,
 * and calls closePopup when the popup hides while that flag is set.
 */
package app.ui.options;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class PopupCloseListener implements PopupMenuListener {

    private final PopupController owner;

    public PopupCloseListener(PopupController owner) {
        this.owner = owner;
    }

    public void popupMenuCanceled(PopupMenuEvent evt) {
        PopupController.setSuppressed(owner, true);
        owner.closePopup();
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent evt) {

        if (PopupController.isSuppressed(owner)) {
            owner.closePopup();
        }
    }

    /**
     * The flag is set before showing, so a normal hide also closes the popup unless the flag is
     * cleared in between.
     */
    public void popupMenuWillBecomeVisible(PopupMenuEvent evt) {
        PopupController.setSuppressed(owner, true);
    }
}
