package app.graphml;

/**
 * A value of a node configuration, keyed by this class.
 */
public class TextStyle {
}
