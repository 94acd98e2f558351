package app.ui.options;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

/**
 * A grid bag layout that places components by the row and column of their LayoutConstraints.
 */
class FormLayout extends GridBagLayout {

    FormLayout newLayout() {
        return new FormLayout();
    }

    public void addLayoutComponent(Component comp, Object constraints) {
        if (constraints instanceof LayoutConstraints) {
            LayoutConstraints lc = (LayoutConstraints) constraints;
            GridBagConstraints c = (GridBagConstraints) lc.clone();
            c.gridx = lc.column;
            c.gridy = lc.row;
            c.ipadx = lc.padding;
            constraints = c;
        }
        super.addLayoutComponent(comp, constraints);
    }
}
