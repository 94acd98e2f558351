package app.ui.options;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTextField;

final class Renderers {

    private Renderers() {
    }

    static JTextField createTextField() {
        return new JTextField();
    }

    /**
     * Gives the font to the edited component and to the editor's own component.
     */
    static void applyFont(OptionEditor editor, Component component, Font font) {
        component.setFont(font);
        if (editor != null) {
            editor.getComponent().setFont(font);
        }
    }
}
