/*
 * An editor that a form can enable, activate and show as a component.
 */
package app.ui.options;

import javax.swing.JComponent;

interface OptionEditor extends Bindable {

    boolean isEnabled();

    void setActive(boolean active);

    JComponent getComponent();
}
