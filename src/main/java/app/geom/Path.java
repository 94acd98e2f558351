package app.geom;

import java.awt.geom.Point2D;
import java.util.List;

/**
 * A polyline through its points.
 */
public record Path(List<Point2D.Double> points) {
}
