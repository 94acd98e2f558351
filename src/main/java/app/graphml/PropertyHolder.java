package app.graphml;

/**
 * An editor that holds the context installed on it.
 */
public class PropertyHolder {
  private EditorContext context;

  static EditorContext getEditorContext(PropertyHolder editor) {
    return editor.context;
  }

  static void setEditorContext(PropertyHolder editor, EditorContext context) {
    editor.context = context;
  }

  /**
   * The name of the installed context, or null.
   */
  public String getContextName() {
    return context == null ? null : context.name;
  }

  /**
   * Runs after a new context is installed; editors that react to it override this.
   */
  public void contextChanged() {
  }
}
