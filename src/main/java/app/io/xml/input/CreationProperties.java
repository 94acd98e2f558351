package app.io.xml.input;

import java.util.HashMap;

/**
 * Names the scopes that ids are resolved in while a graph is read.
 */
public class CreationProperties extends HashMap<String, Object> {
  public static final String NODE_ID = "y.io.graphml.input.CreationPropertyKeys.NODE_ID";
  public static final String EDGE_ID = "y.io.graphml.input.CreationPropertyKeys.EDGE_ID";

  public CreationProperties() {
    put(NODE_ID, "node");
    put(EDGE_ID, "edge");
  }
}
