/*
 * Maps one record type to one XML element and serves as both a serialization and a deserialization
 * handler. serialize writes an element named elementName in GraphMLHandler.Y_NS with one attribute
 * per non-null component, each formatted by the write context. deserialize matches the same
 * element, turns each attribute back into a value through parse or defaultOf, and builds the
 * record with the constructor that takes the component types in order. A null component is left
 * out on write, so it reads back at its default.
 */
package app.io.xml;

import app.io.xml.input.DeserializationHandler;
import app.io.xml.input.GraphParser;
import app.io.xml.input.InputException;
import app.io.xml.input.ParseEvent;
import app.io.xml.output.OutputException;
import app.io.xml.output.SerializationHandler;
import app.io.xml.output.WriteEvent;
import app.io.xml.output.XmlWriter;
import java.lang.reflect.RecordComponent;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Writes a record of one type as an element in the graphml namespace, each component an attribute
 * in the text of the context's codecs, and reads such elements back. A missing attribute leaves
 * its component at null, false or zero.
 */
public abstract class RecordHandler implements SerializationHandler, DeserializationHandler {
  /**
   * Local name of the element that is both written and matched on read.
   */
  private final String elementName;
  private final Class<? extends Record> type;

  protected RecordHandler(String elementName, Class<? extends Record> type) {
    this.elementName = elementName;
    this.type = type;
  }

  /**
   * Items of other types are left unhandled, so the next serialization handler in the context's
   * list gets them.
   */
  public void serialize(WriteEvent event) throws OutputException {
    if (!type.isInstance(event.getItem())) {
      return;
    }
    XmlWriter writer = event.getWriter();
    writer.writeStartElement(elementName, GraphMLHandler.Y_NS);
    try {
      // Components come in declaration order, and each accessor is called reflectively on the
      // item.
      for (RecordComponent component : type.getRecordComponents()) {
        Object value = component.getAccessor().invoke(event.getItem());
        if (value != null) {
          writer.writeAttribute(component.getName(), event.getContext().format(value));
        }
      }
    } catch (ReflectiveOperationException e) {
      throw new OutputException("Cannot write " + elementName + ": " + e);
    }
    writer.writeEndElement();
    event.setHandled(true);
  }

  /**
   * Only an element of this name in GraphMLHandler.Y_NS is read; any other node returns without a
   * result, so later handlers are tried.
   */
  public void deserialize(ParseEvent event) throws InputException {
    Node node = event.getCurrentNode();
    if (!GraphParser.isElement(node, GraphMLHandler.Y_NS, elementName)) {
      return;
    }
    RecordComponent[] components = type.getRecordComponents();
    Object[] values = new Object[components.length];
    Class[] types = new Class[components.length];
    for (int i = 0; i < components.length; i++) {
      types[i] = components[i].getType();
      // DOM getAttribute gives an empty string for a missing attribute, so a missing attribute and
      // an empty one both fall to defaultOf.
      String text = ((Element) node).getAttribute(components[i].getName());
      values[i] = text.isEmpty() ? defaultOf(types[i]) : parse(event, types[i], text);
    }
    try {
      // The component types, in order, name the record's canonical constructor; setResult also
      // marks the event handled.
      event.setResult(type.getDeclaredConstructor(types).newInstance(values));
    } catch (ReflectiveOperationException e) {
      throw new InputException("Cannot read " + elementName + ": " + e);
    }
  }

  /**
   * Primitive component types are parsed here, and any other type, boxed ones included, goes to
   * the context's codecs. Boolean.valueOf never fails and gives false for any text but "true" in
   * any case. Bad numbers, such as "1.5" for an int, throw InputException.
   */
  private static Object parse(ParseEvent event, Class type, String text) throws InputException {
    try {
      if (type == boolean.class) {
        return Boolean.valueOf(text);
      }
      if (type == int.class) {
        return Integer.valueOf(text);
      }
      if (type == double.class) {
        return Double.valueOf(text);
      }
    } catch (NumberFormatException e) {
      throw new InputException("Invalid number: " + text);
    }
    return event.getContext().parse(type, text);
  }

  /**
   * Gives false, 0 and 0.0 for the primitives and null for reference types, the same values Java
   * gives unset fields.
   */
  private static Object defaultOf(Class type) {
    return type == boolean.class ? Boolean.FALSE : type == int.class ? (Object) Integer.valueOf(0) : type == double.class ? Double.valueOf(0) : null;
  }
}
