package app.ui.options;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the editors of one form, in the order they were registered.
 */
abstract class OptionPanelBase {

    final List editors;

    OptionPanelBase(int size) {
        editors = new ArrayList(size);
    }

    void register(OptionEditor editor) {
        editors.add(editor);
    }
}
