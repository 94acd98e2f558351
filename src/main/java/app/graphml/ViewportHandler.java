package app.graphml;

/**
 * A handler of an editor context, activated on the editor when the context is installed.
 */
public interface ViewportHandler {
  void activate(PropertyHolder editor);
}
