/*
 * Draws nothing for the node and widens hit testing: a point that pointInside accepts counts as a
 * hit and snaps to the node's center, and any other point goes to the inherited hitTest.
 */
package app.graphml;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public final class HitTestNodeRealizer extends BaseNodeRealizer
{
    // ================================================================================
    // Constructors
    // ================================================================================
    
    HitTestNodeRealizer()
    {
    }
    
    public HitTestNodeRealizer( BaseNodeRealizer nr )
    {
        super( nr );
    }
    
    
    // ================================================================================
    // Template Methods
    // ================================================================================
    
    public BaseNodeRealizer createCopy( BaseNodeRealizer pattern )
    {
        // Returns this subclass rather than the base type, so copies keep the center-snapping hit
        // test and the empty paint.
        return new HitTestNodeRealizer( pattern );
    }
    
    // ================================================================================
    // Public Instance Methods
    // ================================================================================
    
    public boolean hitTest( double hitPointX, double hitPointY, double radius, double penWidth, Point2D snapPoint )
    {
        if( pointInside( hitPointX, hitPointY ) )
        {
            // snapPoint is overwritten here, so callers must pass a non-null, mutable point.
            snapPoint.setLocation( getCenterX(), getCenterY() );
            return true;
        } else
        {
            return super.hitTest( hitPointX, hitPointY, radius, penWidth, snapPoint );
        }      
    }
    
    protected void paintNode( Graphics2D graphics )
    {
        
    }
}
