package app.io.graphml;

import app.io.xml.input.InputException;
import app.io.xml.output.WriteContext;

/**
 * Base for numeric data types; the flag selects an integer or a real default value.
 */
abstract class NumericDataType extends DataType
{

  private final Class valueClass;
  private final String defaultValue;

  NumericDataType(final Class valueClass, final String name, final boolean isInteger)
  {
    super(name);
    this.valueClass = valueClass;
    // A null value is written as "0" for integer types and "0.0" otherwise.
    this.defaultValue = isInteger ? "0" : "0.0";
  }

  protected Class getValueClass(WriteContext unused)
  {
    return this.valueClass;
  }

  String formatValue(final Object value)
  {
    return value == null ? defaultValue : value.toString();
  }

  Object parseValue(String attrName, String value) throws InputException
  {
    try
    {
      return parseNumber(value);
    }
    catch (NumberFormatException e)
    {
      // A bad number becomes an InputException naming the attribute and raw text, e.g.
      // "Invalid content for weight: abc".
      throw new InputException("Invalid content for " + attrName + ": " + value);
    }
  }

  abstract Number parseNumber(String string) throws NumberFormatException;

}
