/*
 * Sets a label's text to each new property value it hears; a value that is not a String makes the
 * cast fail.
 */
package app.ui.options;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JLabel;

class LabelTextListener implements PropertyChangeListener {

    private final JLabel label;

    LabelTextListener(JLabel label) {
        this.label = label;
    }

    public void propertyChange(PropertyChangeEvent evt) {
        label.setText((String) evt.getNewValue());
    }
}
