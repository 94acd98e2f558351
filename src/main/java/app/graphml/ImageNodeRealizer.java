/*
 * Draws a node as an image kept alongside the base realizer's bounds, labels and ports.
 */
package app.graphml;

import java.awt.image.BufferedImage;

/**
 * A node drawn as an image.
 */
public class ImageNodeRealizer extends BaseNodeRealizer {
  private final BufferedImage image;

  public ImageNodeRealizer(BufferedImage image) {
    this.image = image;
  }

  public BufferedImage getImage() {
    return image;
  }

  public BaseNodeRealizer createCopy(BaseNodeRealizer pattern) {
    // The copy refers to the same BufferedImage as the pattern, not a duplicate.
    return pattern.copyInto(new ImageNodeRealizer(((ImageNodeRealizer) pattern).image));
  }
}
