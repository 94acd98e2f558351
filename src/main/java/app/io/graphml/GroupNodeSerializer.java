/*
 * Serializes GroupNodeRealizer as GroupNode elements: the base attributes plus the closed flag and
 * the formatted insets, then the base content followed by member references written by MemberRefs.
 * Reading builds the group from those two attributes and adds each member that MemberRefs resolves
 * through the GroupInputLookup in the context.
 */
package app.io.graphml;

import app.base.Node;
import app.graphml.GroupNodeRealizer;
import app.graphml.BaseNodeRealizer;
import app.io.xml.input.InputException;
import app.io.xml.input.ParseContext;
import app.io.xml.output.OutputException;
import app.io.xml.output.WriteContext;
import app.io.xml.output.XmlWriter;
import java.awt.Insets;
import org.w3c.dom.Element;

/**
 * Writes and reads group nodes: closed or open, their insets, and their members by node id.
 */
class GroupNodeSerializer extends NodeSerializer {
  GroupNodeSerializer() {
    super("GroupNode", GroupNodeRealizer.class);
  }

  public void writeAttributes(BaseNodeRealizer realizer, XmlWriter writer, WriteContext context) throws OutputException {
    super.writeAttributes(realizer, writer, context);
    GroupNodeRealizer group = (GroupNodeRealizer) realizer;
    writer.writeAttribute("closed", group.isClosed()).writeAttribute("insets", context.format(group.getInsets()));
  }

  public void writeContent(BaseNodeRealizer realizer, XmlWriter writer, WriteContext context) throws OutputException {
    super.writeContent(realizer, writer, context);
    MemberRefs.write(((GroupNodeRealizer) realizer).getMembers(), writer, context);
  }

  protected BaseNodeRealizer createRealizer(Element element, ParseContext context) throws InputException {
    // Boolean.parseBoolean treats a missing or non-'true' closed attribute as false, so only a
    // case-insensitive 'true' closes the group.
    GroupNodeRealizer group = new GroupNodeRealizer(Boolean.parseBoolean(element.getAttribute("closed")),
        (Insets) context.parse(Insets.class, element.getAttribute("insets")));
    GroupInputLookup groups = (GroupInputLookup) context.lookup(GroupInputLookup.class);
    // Members are added one at a time through the lookup, in the order MemberRefs.read returns
    // them.
    for (Node member : MemberRefs.read(element, context, "group")) {
      groups.addMember(group, member);
    }
    return group;
  }
}
