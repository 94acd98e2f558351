package app.ui.options;

import java.util.HashMap;
import java.util.Map;

/**
 * The keyed values that models, groups and items carry.
 */
public abstract class OptionProperties {

    private final Map values = new HashMap();

    public Object get(String key) {
        return values.get(key);
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }
}
