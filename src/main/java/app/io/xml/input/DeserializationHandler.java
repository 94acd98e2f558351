package app.io.xml.input;

/**
 * Reads the XML elements it knows and sets the event's result; leaves other elements alone.
 */
public interface DeserializationHandler {
  void deserialize(ParseEvent event) throws InputException;
}
