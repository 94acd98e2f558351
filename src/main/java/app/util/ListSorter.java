/*
 * Sorts a list in place with the given comparator, as Collections.sort does, so equal elements
 * keep their order.
 */
package app.util;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ListSorter {

    private ListSorter() {
    }

    public static void sort(List list, Comparator comparator) {
        Collections.sort(list, comparator);
    }
}
