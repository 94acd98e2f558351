package app.io.xml;

/**
 * An object of a graph that GraphML refers to by id: a node or an edge.
 */
public interface GraphObject {
}
