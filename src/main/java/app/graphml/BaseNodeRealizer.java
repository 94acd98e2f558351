package app.graphml;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * A node realizer with bounds, labels and ports (offsets from the centre): it tests hits and
 * paints the node.
 */
public abstract class BaseNodeRealizer extends RenderFlags {
  protected double x;
  protected double y;
  protected double width = 30;
  protected double height = 30;
  private final List<NodeLabel> labels = new ArrayList<>();
  private final List<Point2D.Double> ports = new ArrayList<>();

  protected BaseNodeRealizer() {
  }

  protected BaseNodeRealizer(BaseNodeRealizer pattern) {
    pattern.copyInto(this);
  }

  /**
   * Gives the copy this realizer's bounds, labels and ports.
   */
  protected BaseNodeRealizer copyInto(BaseNodeRealizer copy) {
    copy.setFrame(x, y, width, height);
    copy.labels.addAll(labels);
    copy.ports.addAll(ports);
    return copy;
  }

  public abstract BaseNodeRealizer createCopy(BaseNodeRealizer pattern);

  public BaseNodeRealizer createCopy() {
    return createCopy(this);
  }

  public void setFrame(double x, double y, double width, double height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }

  public Rectangle2D getBounds() {
    return new Rectangle2D.Double(x, y, width, height);
  }

  public List<NodeLabel> getLabels() {
    return labels;
  }

  public List<Point2D.Double> getPorts() {
    return ports;
  }

  public double getCenterX() {
    return x + width / 2;
  }

  public double getCenterY() {
    return y + height / 2;
  }

  public boolean pointInside(double px, double py) {
    return px >= x && px <= x + width && py >= y && py <= y + height;
  }

  /**
   * A point within radius and half the pen width of the bounds hits, and snaps to itself.
   */
  public boolean hitTest(double hitPointX, double hitPointY, double radius, double penWidth, Point2D snapPoint) {
    double grow = radius + penWidth / 2;
    if (hitPointX < x - grow || hitPointX > x + width + grow || hitPointY < y - grow || hitPointY > y + height + grow) {
      return false;
    }
    snapPoint.setLocation(hitPointX, hitPointY);
    return true;
  }

  public void paint(Graphics2D graphics) {
    paintNode(graphics);
  }

  protected void paintNode(Graphics2D graphics) {
    graphics.setColor(Color.BLACK);
    graphics.draw(getBounds());
  }
}
