/*
 * Formats a point as "x,y" and parses exactly two comma-separated numbers back into a
 * Point2D.Double.
 */
package app.io.graphml;

import app.io.xml.input.InputException;
import java.awt.geom.Point2D;

/**
 * A point as "x,y".
 */
class PointCodec extends TextCodec {
  PointCodec() {
    super(Point2D.Double.class);
  }

  public String format(Object value) {
    Point2D p = (Point2D) value;
    return p.getX() + "," + p.getY();
  }

  public Object parse(String text) throws InputException {
    // Any count other than two raises InputException.
    double[] v = numbers(text, 2);
    return new Point2D.Double(v[0], v[1]);
  }
}
