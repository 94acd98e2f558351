/*
 * Formats and parses Arrow constants by lower-case name through EnumCodec.
 */
package app.io.graphml;

import app.graphml.Arrow;

class ArrowCodec extends EnumCodec {
  ArrowCodec() {
    super(Arrow.class);
  }
}
