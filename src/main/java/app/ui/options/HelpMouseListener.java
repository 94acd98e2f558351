package app.ui.options;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.JComponent;

/**
 * A click on a label runs the help action stored on it.
 */
class HelpMouseListener extends MouseAdapter {

    public void mouseClicked(MouseEvent e) {
        Action a = (Action) ((JComponent) e.getSource()).getClientProperty("HELP_ACTION_KEY");
        if (a != null) {
            a.actionPerformed(new ActionEvent(e.getSource(), ActionEvent.ACTION_PERFORMED, null));
        }
    }
}
