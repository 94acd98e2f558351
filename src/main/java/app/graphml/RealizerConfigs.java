/*
 * Keeps a registry of named node configurations and applies them to NodeRealizer instances. Each
 * configuration bundles style and model components taken from a Class-keyed map. addConfig builds
 * a configuration and stores it under a name. setConfig looks that configuration up and assigns it
 * to a realizer only when it differs from the current one. applyConfig then runs the
 * configuration's updater and refreshes the realizer's layout and bounds. Every component Class is
 * resolved once and cached in static fields on NodeRealizer, and the lookup and build paths share
 * that cache.
 */
package app.graphml;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Configurations are shared by reference: realizers given the same name through setConfig hold the
 * same NodeConfiguration object.
 */
public final class RealizerConfigs {
  /*
   *A class which holds the named NodeConfigurations used by
   *generic node realizers.
   */

  private final NodeConfiguration defaultConfig = new NodeConfiguration(
      "DEFAULT");
  /**
   * Maps each name to its NodeConfiguration; within this class only addConfig and removeConfig
   * change it.
   */
  Map configs = new HashMap();
  /**
   * A live read-only view of the map's keys, so names added or removed later show up without
   * rebuilding the set.
   */
  Set configNames = Collections.unmodifiableSet(configs.keySet());

  public RealizerConfigs() {
  }

  /**
   * Hands callers a fresh empty map to fill with component instances keyed by their Class before
   * passing it to addConfig.
   */
  public Map newConfigMap() {
    return new HashMap();
  }

  /**
   * A config already stored under the same name is replaced, but realizers holding the old object
   * keep it until setConfig or applyNewConfig assigns another.
   */
  public void addConfig(String configName, Map objectMap) {

    NodeConfiguration con = createConfig(configName, objectMap);

    configs.put(configName, con);

  }

