/*
 * Color selection model that keeps the current alpha when a new color is picked, and offers
 * separate calls to change only the alpha or to set a full color.
 */
package app.ui.options;

import java.awt.Color;

import javax.swing.colorchooser.DefaultColorSelectionModel;

public class ColorSelectionModel extends DefaultColorSelectionModel {

    public ColorSelectionModel() {
    }

    public ColorSelectionModel(Color c) {
        super(c);
    }

    /**
     * Example: with alpha 128 selected, picking opaque red gives red with alpha 128.
     */
    public void setSelectedColor(Color color) {
        int alpha = getSelectedColor().getAlpha();
        super.setSelectedColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), alpha));
    }

    public void setAlpha(int alpha) {
        Color color = getSelectedColor();
        super.setSelectedColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), alpha));
    }

    public void applyColor(Color color) {
        super.setSelectedColor(color);
    }
}
