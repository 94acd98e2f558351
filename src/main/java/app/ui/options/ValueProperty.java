/*
 * Adds and removes listeners for one named property, such as an editor's value.
 */
package app.ui.options;

import java.beans.PropertyChangeListener;

interface ValueProperty {

    void addNamedListener(String name, PropertyChangeListener listener);

    void removeNamedListener(String name, PropertyChangeListener listener);
}
