/*
 * Keeps a table of named editor contexts, each holding one handler per handler type, and switches
 * an editor to one of them. register builds a context from a map keyed by handler interface class
 * and rejects maps without a LayoutHandler or MoveHandler; createDefaultHandlers supplies a map
 * with just those two. lookup reads one handler back by its class, and install attaches a
 * registered context to an editor, activates its viewport handler and notifies the editor. A
 * context must be registered before lookup or install can find it by name.
 */
package app.graphml;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ContextRegistry {
  private final EditorContext defaultContext;
  /**
   * Maps each context name to its EditorContext; register overwrites an entry that has the same
   * name.
   */
  Map contexts;
  /**
   * Read-only view over the keys of contexts, so it reflects later register and unregister calls
   * without being rebuilt.
   */
  Set contextNames;

  public ContextRegistry() {
    // Held outside contexts, so lookup and install by the name DEFAULT find a context only if one
    // was registered under that name; getDefaultContext is the way to reach this one.
    this.defaultContext = new EditorContext("DEFAULT");
    this.defaultContext.bendHandler = new BendHandler();
    this.defaultContext.pathCalculator = new PathCalculator();
    this.contexts = new HashMap();
    this.contextNames = Collections.unmodifiableSet(this.contexts.keySet());
  }

  /**
   * Returns a new map on each call, and it holds exactly the two handlers that register requires,
   * so register(name, createDefaultHandlers()) passes its checks.
   */
  public Map createDefaultHandlers() {
    Map defaultHandlers = new HashMap();
    defaultHandlers.put(MoveHandler.class, new BendHandler());
    defaultHandlers.put(LayoutHandler.class, new PathCalculator());
    return defaultHandlers;
  }

  /**
   * A handler type missing from the map leaves its field null, and a value of the wrong type fails
   * with ClassCastException at its cast.
   */
  public void register(String contextName, Map handlers) {
    EditorContext editorContext = new EditorContext(contextName);
    editorContext.nodeHandler = (NodeHandler)handlers.get(NodeHandler.class);
    editorContext.edgeHandler = (EdgeHandler)handlers.get(EdgeHandler.class);
    editorContext.selectionHandler = (SelectionHandler)handlers.get(SelectionHandler.class);
    editorContext.labelHandler = (LabelHandler)handlers.get(LabelHandler.class);
    editorContext.portHandler = (PortHandler)handlers.get(PortHandler.class);
    editorContext.pathCalculator = (LayoutHandler)handlers.get(LayoutHandler.class);
    editorContext.edgeCreator = (EdgeCreator)handlers.get(EdgeCreator.class);
    editorContext.cursorHandler = (CursorHandler)handlers.get(CursorHandler.class);
    editorContext.zoomHandler = (ZoomHandler)handlers.get(ZoomHandler.class);
    editorContext.modelHandler = (ModelHandler)handlers.get(ModelHandler.class);
    editorContext.bendHandler = (MoveHandler)handlers.get(MoveHandler.class);
    editorContext.snapHandler = (SnapHandler)handlers.get(SnapHandler.class);
    editorContext.gridHandler = (GridHandler)handlers.get(GridHandler.class);
    editorContext.viewportHandler = (ViewportHandler)handlers.get(ViewportHandler.class);
    editorContext.decoratorHandler = (DecoratorHandler)handlers.get(DecoratorHandler.class);
    editorContext.routerHandler = (RouterHandler)handlers.get(RouterHandler.class);
    // Both required handlers are checked after all casts and before the put, so a failing call
    // stores nothing and any earlier context under this name stays.
    if (editorContext.pathCalculator == null)
      throw new IllegalArgumentException("Need PathCalculator instance!"); 
    if (editorContext.bendHandler == null)
      throw new IllegalArgumentException("Need BendHandler instance!"); 
    this.contexts.put(contextName, editorContext);
  }

  /**
   * Returns null for an unknown name, a handler that was not supplied, or a class outside the
   * sixteen handled types; classes are compared by identity, so lookup(name, BendHandler.class)
   * gives null even though the bendHandler field holds a BendHandler.
   */
  public Object lookup(String contextName, Class handlerType) {
    EditorContext editorContext = (EditorContext)this.contexts.get(contextName);
    if (editorContext == null)
      return null; 
    if (handlerType == NodeHandler.class)
      return editorContext.nodeHandler; 
    if (handlerType == EdgeHandler.class)
      return editorContext.edgeHandler; 
    if (handlerType == SelectionHandler.class)
      return editorContext.selectionHandler; 
    if (handlerType == LabelHandler.class)
      return editorContext.labelHandler; 
    if (handlerType == PortHandler.class)
      return editorContext.portHandler; 
    if (handlerType == LayoutHandler.class)
      return editorContext.pathCalculator; 
    if (handlerType == EdgeCreator.class)
      return editorContext.edgeCreator; 
    if (handlerType == CursorHandler.class)
      return editorContext.cursorHandler; 
    if (handlerType == ZoomHandler.class)
      return editorContext.zoomHandler; 
    if (handlerType == ModelHandler.class)
      return editorContext.modelHandler; 
    if (handlerType == MoveHandler.class)
      return editorContext.bendHandler; 
    if (handlerType == SnapHandler.class)
      return editorContext.snapHandler; 
    if (handlerType == GridHandler.class)
      return editorContext.gridHandler; 
    if (handlerType == ViewportHandler.class)
      return editorContext.viewportHandler; 
    if (handlerType == DecoratorHandler.class)
      return editorContext.decoratorHandler; 
    if (handlerType == RouterHandler.class)
      return editorContext.routerHandler; 
    return null;
  }

  EditorContext getDefaultContext() {
    return this.defaultContext;
  }

  /**
   * Throws IllegalArgumentException for an unregistered name; installing the context already on
   * the editor returns early without activation or notification.
   */
  public void install(PropertyHolder editor, String contextName) {
    EditorContext editorContext = (EditorContext)this.contexts.get(contextName);
    if (editorContext == null) throw new IllegalArgumentException(); 
    // Nothing to do when the context is already active.
    if (PropertyHolder.getEditorContext(editor) == editorContext)
      return; 
    // The context is set before the viewport check because that check reads it back from the
    // editor, and contextChanged runs last, after activation.
    PropertyHolder.setEditorContext(editor, editorContext);
    if (PropertyHolder.getEditorContext(editor).viewportHandler != null)
      PropertyHolder.getEditorContext(editor).viewportHandler.activate(editor); 
    editor.contextChanged();
  }

  public Set getContextNames() {
    return this.contextNames;
  }

  /**
   * Only the map entry is removed; editors it was installed on keep it, and an unknown name is
   * ignored.
   */
  public void unregister(String contextName) {
    this.contexts.remove(contextName);
  }
}
