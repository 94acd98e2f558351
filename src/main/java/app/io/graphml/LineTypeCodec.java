/*
 * Turns LineType values into attribute text and back, through EnumCodec.
 */
package app.io.graphml;

import app.graphml.LineType;

class LineTypeCodec extends EnumCodec {
  LineTypeCodec() {
    super(LineType.class);
  }
}
