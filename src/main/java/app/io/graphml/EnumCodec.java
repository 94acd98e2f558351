/*
 * Writes an enum constant as its lower-case name and parses text by upper-casing it, so parsing
 * ignores letter case.
 */
package app.io.graphml;

import app.io.xml.input.InputException;
import java.util.Locale;

/**
 * A codec of an enum: its constants by lower-case name.
 */
abstract class EnumCodec extends TextCodec {
  EnumCodec(Class<? extends Enum> type) {
    super(type);
  }

  public String format(Object value) {
    // The root locale keeps case mapping independent of the default locale, where a Turkish one
    // would change how 'i' is mapped.
    return ((Enum) value).name().toLowerCase(Locale.ROOT);
  }

  public Object parse(String text) throws InputException {
    try {
      return Enum.valueOf(getValueType(), text.toUpperCase(Locale.ROOT));
    } catch (IllegalArgumentException e) {
      throw new InputException("Unknown " + getValueType().getSimpleName() + ": " + text);
    }
  }
}
