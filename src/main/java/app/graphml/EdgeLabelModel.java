package app.graphml;

/**
 * Places edge labels at a distance from the edge, turned along it or not.
 */
public record EdgeLabelModel(double offset, boolean autoRotation) {
}
