package com.tallezo.mathdoc.view.graphics2d.highlighter;

import java.awt.Graphics;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Owns the eight bounds hotspots, one per ordinal.
 */
public class G2DBoundsHotspotDelegate {

    private G2DBoundsHotspot[] hotspots;

    //
    //	Instantiation
    //

    public G2DBoundsHotspotDelegate() {
        // Slot i holds the hotspot whose ordinal is i, which getHotspot(int) and hotspots[7] rely
        // on.
        hotspots = new G2DBoundsHotspot[G2DBoundsHotspot.indices.length];

        for (int i = 0; i < hotspots.length; i++) {
            hotspots[i] = G2DBoundsHotspot.createBoundsHotspot(G2DBoundsHotspot.indices[i], new Point2D.Float());
        }
    }

    //
    //	Class Methods
    //

    public Point2D getWorldPosition() {
        // location of the top left hotspot
        return hotspots[7].getLocation();
    }

    public G2DHotspot getHotspot(Point2D p) {
        for (int i = 0; i < hotspots.length; i++) {
            // Tests the draw location, not the world location. When hotspots overlap, the lowest
            // ordinal wins, so a zero-size rectangle returns top center.
            if (G2DAbstractViewHighlighter.inHotspotRange(p, hotspots[i].getDrawLocation())) {
                return hotspots[i];
            }
        }
        // Null when no hotspot lies within 2 units on both axes.
        return null;
    }

    public int getHotspotCount() {
        return hotspots.length;
    }

    /**
     * @return the hotspot at index idx
     */
    public G2DHotspot getHotspot(int idx) {
        // Valid indices are 0 to 7.
        return hotspots[idx];
    }

    public void setHotspotWorldPosition(G2DHotspot hotspot, Point2D point) {
        hotspot.setLocation(point);
        hotspot.setDrawLocation(point);
    }

    public void paintAllHotspots(Graphics g) {
        for (int i = 0; i < hotspots.length; i++) {
            hotspots[i].paint(g);
        }
    }

    /**
     * Update hotspots world position AND hotspot draw positions
     *
     * @param bounds the bounds used for both positions
     * @param transform the transform applied to the positions, may be null
     */
    public void setBoundHotspotPositions(Rectangle2D bounds, AffineTransform transform) {
        setBoundHotspotPositions(bounds, bounds, transform);
    }

    /**
     * Update hotspots world position AND hotspot draw positions
     *
     * @param drawBounds the bounds giving the draw positions
     * @param worldBounds the bounds giving the world positions
     * @param transform the transform applied to the positions, may be null
     */
    public void setBoundHotspotPositions(Rectangle2D drawBounds, Rectangle2D worldBounds, AffineTransform transform) {
        // The bound of 7 matches the eight hotspots.
        for (int i = 0; i <= 7; i++) {
            Point2D dp = getHotspotLocationForRect(drawBounds, i, new Point2D.Float(), transform);
            Point2D p = dp;
            // This compares references. When both arguments are the same object, dp and p are the
            // same point for both locations.
            if(worldBounds != drawBounds) {
                p = getHotspotLocationForRect(worldBounds, i, new Point2D.Float(), transform);
            }
            updateHotspot(i, dp, p);
        }
    }

    private Point2D getHotspotLocationForRect(Rectangle2D bounds, int hotspot, Point2D point, AffineTransform transform){
        // These defaults survive only for an index outside 0..7, which the loop never passes.
        double x = point.getX();
        double y = point.getY();

        switch(hotspot){
            case 0: {	// top center
                x = bounds.getCenterX();
                y = bounds.getY();
                break;
            }
            case 1: {	// top right
                // Bounds (10,20,100,50) give top right (110,20), middle right (110,45) and bottom
                // center (60,70).
                x = bounds.getX() + bounds.getWidth();
                y = bounds.getY();
                break;
            }
            case 2: {	// middle right
                x = bounds.getX() + bounds.getWidth();
                y = bounds.getCenterY();
                break;
            }
            case 3: {	// bottom right
                x = bounds.getX() + bounds.getWidth();
                y = bounds.getY() + bounds.getHeight();
                break;
            }
            case 4: {	// bottom center
                x = bounds.getCenterX();
                y = bounds.getY() + bounds.getHeight();
                break;
            }
            case 5: {	// bottom left
                x = bounds.getX();
                y = bounds.getY() + bounds.getHeight();
                break;
            }
            case 6: {	// middle left
                x = bounds.getX();
                y = bounds.getCenterY();
                break;
            }
            case 7: {	// top left
                x = bounds.getX();
                y = bounds.getY();
                break;
            }
        }

        point.setLocation(x, y);

        if(transform != null){
            // The point is chosen on the untransformed rectangle and then mapped. Under rotation
            // or shear the hotspots follow the rotated rectangle's outline, not its bounding box.
            transform.transform(point, point);
        }

        return point;
    }

    private void updateHotspot(int hotspot, Point2D drawPoint, Point2D point) {
        setHotspotWorldBoundAndDrawLocation(getHotspot(hotspot), drawPoint, point);
    }


    
    private void setHotspotWorldBoundAndDrawLocation(G2DHotspot hotspot, Point2D drawPoint, Point2D point) {
        hotspot.setLocation(point);
        hotspot.setDrawLocation(drawPoint);
    }

}
