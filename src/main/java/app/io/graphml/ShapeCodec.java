/*
 * Turns ShapeType values into attribute text and back, through EnumCodec.
 */
package app.io.graphml;

import app.graphml.ShapeType;

class ShapeCodec extends EnumCodec {
  ShapeCodec() {
    super(ShapeType.class);
  }
}
