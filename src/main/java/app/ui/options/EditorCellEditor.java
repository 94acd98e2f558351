/*
 * Text-field table cell editor that holds an OptionEditor and applies that editor's font handling,
 * through Renderers, before each edit starts.
 */
package app.ui.options;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;

public final class EditorCellEditor extends DefaultCellEditor implements EditorHolder {

    OptionEditor editor;

    public EditorCellEditor() {
        super(Renderers.createTextField());
    }

    public java.awt.Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // The font is applied before the superclass loads the value, using the table's font as the
        // base.
        Renderers.applyFont(editor, editorComponent, table.getFont());
        return super.getTableCellEditorComponent(table, value, isSelected, row, column);
    }

    public OptionEditor getEditor() {
        return editor;
    }

    public void setEditor(OptionEditor editor) {
        this.editor = editor;
    }
}
