/*
 * Keeps a titled group panel's enabled state in line with the option editors inside it. Editors
 * are registered with track, which also listens to their enabled property when they are
 * ValueProperty instances. Each such change recomputes whether any tracked editor is enabled, then
 * updates the panel and its title color.
 */
package app.ui.options;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

final class GroupEnablementListener implements PropertyChangeListener {

    private final Collection editors;

    private final javax.swing.JComponent panel;

    public GroupEnablementListener(javax.swing.JComponent panel) {
        editors = new ArrayList();
        this.panel = panel;
    }

    public void track(OptionEditor editor) {
        editors.add(editor);
        if (editor instanceof ValueProperty) {
            ((ValueProperty) editor).addNamedListener("enabled", this);
        }
    }

    public void untrack(OptionEditor editor) {
        if (editor instanceof ValueProperty) {
            ((ValueProperty) editor).removeNamedListener("enabled", this);
        }
        editors.remove(editor);
    }

    public void propertyChange(PropertyChangeEvent evt) {
        refreshEnabled();
    }

    /**
     * The panel is enabled if at least one editor is; with no editors tracked it is disabled.
     */
    private void refreshEnabled() {
        boolean enabled = false;
        for (Iterator iter = editors.iterator(); iter.hasNext(); ) {
            OptionEditor editor = (OptionEditor)iter.next();
            enabled |= editor.isEnabled();
        }
        panel.setEnabled(enabled);
        Border border = panel.getBorder();
        // Only a TitledBorder gets its title color switched between the look-and-feel's label
        // colors.
        if (border instanceof TitledBorder) {
            Color color = Colors.get(enabled ? "Label.foreground" : "Label.disabledForeground");
            ((TitledBorder) border).setTitleColor(color);
        }
    }
}
