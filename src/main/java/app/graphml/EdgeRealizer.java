package app.graphml;

import app.geom.Path;

/**
 * How an edge is drawn: the path through its bends.
 */
public class EdgeRealizer {
  private Path path;

  public EdgeRealizer(Path path) {
    this.path = path;
  }

  public Path getPath() {
    return path;
  }
}
