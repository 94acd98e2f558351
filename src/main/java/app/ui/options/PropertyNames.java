/*
 * Holds the property name under which an editor's label text is set.
 */
package app.ui.options;

final class PropertyNames {

    static final String TEXT = "text";

    private PropertyNames() {
    }
}
