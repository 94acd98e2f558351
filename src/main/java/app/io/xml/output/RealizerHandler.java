package app.io.xml.output;

import app.base.Node;

/**
 * The realizer handler of a write: gives the realizer that is written for a node.
 */
public interface RealizerHandler {
  Object getRealizer(Node node);
}
