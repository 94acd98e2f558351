package app.graphml;

/**
 * The default layout handler.
 */
public class PathCalculator implements LayoutHandler {
}
