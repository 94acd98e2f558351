package app.graphml;

/**
 * A node realizer whose look comes from a named configuration (see RealizerConfigs).
 */
public class NodeRealizer extends BaseNodeRealizer {
  NodeConfiguration config;

  // The configuration key classes, resolved by name on first use.
  static Class EdgeLabelModel_Type;
  static Class NodeLabelModel_Type;
  static Class PortConstraint_Type;
  static Class EdgeStyle_Type;
  static Class NodeStyle_Type;
  static Class ArrowStyle_Type;
  static Class LayoutConfig_Type;
  static Class PortStyle_Type;
  static Class FillStyle_Type;
  static Class BorderStyle_Type;
  static Class NodeSizeModel_Type;
  static Class ImageStyle_Type;
  static Class ShadowStyle_Type;
  static Class NodeUpdater_Type;
  static Class TextStyle_Type;
  static Class ModelStyle_Type;
  static Class NodeDecorator_Type;

  public NodeRealizer() {
  }

  public NodeRealizer(BaseNodeRealizer pattern) {
    super(pattern);
    if (pattern instanceof NodeRealizer) {
      config = ((NodeRealizer) pattern).config;
    }
  }

  public BaseNodeRealizer createCopy(BaseNodeRealizer pattern) {
    return new NodeRealizer(pattern);
  }

  /**
   * The name of the configuration applied, or null.
   */
  public String getConfigName() {
    return config == null ? null : config.name;
  }

  /**
   * Drops what was laid out for the old configuration; kinds that cache a layout override this.
   */
  public void resetLayout() {
  }

  /**
   * Fits the bounds to the configuration; kinds whose size depends on it override this.
   */
  public void updateBounds() {
  }

  static Class class$(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
