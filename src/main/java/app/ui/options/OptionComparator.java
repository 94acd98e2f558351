/*
 * Sorts items by their position in the builder's model, and looks that position up again on every
 * comparison.
 */
package app.ui.options;

import java.util.Comparator;

/**
 * Orders items as the builder's model holds them.
 */
class OptionComparator implements Comparator {

    private final OptionsPanelBuilder builder;

    OptionComparator(OptionsPanelBuilder builder) {
        this.builder = builder;
    }

    public int compare(Object o1, Object o2) {
        return Integer.compare(indexOf(o1), indexOf(o2));
    }

    /**
     * Matches by identity, not equals, so each comparison costs two linear scans. An item missing
     * from the model gets -1 and sorts before every item the model holds.
     */
    private int indexOf(Object item) {
        OptionModel model = OptionsPanelBuilder.modelOf(builder);
        for (int i = 0; i < model.size(); i++) {
            if (model.item(i) == item) {
                return i;
            }
        }
        return -1;
    }
}
