package app.io.xml.output;

/**
 * Writes the items it knows as XML and marks the event handled; leaves other items alone.
 */
public interface SerializationHandler {
  void serialize(WriteEvent event) throws OutputException;
}
