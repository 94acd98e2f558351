package app.graphml;

/**
 * A handler of an editor context, registered under this interface.
 */
public interface EdgeCreator {
}
