package app.graphml;

import app.base.Node;
import java.util.List;

/**
 * A named layer of nodes.
 */
public record Layer(String name, List<Node> nodes) {
}
