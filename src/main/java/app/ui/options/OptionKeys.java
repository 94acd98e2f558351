package app.ui.options;

final class OptionKeys {

    private OptionKeys() {
    }

    /**
     * The item's help key: its name behind the model's prefix, as in "net.host".
     */
    static String baseKeyOf(OptionItem item) {
        Object prefix = item.model == null ? null : item.model.get(OptionModel.PREFIX_KEY);
        if ((prefix instanceof String) && ((String) prefix).length() > 0) {
            return prefix + "." + item.name;
        }
        return item.name;
    }

    static boolean valuesDiffer(Object oldValue, Object newValue) {
        return oldValue == null ? newValue != null : !oldValue.equals(newValue);
    }
}
