/*
 * Adds and removes listeners that may veto a change before it is stored.
 */
package app.ui.options;

import java.beans.VetoableChangeListener;

interface VetoableSource {

    void addVetoListener(VetoableChangeListener listener);

    void removeVetoListener(VetoableChangeListener listener);
}
