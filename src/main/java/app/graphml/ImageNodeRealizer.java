package app.graphml;

import java.awt.image.BufferedImage;

/**
 * A node drawn as an image.
 */
public class ImageNodeRealizer extends NodeRealizer2 {
  private final BufferedImage image;

  public ImageNodeRealizer(BufferedImage image) {
    this.image = image;
  }

  public BufferedImage getImage() {
    return image;
  }

  public NodeRealizer2 createCopy(NodeRealizer2 pattern) {
    return pattern.copyInto(new ImageNodeRealizer(((ImageNodeRealizer) pattern).image));
  }
}