  /**
   * Unknown names give null here rather than the exception getConfig throws; a recognized key
   * returns the matching field, which is itself null when the build map had no entry for it.
   */
  public Object getConfigValue(String configName, Class key) {
    NodeConfiguration config = (NodeConfiguration) configs.get(configName);
    if (config == null) {
      return null;
    }
    // each key class is resolved lazily and cached on NodeRealizer
    Class class1 = NodeRealizer.EdgeLabelModel_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.EdgeLabelModel");
      NodeRealizer.EdgeLabelModel_Type = class1;
    }
    // Keys are compared by identity, so a subclass or implementation Class never matches and falls
    // through to the null at the end.
    if (key == class1) {
      return config.edgeLabelModel;
    }
    class1 = NodeRealizer.NodeLabelModel_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.NodeLabelModel");
      NodeRealizer.NodeLabelModel_Type = class1;
    }
    if (key == class1) {
      return config.nodeLabelModel;
    }
    class1 = NodeRealizer.PortConstraint_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.PortConstraint");
      NodeRealizer.PortConstraint_Type = class1;
    }
    if (key == class1) {
      return config.portConstraint;
    }
    class1 = NodeRealizer.EdgeStyle_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.EdgeStyle");
      NodeRealizer.EdgeStyle_Type = class1;
    }
    if (key == class1) {
      return config.edgeStyle;
    }
    class1 = NodeRealizer.NodeStyle_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.NodeStyle");
      NodeRealizer.NodeStyle_Type = class1;
    }
    if (key == class1) {
      return config.nodeStyle;
    }
    class1 = NodeRealizer.ArrowStyle_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.ArrowStyle");
      NodeRealizer.ArrowStyle_Type = class1;
    }
    if (key == class1) {
      return config.arrowStyle;
    }
    class1 = NodeRealizer.LayoutConfig_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.LayoutConfig");
      NodeRealizer.LayoutConfig_Type = class1;
    }
    if (key == class1) {
      return config.layoutConfig;
    }
    class1 = NodeRealizer.PortStyle_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.PortStyle");
      NodeRealizer.PortStyle_Type = class1;
    }
    if (key == class1) {
      return config.portStyle;}
    class1 = NodeRealizer.FillStyle_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.FillStyle");
      NodeRealizer.FillStyle_Type = class1;
    }
    if (key == class1) {
      return config.fillStyle;}
    class1 = NodeRealizer.BorderStyle_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.BorderStyle");
      NodeRealizer.BorderStyle_Type = class1;
    }
    if (key == class1) {
      return config.borderStyle;}
    class1 = NodeRealizer.NodeSizeModel_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.NodeSizeModel");
      NodeRealizer.NodeSizeModel_Type = class1;
    }
    if (key == class1) {
      return config.nodeSizeModel;}
    class1 = NodeRealizer.ImageStyle_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.ImageStyle");
      NodeRealizer.ImageStyle_Type = class1;
    }
    if (key == class1) {
      return config.imageStyle;}
    class1 = NodeRealizer.ShadowStyle_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.ShadowStyle");
      NodeRealizer.ShadowStyle_Type = class1;
    }
    if (key == class1) {
      return config.shadowStyle;}
    class1 = NodeRealizer.NodeUpdater_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.NodeUpdater");
      NodeRealizer.NodeUpdater_Type = class1;
    }
    if (key == class1) {
      return config.nodeUpdater;}
    class1 = NodeRealizer.TextStyle_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.TextStyle");
      NodeRealizer.TextStyle_Type = class1;
    }
    if (key == class1) {
      return config.textStyle;}
    class1 = NodeRealizer.ModelStyle_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.ModelStyle");
      NodeRealizer.ModelStyle_Type = class1;
    }
    if (key == class1) {
      return config.modelStyle;}
    class1 = NodeRealizer.NodeDecorator_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.NodeDecorator");
      NodeRealizer.NodeDecorator_Type = class1;
    }
    if (key == class1) {
      return config.nodeDecorator;
    }
    // Any key outside the fixed list of component types also lands here.
    return null;
  }

    /**
     * The DEFAULT config is never put in the map, so it is absent from getConfigNames, and
     * getConfig("DEFAULT") throws unless a config with that name is added.
     */
    NodeConfiguration getDefaultConfig(){
      return defaultConfig;
    }
  /**
   * A null or unregistered name throws instead of returning null, so setConfig fails before
   * touching the realizer.
   */
  NodeConfiguration getConfig(String configName) {
    NodeConfiguration config = (NodeConfiguration) configs.get(configName);
    if (config == null) {
// The message quotes the name, so an empty or mistyped name is visible in the exception text.
throw new IllegalArgumentException(
    "Given configuration for GenericNodeRealizer does not exist: \""
    + configName + "\"");
    }
    return config;
  }

  public void setConfig(NodeRealizer realizer, String configName) {
    NodeConfiguration config = getConfig(configName);
    // This is an identity check: assigning the config a realizer already holds skips the updater
    // and the layout refresh, while a different object with the same content still triggers them.
    if (realizer.config != config) {
      realizer.config = config;
      applyConfig(realizer);
    }
  }

  public Set getConfigNames() {
    return configNames;
  }

  /**
   * Removing a name that is not present does nothing; realizers still holding the removed config
   * keep it, but later setConfig calls with that name throw.
   */
  public void removeConfig(String configName) {
    configs.remove(configName);
  }

  /**
   * The updater runs first so that resetLayout and updateBounds see the state it leaves, and a
   * null updater skips straight to the refresh. The realizer's config must be non-null or the
   * first line throws.
   */
  static void applyConfig(NodeRealizer that) {
    NodeUpdater updater = that.config.nodeUpdater;
    if (updater!= null) {
      updater.update(that);
    }
    that.resetLayout();
    that.updateBounds();
  }

  /**
   * The new config is not registered under configName, so it stays out of getConfigNames, and it
   * is applied even when an equal config is already set.
   */
  static void applyNewConfig(NodeRealizer that,String configName,Map objectMap){
    that.config = createConfig(configName,objectMap);
    applyConfig(that);
  }

  /**
   * Each component is read from the map by its Class key and cast to its type. A missing key
   * leaves that field null, keys outside the list are ignored, a wrong-typed value throws
   * ClassCastException, and a null map throws on the first get.
   */
  private static NodeConfiguration createConfig(String realizerName,
                                                Map map){
    NodeConfiguration con = new NodeConfiguration(realizerName);

    // This is the same lazy resolve-and-cache step as in getConfigValue, writing to the same
    // static fields, so whichever method runs first fills the cache.
    Class class1 = NodeRealizer.EdgeLabelModel_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.EdgeLabelModel");
      NodeRealizer.EdgeLabelModel_Type = class1;
    }
    con.edgeLabelModel = (EdgeLabelModel) map.get(class1);

    class1 = NodeRealizer.NodeLabelModel_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.NodeLabelModel");
      NodeRealizer.NodeLabelModel_Type = class1;
    }
    con.nodeLabelModel = (NodeLabelModel) map.get(class1);

    class1 = NodeRealizer.PortConstraint_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.PortConstraint");
      NodeRealizer.PortConstraint_Type = class1;
    }
    con.portConstraint = (PortConstraint) map.get(class1);

    class1 = NodeRealizer.EdgeStyle_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.EdgeStyle");
      NodeRealizer.EdgeStyle_Type = class1;
    }
    con.edgeStyle = (EdgeStyle) map.get(class1);

    class1 = NodeRealizer.NodeStyle_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.NodeStyle");
      NodeRealizer.NodeStyle_Type = class1;
    }
    con.nodeStyle = (NodeStyle) map.get(class1);

    class1 = NodeRealizer.ArrowStyle_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.ArrowStyle");
      NodeRealizer.ArrowStyle_Type = class1;
    }
    con.arrowStyle = (ArrowStyle) map.get(class1);

    class1 = NodeRealizer.LayoutConfig_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.LayoutConfig");
      NodeRealizer.LayoutConfig_Type = class1;
    }
    con.layoutConfig = (LayoutConfig) map.get(class1);

    class1 = NodeRealizer.PortStyle_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.PortStyle");
      NodeRealizer.PortStyle_Type = class1;
    }
    con.portStyle = (PortStyle) map.get(class1);

    class1 = NodeRealizer.FillStyle_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.FillStyle");
      NodeRealizer.FillStyle_Type = class1;
    }
    con.fillStyle = (FillStyle) map.get(class1);

    class1 = NodeRealizer.BorderStyle_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.BorderStyle");
      NodeRealizer.BorderStyle_Type = class1;
    }
    con.borderStyle = (BorderStyle) map.get(class1);

    class1 = NodeRealizer.NodeSizeModel_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.NodeSizeModel");
      NodeRealizer.NodeSizeModel_Type = class1;
    }
    con.nodeSizeModel = (NodeSizeModel) map.get(class1);

    class1 = NodeRealizer.ImageStyle_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.ImageStyle");
      NodeRealizer.ImageStyle_Type = class1;
    }
    con.imageStyle = (ImageStyle) map.get(class1);

    class1 = NodeRealizer.ShadowStyle_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.ShadowStyle");
      NodeRealizer.ShadowStyle_Type = class1;
    }
    con.shadowStyle = (ShadowStyle) map.get(class1);

    class1 = NodeRealizer.NodeUpdater_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.NodeUpdater");
      NodeRealizer.NodeUpdater_Type = class1;
    }
    con.nodeUpdater = (NodeUpdater) map.get(class1);

    class1 = NodeRealizer.TextStyle_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.TextStyle");
      NodeRealizer.TextStyle_Type = class1;
    }
    con.textStyle = (TextStyle) map.get(class1);

    class1 = NodeRealizer.ModelStyle_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.ModelStyle");
      NodeRealizer.ModelStyle_Type = class1;
    }
    con.modelStyle = (ModelStyle) map.get(class1);

    class1 = NodeRealizer.NodeDecorator_Type;
    if (class1 == null) {
      class1 = NodeRealizer.class$("app.graphml.NodeDecorator");
      NodeRealizer.NodeDecorator_Type = class1;
    }
    con.nodeDecorator = (NodeDecorator) map.get(class1);

    return con;
  }

}
