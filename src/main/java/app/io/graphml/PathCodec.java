/*
 * Formats a path as space-separated x,y pairs and parses that text back, reading each pair through
 * TextCodec.numbers.
 */
package app.io.graphml;

import app.geom.Path;
import app.io.xml.input.InputException;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

/**
 * A path as its points, "x,y x,y ...".
 */
class PathCodec extends TextCodec {
  PathCodec() {
    super(Path.class);
  }

  public String format(Object value) {
    StringBuilder text = new StringBuilder();
    for (Point2D.Double p : ((Path) value).points()) {
      // A space goes before every pair but the first, so points (1,2) and (3,4) give "1.0,2.0
      // 3.0,4.0".
      text.append(text.length() == 0 ? "" : " ").append(p.x).append(',').append(p.y);
    }
    return text.toString();
  }

  public Object parse(String text) throws InputException {
    List<Point2D.Double> points = new ArrayList<>();
    // Outer blanks are trimmed and any run of whitespace separates pairs, so blank text yields a
    // path with no points.
    for (String point : text.trim().split("\\s+")) {
      if (!point.isEmpty()) {
        double[] v = numbers(point, 2);
        points.add(new Point2D.Double(v[0], v[1]));
      }
    }
    return new Path(points);
  }
}
