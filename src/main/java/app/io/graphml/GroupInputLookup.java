package app.io.graphml;

import app.base.Node;
import app.graphml.GroupNodeRealizer;

/**
 * Gives a group a member read for it.
 */
class GroupInputLookup {
  GroupInputLookup(GraphMLSerializers owner) {
  }

  void addMember(GroupNodeRealizer group, Node member) {
    group.getMembers().add(member);
  }
}
