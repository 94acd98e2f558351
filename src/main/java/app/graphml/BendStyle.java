package app.graphml;

import app.geom.Path;
import java.awt.geom.Point2D;

/**
 * How bends are drawn: the handle offset and the path of a bend marker.
 */
public record BendStyle(Point2D.Double handle, Path marker) {
}
