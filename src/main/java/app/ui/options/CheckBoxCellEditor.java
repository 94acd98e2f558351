/*
 * Table cell editor backed by a single JCheckBox created in the constructor.
 */
package app.ui.options;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTable;

public class CheckBoxCellEditor extends DefaultCellEditor {

    public CheckBoxCellEditor() {
        super(new JCheckBox());
    }

    /**
     * Only loads the cell value into the check box; the table, selection, row and column are
     * ignored.
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        delegate.setValue(value);
        return editorComponent;
    }
}
