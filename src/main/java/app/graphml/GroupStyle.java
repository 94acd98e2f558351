package app.graphml;

import java.awt.Insets;

/**
 * How group nodes are drawn: the space around their members, and whether they start closed.
 */
public record GroupStyle(Insets insets, boolean closed) {
}
