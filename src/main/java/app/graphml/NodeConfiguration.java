/*
 * Holds the values of one named configuration, one field per value class. The fields are
 * package-private, mutable and null until set; a NodeRealizer keeps its applied configuration in
 * its config field.
 */
package app.graphml;

/**
 * The values of one named realizer configuration.
 */
final class NodeConfiguration {
  final String name;
  EdgeLabelModel edgeLabelModel;
  NodeLabelModel nodeLabelModel;
  PortConstraint portConstraint;
  EdgeStyle edgeStyle;
  NodeStyle nodeStyle;
  ArrowStyle arrowStyle;
  LayoutConfig layoutConfig;
  PortStyle portStyle;
  FillStyle fillStyle;
  BorderStyle borderStyle;
  NodeSizeModel nodeSizeModel;
  ImageStyle imageStyle;
  ShadowStyle shadowStyle;
  NodeUpdater nodeUpdater;
  TextStyle textStyle;
  ModelStyle modelStyle;
  NodeDecorator nodeDecorator;

  NodeConfiguration(String name) {
    this.name = name;
  }
}
