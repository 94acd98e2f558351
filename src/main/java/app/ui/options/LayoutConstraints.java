package app.ui.options;

import java.awt.GridBagConstraints;

/**
 * Grid bag constraints addressed by row and column, with a horizontal padding.
 */
class LayoutConstraints extends GridBagConstraints {

    int row;

    int column;

    int padding;
}
