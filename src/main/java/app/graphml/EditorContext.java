/*
 * Groups one handler per handler interface under a name fixed at construction. The handler fields
 * are package-private and mutable, and stay null until set.
 */
package app.graphml;

/**
 * A named set of handlers, one field per handler interface.
 */
final class EditorContext {
  final String name;
  NodeHandler nodeHandler;
  EdgeHandler edgeHandler;
  SelectionHandler selectionHandler;
  LabelHandler labelHandler;
  PortHandler portHandler;
  /**
   * This slot and bendHandler hold the LayoutHandler and MoveHandler types, whose default classes
   * are PathCalculator and BendHandler.
   */
  LayoutHandler pathCalculator;
  EdgeCreator edgeCreator;
  CursorHandler cursorHandler;
  ZoomHandler zoomHandler;
  ModelHandler modelHandler;
  MoveHandler bendHandler;
  SnapHandler snapHandler;
  GridHandler gridHandler;
  ViewportHandler viewportHandler;
  DecoratorHandler decoratorHandler;
  RouterHandler routerHandler;

  EditorContext(String name) {
    this.name = name;
  }
}
