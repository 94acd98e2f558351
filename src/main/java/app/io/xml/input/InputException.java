/*
 * Checked exception with only a message, thrown when GraphML cannot be read.
 */
package app.io.xml.input;

/**
 * Reading GraphML failed.
 */
public class InputException extends Exception {
  public InputException(String message) {
    super(message);
  }
}
