package app.io.xml;

import app.io.xml.input.InputException;

/**
 * Turns values of one type to attribute text and back.
 */
public interface Codec {
  Class getValueType();

  String format(Object value);

  Object parse(String text) throws InputException;
}
