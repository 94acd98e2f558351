package app.io.graphml;

import app.io.xml.Codec;
import app.io.xml.input.InputException;

/**
 * A codec of one value type, with the number lists that most of them use.
 */
abstract class TextCodec implements Codec {
  private final Class valueType;

  TextCodec(Class valueType) {
    this.valueType = valueType;
  }

  public Class getValueType() {
    return valueType;
  }

  /**
   * Exactly count comma-separated numbers.
   */
  static double[] numbers(String text, int count) throws InputException {
    String[] parts = text.split(",");
    if (parts.length != count) {
      throw new InputException("Expected " + count + " numbers: " + text);
    }
    double[] values = new double[count];
    try {
      for (int i = 0; i < count; i++) {
        values[i] = Double.parseDouble(parts[i].trim());
      }
    } catch (NumberFormatException e) {
      throw new InputException("Invalid number in: " + text);
    }
    return values;
  }
}
