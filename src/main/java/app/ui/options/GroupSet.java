/*
 * Sorts the members that share one group key into option groups, card panels and editors, then
 * links them so that an editor's value names the card every panel shows. Groups keep their
 * first-added order and drop repeats, while panels and editors are kept as added.
 */
package app.ui.options;

import java.awt.CardLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JPanel;

/**
 * The groups that share a group key, the card panels made of them and the editors whose value
 * picks the card shown.
 */
class GroupSet {

    private final Set groups = new LinkedHashSet();

    private final List cardPanels = new ArrayList();

    private final List editors = new ArrayList();

    void add(Object member) {
        if (member instanceof OptionGroup) {
            groups.add(member);
        } else if (member instanceof JPanel) {
            cardPanels.add(member);
        } else {
            editors.add(member);
        }
    }

    Iterator iterator() {
        return groups.iterator();
    }

    /**
     * Editors added after this call get no listener and show no card.
     */
    void layoutGroups() {
        for (Iterator iter = editors.iterator(); iter.hasNext(); ) {
            Object editor = iter.next();
            if (editor instanceof ValueProperty) {
                ((ValueProperty) editor).addNamedListener(ComponentEditor.VALUE, evt -> showCard(evt.getNewValue()));
            }
            if (editor instanceof KeyValueStore) {
                showCard(((KeyValueStore) editor).getValue(ComponentEditor.VALUE));
            }
        }
    }

    /**
     * String.valueOf makes the card name, so a value of 2 shows card "2" and null shows card
     * "null". Every panel must use a CardLayout or the cast fails, and a name with no card leaves
     * the panel as it is.
     */
    private void showCard(Object card) {
        for (Iterator iter = cardPanels.iterator(); iter.hasNext(); ) {
            JPanel panel = (JPanel) iter.next();
            ((CardLayout) panel.getLayout()).show(panel, String.valueOf(card));
        }
    }
}
