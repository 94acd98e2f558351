package app.io.graphml;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared resources of a write, each once, by id.
 */
class OutputLookup {
  private final List<Object> resources = new ArrayList<>();

  /**
   * The resource's id, added on first use.
   */
  int add(Object resource) {
    for (int id = 0; id < resources.size(); id++) {
      if (resources.get(id) == resource) {
        return id;
      }
    }
    resources.add(resource);
    return resources.size() - 1;
  }

  List<Object> getResources() {
    return resources;
  }
}
