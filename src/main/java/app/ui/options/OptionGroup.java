package app.ui.options;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Items shown together: under a title ("OptionGroup.title"), or as a card (EditorFactory.GROUP_KEY
 * and EditorFactory.CARD).
 */
public class OptionGroup extends OptionProperties {

    private final List items = new ArrayList();

    public void add(OptionItem item) {
        items.add(item);
        ((Collection) item.get(OptionItem.GROUPS_KEY)).add(this);
    }

    public Iterator iterator() {
        return items.iterator();
    }
}
