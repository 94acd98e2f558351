package app.ui.options;

import java.beans.PropertyVetoException;

import javax.swing.JComponent;

/**
 * An editor whose value, enabled state and label text live in an ObservableBean. Its component is
 * enabled while the editor is both enabled and active.
 */
class ComponentEditor extends ObservableBean implements OptionEditor {

    static final String VALUE = "value";

    static final String ENABLED = "enabled";

    private final JComponent component;

    private boolean active = true;

    ComponentEditor(JComponent component, Object value) {
        super(component);
        this.component = component;
        setValue(VALUE, value);
    }

    /**
     * A value that a veto listener refuses is not stored.
     */
    public void setValue(String key, Object value) {
        try {
            fireVetoableChange(key, getValue(key), value);
        } catch (PropertyVetoException e) {
            return;
        }
        super.setValue(key, value);
    }

    public JComponent getComponent() {
        return component;
    }

    public boolean isEnabled() {
        return !Boolean.FALSE.equals(getValue(ENABLED));
    }

    public void setEnabled(boolean enabled) {
        setValue(ENABLED, Boolean.valueOf(enabled));
        component.setEnabled(enabled && active);
    }

    public void setActive(boolean active) {
        this.active = active;
        component.setEnabled(isEnabled() && active);
    }
}
