package app.graphml;

import T.w.*;

/**
 * The values of one named realizer configuration.
 */
final class NodeConfiguration {
  final String name;
  L6 edgeLabelModel;
  _V nodeLabelModel;
  gD portConstraint;
  TZ edgeStyle;
  t8 nodeStyle;
  Kc arrowStyle;
  t layoutConfig;
  vI portStyle;
  tY fillStyle;
  T0 borderStyle;
  gV nodeSizeModel;
  T.w.T.t imageStyle;
  gp shadowStyle;
  gs nodeUpdater;
  te textStyle;
  tJ modelStyle;
  LD nodeDecorator;

  NodeConfiguration(String name) {
    this.name = name;
  }
}
