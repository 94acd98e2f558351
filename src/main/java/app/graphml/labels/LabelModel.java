package app.graphml.labels;

/**
 * A label placement model by name, with an offset.
 */
public record LabelModel(String name, double offset) {
}
