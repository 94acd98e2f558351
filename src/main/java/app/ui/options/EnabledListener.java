package app.ui.options;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JCheckBox;

/**
 * When an editor with an inline check box is enabled or disabled, the check box follows and the
 * binding updates the label.
 */
class EnabledListener implements PropertyChangeListener {

    private final CheckBoxBinding binding;

    private final JCheckBox checkBox;

    private final OptionEditor editor;

    EnabledListener(OptionsPanelBuilder builder, CheckBoxBinding binding, JCheckBox checkBox, OptionEditor editor) {
        this.binding = binding;
        this.checkBox = checkBox;
        this.editor = editor;
    }

    public void propertyChange(PropertyChangeEvent evt) {
        checkBox.setEnabled(editor.isEnabled());
        binding.actionPerformed(null);
    }
}
