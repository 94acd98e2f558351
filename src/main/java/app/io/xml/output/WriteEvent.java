/*
 * Carries one item and its context to each serialization handler in turn; handled starts false,
 * and a handler sets it to stop the search.
 */
package app.io.xml.output;

/**
 * One item to write, offered to the serialization handlers in turn.
 */
public class WriteEvent {
  private final WriteContext context;
  private final Object item;
  private boolean handled;

  public WriteEvent(WriteContext context, Object item) {
    this.context = context;
    this.item = item;
  }

  public Object getItem() {
    return item;
  }

  public WriteContext getContext() {
    return context;
  }

  /**
   * Always the context's writer, so every handler writes into one document.
   */
  public XmlWriter getWriter() {
    return context.getWriter();
  }

  public boolean isHandled() {
    return handled;
  }

  public void setHandled(boolean handled) {
    this.handled = handled;
  }
}
