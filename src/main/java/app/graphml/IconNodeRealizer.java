package app.graphml;

/**
 * A node drawn as the icon of a resource path.
 */
public class IconNodeRealizer extends NodeRealizer2 {
  private final String iconPath;

  public IconNodeRealizer(String iconPath) {
    this.iconPath = iconPath;
  }

  public String getIconPath() {
    return iconPath;
  }

  public NodeRealizer2 createCopy(NodeRealizer2 pattern) {
    return pattern.copyInto(new IconNodeRealizer(((IconNodeRealizer) pattern).iconPath));
  }
}
