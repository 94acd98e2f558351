package app.ui.options;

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

    public OptionItem(String name, Object value) {
        this.name = name;
        this.value = value;
        set(GROUPS_KEY, new ArrayList());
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
