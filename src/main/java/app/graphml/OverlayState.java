package app.graphml;

/**
 * Whether the overlay highlights, and whether it highlights labels.
 */
public record OverlayState(boolean active, boolean labelHighlightEnabled) {
}
