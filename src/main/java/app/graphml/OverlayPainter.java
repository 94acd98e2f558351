/*
 * Paints the target's own painter output and then, while the host is active, one highlight from
 * the host on top, and reports bounds that enclose them. In paint a label highlight takes
 * precedence: when enabled and a label is highlighted, the node highlight is skipped. getBounds
 * instead adds both the node highlight shape and the label box when present, so its rectangle can
 * be larger than what paint draws.
 */
package app.graphml;

import app.geom.Box;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class OverlayPainter extends GraphModel implements Overlay {
  private final OverlayHost host;

  public OverlayPainter(OverlayHost host) {
    this.host = host;
  }

  public void paint(Graphics2D g2d) {
    getPainter(getTarget()).paint(g2d);
    if (OverlayHost.isActive(this.host)) {
      if (this.host.isLabelHighlightEnabled() && OverlayHost.getHighlightedLabel(this.host) != null) {
        this.host.paintLabelHighlight(g2d, OverlayHost.getHighlightedLabel(this.host));
        return;
      }
      if (OverlayHost.getHighlightedNode(this.host) != null)
        this.host.paintNodeHighlight(g2d, this.host.getGraph().getRealizer(OverlayHost.getHighlightedNode(this.host))); 
    }
  }

  public Rectangle getBounds() {
    Rectangle r = getOwnBounds();
    if (OverlayHost.isActive(this.host)) {
      if (OverlayHost.getHighlightedNode(this.host) != null) {
        RenderFlags nr = this.host.getGraph().getRealizer(OverlayHost.getHighlightedNode(this.host));
        r = r.union(this.host.getHighlightShape(nr).getBounds()).getBounds();
      } 
      if (this.host.isLabelHighlightEnabled() && OverlayHost.getHighlightedLabel(this.host) != null) {
        Box labelBox = OverlayHost.getHighlightedLabel(this.host).getLabelBox();
        // Adding two opposite corners grows r until it covers the whole label box.
        r.add(labelBox.getX(), labelBox.getY());
        r.add(labelBox.getX() + labelBox.getWidth(), labelBox.getY() + labelBox.getHeight());
      } 
    } 
    return r;
  }
}
