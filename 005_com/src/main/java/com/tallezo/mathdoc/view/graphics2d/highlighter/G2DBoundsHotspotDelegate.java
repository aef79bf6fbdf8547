/*
 * Keeps one bounds hotspot per G2DBoundsHotspot.VALUES entry and places the first eight on the
 * corners and edge midpoints of a rectangle. setBoundHotspotPositions computes each point through
 * getHotspotLocationForRect, optionally mapped by a transform. It stores the point from the canvas
 * rectangle as the hotspot location and the point from the world rectangle as its draw location.
 * getHotspot(Point2D) then hit-tests against those locations.
 */
package com.tallezo.mathdoc.view.graphics2d.highlighter;

import java.awt.Graphics;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class G2DBoundsHotspotDelegate
{

    /**
     * Indexed by hotspot type. Index 7 is read as the world position and indices 0 to 7 are placed
     * by setBoundHotspotPositions, so the array must hold at least eight entries.
     */
    private G2DBoundsHotspot[] hotspots;
    
    public G2DBoundsHotspotDelegate() {
        this.hotspots = new G2DBoundsHotspot[G2DBoundsHotspot.VALUES.length];
        for (int index = 0; index < this.hotspots.length; index++) {
            this.hotspots[index] = G2DBoundsHotspot.createBoundsHotspot(G2DBoundsHotspot.VALUES[index], new Point2D.Float());
        }
    }
    
    public Point2D getWorldPosition() {
        // Hotspot 7 sits on the top-left corner of the bounds.
        return this.hotspots[7].getLocation();
    }

    /**
     * Returns the first hotspot, in array order, whose location is within hotspot range of the
     * point, so lower indices win where ranges overlap; returns null when none is in range.
     */
    public G2DHotspot getHotspot(Point2D point) {
        for (int index = 0; index < this.hotspots.length; index++) {
            if (G2DAbstractViewHighlighter.inHotspotRange(point, this.hotspots[index].getLocation())) {
                return this.hotspots[index];
            }
        }
        return null;
    }
    
    public int getHotspotCount() {
        return this.hotspots.length;
    }

    public G2DHotspot getHotspot(int index) {
        return this.hotspots[index];
    }

    public void paintAllHotspots(Graphics g) {
        for (int index = 0; index < this.hotspots.length; index++) {
            this.hotspots[index].paint(g);
        }
    }

    /**
     * The reference comparison lets a caller pass one rectangle for both roles and skip the second
     * computation, with the world point then also serving as the canvas point. Both points pass
     * through the same transform.
     */
    public void setBoundHotspotPositions(Rectangle2D worldBounds, Rectangle2D canvasBounds, AffineTransform transform) {
        for (int index = 0; index <= 7; index++) {
            Point2D worldPoint = this.getHotspotLocationForRect(worldBounds, index, new Point2D.Float(), transform);
            Point2D canvasPoint = worldPoint;
            if (canvasBounds != worldBounds) {
	            canvasPoint = this.getHotspotLocationForRect(canvasBounds, index, new Point2D.Float(), transform);
            }
            this.updateHotspot(index, worldPoint, canvasPoint);
        }
    }

    /**
     * Writes the chosen corner or midpoint into point and returns it, applying transform in place
     * when it is not null. Example: a rect at (10, 20) sized 100 by 50 with type 2 gives (110,
     * 45). A type outside 0 to 7 keeps the point's own coordinates, which are still transformed.
     */
    private Point2D getHotspotLocationForRect(Rectangle2D rect, int hotspotType, Point2D point, AffineTransform transform) {
        double x = point.getX();
        double y = point.getY();
        
        // Hotspots run clockwise from the top centre.
        switch (hotspotType) {
            case 0:
                x = rect.getCenterX();
                y = rect.getY();
                break;        
            case 1:
                x = rect.getX() + rect.getWidth();
                y = rect.getY();
                break;
            case 2:
                x = rect.getX() + rect.getWidth();
                y = rect.getCenterY();
                break;
            case 3:
                x = rect.getX() + rect.getWidth();
                y = rect.getY() + rect.getHeight();
                break;
            case 4:
                x = rect.getCenterX();
                y = rect.getY() + rect.getHeight();
                break;
            case 5:
                x = rect.getX();
                y = rect.getY() + rect.getHeight();
                break;
            case 6:
                x = rect.getX();
                y = rect.getCenterY();
                break;
            case 7:
                x = rect.getX();
                y = rect.getY();
                break;            
        }
        point.setLocation(x, y);
        if (transform != null) {
            transform.transform(point, point);
        }        
        return point;
    }

    private void updateHotspot(int hotspotType, Point2D worldPoint, Point2D canvasPoint) {
        this.setHotspotWorldBoundAndDrawLocation(this.getHotspot(hotspotType), worldPoint, canvasPoint);
    }

    /**
     * The canvas point becomes the location that getHotspot hit-tests against, and the world point
     * becomes the draw location.
     */
    private void setHotspotWorldBoundAndDrawLocation(G2DHotspot hotspot, Point2D worldPoint, Point2D canvasPoint) {
        hotspot.setLocation(canvasPoint);
        hotspot.setDrawLocation(worldPoint);
    }

}
