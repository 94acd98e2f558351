package app.io.xml.input;

import org.w3c.dom.Element;

/**
 * Reads the data under the GraphML keys it accepts.
 */
public interface InputHandler {
  boolean acceptKey(Element key);

  void readValue(ParseContext context, Object item, Element data) throws InputException;
}
