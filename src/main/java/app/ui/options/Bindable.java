package app.ui.options;

/**
 * Something a form binds to, such as an editor.
 */
interface Bindable {
}
