/*
 * Stores whether the group is closed, its insets and its member nodes, alongside the base
 * realizer's bounds, labels and ports.
 */
package app.graphml;

import app.base.Node;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

/**
 * A node drawn around its member nodes, open or closed.
 */
public class GroupNodeRealizer extends BaseNodeRealizer {
  private final boolean closed;
  private final Insets insets;
  private final List<Node> members = new ArrayList<>();

  public GroupNodeRealizer(boolean closed, Insets insets) {
    this.closed = closed;
    this.insets = insets;
  }

  public boolean isClosed() {
    return closed;
  }

  public Insets getInsets() {
    return insets;
  }

  public List<Node> getMembers() {
    return members;
  }

  /**
   * The cast throws if the pattern is not a group. The copy shares the pattern's Insets object and
   * member nodes, and copyInto then adds the bounds, labels and ports.
   */
  public BaseNodeRealizer createCopy(BaseNodeRealizer pattern) {
    GroupNodeRealizer group = (GroupNodeRealizer) pattern;
    GroupNodeRealizer copy = new GroupNodeRealizer(group.closed, group.insets);
    copy.members.addAll(group.members);
    return pattern.copyInto(copy);
  }
}
