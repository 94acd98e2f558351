package app.io.graphml;

import app.io.xml.input.InputException;
import app.io.xml.output.WriteContext;
import java.util.List;

/**
 * A GraphML data type (attr.type): how values of one class are written as text and read back.
 */
abstract class DataType {
  static final List<DataType> NUMERIC = List.of(
      new NumericDataType(Integer.class, "int", true) {
        Number parseNumber(String string) {
          return Integer.valueOf(string.trim());
        }
      },
      new NumericDataType(Long.class, "long", true) {
        Number parseNumber(String string) {
          return Long.valueOf(string.trim());
        }
      },
      new NumericDataType(Float.class, "float", false) {
        Number parseNumber(String string) {
          return Float.valueOf(string);
        }
      },
      new NumericDataType(Double.class, "double", false) {
        Number parseNumber(String string) {
          return Double.valueOf(string);
        }
      });

  final String name;

  DataType(String name) {
    this.name = name;
  }

  protected abstract Class getValueClass(WriteContext context);

  abstract String formatValue(Object value);

  abstract Object parseValue(String attrName, String value) throws InputException;

  /**
   * The numeric type of the name, or null.
   */
  static DataType forName(String name) {
    for (DataType type : NUMERIC) {
      if (type.name.equals(name)) {
        return type;
      }
    }
    return null;
  }

  /**
   * The numeric type of the value's class, or null.
   */
  static DataType forValue(Object value, WriteContext context) {
    for (DataType type : NUMERIC) {
      if (type.getValueClass(context).isInstance(value)) {
        return type;
      }
    }
    return null;
  }
}
