/*
 * Keeps a label and an editor in step with a check box each time the box fires an action.
 */
package app.ui.options;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

/**
 * An inline check box switches its label and editor on and off.
 */
class CheckBoxBinding implements ActionListener {

    private final JLabel label;

    private final JCheckBox checkBox;

    private final OptionEditor editor;

    CheckBoxBinding(OptionsPanelBuilder builder, JLabel label, JCheckBox checkBox, OptionEditor editor) {
        this.label = label;
        this.checkBox = checkBox;
        this.editor = editor;
    }

    /**
     * The event is not read, so this can be called with null to refresh; the label is enabled only
     * while the box is selected and the editor is enabled.
     */
    public void actionPerformed(ActionEvent e) {
        label.setEnabled(checkBox.isSelected() && editor.isEnabled());
        editor.setActive(checkBox.isSelected());
    }
}
