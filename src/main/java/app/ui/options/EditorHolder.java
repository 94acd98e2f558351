/*
 * Gets and sets the OptionEditor held by the implementing object.
 */
package app.ui.options;

interface EditorHolder {

    OptionEditor getEditor();

    void setEditor(OptionEditor editor);
}
