/*
 * Creates the editor for an option item and the form panel for an option model, optionally
 * carrying help resources. createEditor picks the component from the kind of item, wraps it in a
 * ComponentEditor, and wires a listener that copies each component change into the editor's value.
 * createForm hands the whole model to OptionsPanelBuilder.
 */
package app.ui.options;

import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Makes the editors of option items and builds forms for option models.
 */
public class EditorFactory {

    public static final String GROUP_KEY = "EditorFactory.groupKey";

    public static final String CARD = "EditorFactory.card";

    public static final String WEIGHT_KEY = "EditorFactory.weight";

    private final HelpResources help;

    public EditorFactory() {
        // Without help resources, helpResources returns null.
        this(null);
    }

    public EditorFactory(HelpResources help) {
        this.help = help;
    }

    public HelpResources helpResources() {
        return help;
    }

    /**
     * Builds the form panel for the model: a label and an editor for each item.
     */
    public JComponent createForm(OptionModel model) {
        return new OptionsPanelBuilder(model, this).getComponent();
    }

    /**
     * A spinner for a SpinnerOption, a check box for a Boolean, else a text field. The item keeps
     * its editor.
     */
    OptionEditor createEditor(OptionItem item) {
        if (item instanceof SpinnerOption) {
            // The model spans the full int range in steps of 1; intValue truncates, so 2.7 shows
            // as 2.
            JSpinner spinner = new JSpinner(new SpinnerNumberModel(((Number) item.value).intValue(), Integer.MIN_VALUE, Integer.MAX_VALUE, 1));
            ComponentEditor editor = new ComponentEditor(spinner, item.value);
            spinner.addChangeListener(e -> editor.setValue(ComponentEditor.VALUE, spinner.getValue()));
            // Storing the editor on the item and returning it in one step leaves item.editor set
            // in every branch.
            return item.editor = editor;
        }
        if (item.value instanceof Boolean) {
            JCheckBox box = new JCheckBox();
            box.setSelected(((Boolean) item.value).booleanValue());
            ComponentEditor editor = new ComponentEditor(box, item.value);
            box.addActionListener((ActionListener) e -> editor.setValue(ComponentEditor.VALUE, Boolean.valueOf(box.isSelected())));
            return item.editor = editor;
        }
        JTextField field = Renderers.createTextField();
        field.setText(item.value == null ? "" : String.valueOf(item.value));
        // The editor's value is the field text, not the item's value, so 5 starts as "5" and null
        // starts as "".
        ComponentEditor editor = new ComponentEditor(field, field.getText());
        field.getDocument().addDocumentListener(new DocumentListener() {
            // Insert and remove both forward to changedUpdate, so every edit copies the text.
            public void insertUpdate(DocumentEvent e) {
                changedUpdate(e);
            }

            public void removeUpdate(DocumentEvent e) {
                changedUpdate(e);
            }

            public void changedUpdate(DocumentEvent e) {
                editor.setValue(ComponentEditor.VALUE, field.getText());
            }
        });
        return item.editor = editor;
    }
}
