/*
 * Carries one DOM node and its context to each deserialization handler in turn, and holds the
 * result that a handler sets.
 */
package app.io.xml.input;

import org.w3c.dom.Node;

/**
 * One XML node to read, offered to the deserialization handlers in turn.
 */
public class ParseEvent {
  private final ParseContext context;
  private final Node currentNode;
  private Object result;
  private boolean handled;

  public ParseEvent(ParseContext context, Node currentNode) {
    this.context = context;
    this.currentNode = currentNode;
  }

  public Node getCurrentNode() {
    return currentNode;
  }

  public ParseContext getContext() {
    return context;
  }

  public Object getResult() {
    return result;
  }

  public boolean isHandled() {
    return handled;
  }

  /**
   * Setting any result, null included, marks the event handled and ends the search.
   */
  public void setResult(Object result) {
    this.result = result;
    handled = true;
  }
}
