/*
 * Checked exception with only a message, thrown when GraphML cannot be written.
 */
package app.io.xml.output;

/**
 * Writing GraphML failed.
 */
public class OutputException extends Exception {
  public OutputException(String message) {
    super(message);
  }
}
