package app.graphml;

/**
 * Places node labels at a distance from the node.
 */
public record NodeLabelModel(double offset) {
}
