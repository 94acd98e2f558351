/*
 * Writes a list of nodes as Member elements in the y namespace, each with a ref attribute holding
 * the node's id from the context's IdProvider. Reading turns those elements back into nodes
 * through the context's ObjectResolver. Refs are resolved in the scope that the CreationProperties
 * lookup gives under NODE_ID. The read list keeps the order of the Member elements.
 */
package app.io.graphml;

import app.base.Node;
import app.io.xml.GraphMLHandler;
import app.io.xml.input.CreationProperties;
import app.io.xml.input.GraphParser;
import app.io.xml.input.InputException;
import app.io.xml.input.ObjectResolver;
import app.io.xml.input.ParseContext;
import app.io.xml.output.IdProvider;
import app.io.xml.output.WriteContext;
import app.io.xml.output.XmlWriter;
import java.util.ArrayList;
import java.util.List;
import org.w3c.dom.Element;

/**
 * Member elements that refer to nodes by id, as groups and layers write them.
 */
final class MemberRefs {
  private MemberRefs() {
  }

  /**
   * Writes one element per node, in list order, so an empty list writes nothing.
   */
  static void write(List<Node> members, XmlWriter writer, WriteContext context) {
    IdProvider ids = (IdProvider) context.lookup(IdProvider.class);
    for (Node member : members) {
      writer.writeStartElement("Member", GraphMLHandler.Y_NS).writeAttribute("ref", ids.getId(member, context.getGraph(), context)).writeEndElement();
    }
  }

  /**
   * The nodes of the parent's Member elements; an unknown id is refused, naming what holds it.
   */
  static List<Node> read(Element parent, ParseContext context, String holder) throws InputException {
    ObjectResolver resolver = (ObjectResolver) context.lookup(ObjectResolver.class);
    // The NODE_ID creation property supplies the resolver scope for every ref of this parent.
    String scope = (String) ((CreationProperties) context.lookup(CreationProperties.class)).get(CreationProperties.NODE_ID);
    List<Node> members = new ArrayList<>();
    for (Element member : GraphParser.children(parent, "Member")) {
      Node node = (Node) resolver.resolve(context, scope, member.getAttribute("ref"));
      // A ref that resolves to nothing fails the whole read instead of dropping that member.
      if (node == null) {
        throw new InputException("Unknown " + holder + " member: " + member.getAttribute("ref"));
      }
      members.add(node);
    }
    return members;
  }
}
