package app.ui.options;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.net.URI;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Label, title, tooltip and help texts by key.
 */
public class HelpResources {

    private final Map texts;

    public HelpResources(Map texts) {
        this.texts = texts;
    }

    /**
     * The text for the key, or the key itself when there is none.
     */
    String getText(String key) {
        Object text = texts.get(key);
        return text == null ? key : String.valueOf(text);
    }

    /**
     * An action that opens the URL given under the key, or null when there is none.
     */
    Action getAction(String key) {
        final Object url = texts.get(key);
        if (url == null) {
            return null;
        }
        return new AbstractAction(String.valueOf(url)) {
            public void actionPerformed(ActionEvent e) {
                try {
                    Desktop.getDesktop().browse(URI.create(String.valueOf(url)));
                } catch (Exception ex) {
                    throw new IllegalStateException("Cannot open " + url, ex);
                }
            }
        };
    }
}
