package app.ui.options;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The items of one form, in order. PREFIX_KEY names the prefix of the help resource keys.
 */
public class OptionModel extends OptionProperties {

    public static final String PREFIX_KEY = "OptionModel.prefix";

    private final List items = new ArrayList();

    public OptionItem add(OptionItem item) {
        items.add(item);
        item.model = this;
        return item;
    }

    public int size() {
        return items.size();
    }

    public OptionItem item(int i) {
        return (OptionItem) items.get(i);
    }

    public Iterator iterator() {
        return items.iterator();
    }
}
