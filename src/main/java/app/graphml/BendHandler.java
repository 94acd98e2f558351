package app.graphml;

/**
 * The default move handler.
 */
public class BendHandler implements MoveHandler {
}
