package app.ui.options;

import java.beans.VetoableChangeListener;
import java.util.ArrayList;

/**
 * One option: a name, a value, and keyed values such as its label, tooltip and groups.
 */
public class OptionItem extends OptionProperties {

    public static final String GROUPS_KEY = "OptionItem.groups";

    public static final String LABEL_KEY = "OptionItem.label";

    public static final String TOOLTIP_KEY = "OptionItem.tooltip";

    final String name;

    final Object value;

    OptionModel model;

    ComponentEditor editor;

    public OptionItem(String name, Object value) {
        this.name = name;
        this.value = value;
        set(GROUPS_KEY, new ArrayList());
    }

    /**
     * The edited value once a form holds this item's editor, else the value the item was made with.
     */
    public Object getValue() {
        return editor == null ? value : editor.getValue(ComponentEditor.VALUE);
    }

    /**
     * The methods below work on the editor of the form built last for this item.
     */
    public void setEnabled(boolean enabled) {
        editor.setEnabled(enabled);
    }

    public void setLabelText(String text) {
        editor.setValue(PropertyNames.TEXT, text);
    }

    /**
     * The listener is asked before each edit is stored and may veto it.
     */
    public void addVetoListener(VetoableChangeListener listener) {
        editor.addNamedVetoListener(ComponentEditor.VALUE, listener);
    }

    String getTooltip() {
        return (String) get(TOOLTIP_KEY);
    }

    boolean hasLabel() {
        return get(LABEL_KEY) != null;
    }

    String getLabel() {
        return (String) get(LABEL_KEY);
    }
}
