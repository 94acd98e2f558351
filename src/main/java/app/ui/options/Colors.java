/*
 * Looks up UI colors by key in UIManager; null if undefined.
 */
package app.ui.options;

import java.awt.Color;

import javax.swing.UIManager;

final class Colors {

    private Colors() {
    }

    static Color get(String key) {
        return UIManager.getColor(key);
    }
}
