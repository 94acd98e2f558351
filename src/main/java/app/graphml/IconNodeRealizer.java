package app.graphml;

/**
 * A node drawn as the icon of a resource path.
 */
public class IconNodeRealizer extends BaseNodeRealizer {
  private final String iconPath;

  public IconNodeRealizer(String iconPath) {
    this.iconPath = iconPath;
  }

  public String getIconPath() {
    return iconPath;
  }

  public BaseNodeRealizer createCopy(BaseNodeRealizer pattern) {
    return pattern.copyInto(new IconNodeRealizer(((IconNodeRealizer) pattern).iconPath));
  }
}
