package com.tallezo.mathdoc.view.graphics2d.highlighter;

import com.tallezo.mathdoc.model.graphics.WritableArray;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DLineView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;

import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Keeps the signed direction of a dragged line's bounds and snaps its end node hotspots to any
 * pins.
 */
public class G2DLineHighlighter extends G2DGeneralObjectHighlighter {

    /** Indicates that the highlighter's positive x direction has been flipped */
    private boolean flippedX = false;

    /** Indicates that the highlighter's positive y direction has been flipped */
    private boolean flippedY = false;

    
    public G2DLineHighlighter(G2DMutableView view, G2DCanvasView canvas) {
        super(view, canvas);
        
    }
        
    public Rectangle2D getBounds2D() {
        Rectangle2D bounds = super.getBounds2D();
        // Zero or negative sizes are never flipped. For example, bounds (10, 20, 30, 40) flipped
        // in x become (40, 20, -30, 40).
        boolean flipX = this.flippedX && bounds.getWidth() > 0;
        boolean flipY = this.flippedY && bounds.getHeight() > 0;
        if (flipX || flipY) {
            // Cloned so the rectangle from the superclass is left unchanged.
            bounds = (Rectangle2D)bounds.clone();
            double x = bounds.getX();
            double y = bounds.getY();
            double width = bounds.getWidth();
            double height = bounds.getHeight();
            if (flipX) {
                x += bounds.getWidth();
                width *= -1;
            }
            if (flipY) {
                y += bounds.getHeight();
                height *= -1;
            }
            bounds.setRect(x, y, width, height);
        }
        return bounds;
    }

    /**
     * Retrieves the bounds of the specified view. For a line view, this is the same as the total
     * view bounds, but without the pin bounds.
     * @param view      The view for which to return the bounds.
     * @return          The bounds of the view without the pins.
     */
    protected Rectangle2D getViewBounds(G2DMutableView view) {
        return ((G2DLineView)view).getBoundsWithoutPins();
    }

    protected void handleBoundsUpdate(Rectangle2D oldBounds, Rectangle2D newBounds) {
        super.handleBoundsUpdate(oldBounds, newBounds);

        if (!this.areBoundsModified()) {
            // Still uses the flip flags from the previous update, because they are reassigned
            // below.
            Rectangle2D r = this.getBounds2D();
            if (!r.equals(newBounds)) {
                this.setContainerBounds(r);
            }
        }

        // A negative size means the drag crossed the opposite edge.
        this.flippedX = newBounds.getWidth() < 0;
        this.flippedY = newBounds.getHeight() < 0;
    }
    
    
    public void setBoundHotspotPositions(Rectangle2D bounds, AffineTransform matrix) {

        // The margin follows the sign of the size so the outer rectangle always grows outward. For
        // example, width 30 gives x - 4 and width 38; width -30 gives x + 4 and width -38.
        int xFuzz =  (bounds.getWidth() >= 0) ? 4 : -4;
        int yFuzz =  (bounds.getHeight() >= 0) ? 4 : -4;
        
        Rectangle2D.Double b = new Rectangle2D.Double(bounds.getX() - xFuzz,
                                                      bounds.getY() - yFuzz,
                                                      bounds.getWidth() + 2 * xFuzz,
                                                      bounds.getHeight() + 2 * yFuzz);

        this.setDrawAndBoundHotspotPositions(b, bounds, matrix);
    }


    public void updatePinnedHotspots() {
        G2DLineView polar = (G2DLineView)this.view;
        this.updatePinnedHotspots(this.nodeHotspots, polar.getPendingStartPinPosition(), polar.getPendingEndPinPosition());
    }


    private void updatePinnedHotspots(G2DNodeHotspot[] nodeHotspots, Point2D startPos, Point2D endPos) {
        // If we have pins, update the hotspots to snap to them
        int startCount = this.modelData.getPointCount(0);
        G2DLineView line = (G2DLineView)this.view;


        if (line.getPendingStartPin() != null) {
            if (nodeHotspots != null) {
                // Transforms the passed point in place, then stores a clone because the hotspot
                // keeps the reference.
                this.getSpatialState().transform2(startPos, startPos);

                Point2D ptClone = (Point2D)startPos.clone();
                nodeHotspots[0].setLocation(ptClone);
            }
             startCount--;
        }


        if (line.getPendingEndPin() != null) {
            if (nodeHotspots != null) {
                this.getSpatialState().transform2(endPos, endPos);

                Point2D ptClone = (Point2D)endPos.clone();
                nodeHotspots[nodeHotspots.length - 1].setLocation(ptClone);
            }
            startCount--;
        }

        // The bound hotspots show only while at least two free nodes remain. For example, three
        // points with both ends pinned leave one free node.
        this.setBoundHotspotsVisible(startCount > 1);

    }


    /** Overrides the super class method. If this highlighter's view has pins, the first and last node
     *  hotspots are snapped to those positions.
     *
     * @param       view        The line view.
     * @param       data        The line view's data model.
     * @param       hotspots    The set of hotspots to update.
     *
     * @return      The updated hotspots. WARNING: This is not the same as the original hotspots.
     */
    protected G2DNodeHotspot[] updateNodeHotspots(G2DMutableView view, WritableArray data, G2DNodeHotspot[] hotspots) {
        // The superclass places hotspots from the unpinned data first. The end points are then
        // overwritten with the pin positions and the hotspots snapped.
        G2DNodeHotspot[] newHotspots = super.updateNodeHotspots(view, data, hotspots);

        if (newHotspots != null) {
            boolean dataChanged = false;
            G2DLineView line = (G2DLineView)view;
            Point2D startPos = null;
            Point2D endPos = null;
            if (line.getPendingStartPin() != null) {
                startPos = line.getPendingStartPinPosition();
                data.setPoint(0, startPos.getX(), startPos.getY());
                dataChanged = true;
            }

            if (line.getPendingEndPin() != null) {
                endPos = line.getPendingEndPinPosition();
                data.setPoint(data.getPointCount(0) - 1, endPos.getX(), endPos.getY());
                dataChanged = true;
            }
            
            if (dataChanged) {
                view.setPendingData(data);
            }
            // startPos and endPos are null only when their pin is absent, matching the checks in
            // updatePinnedHotspots.
            this.updatePinnedHotspots(newHotspots, startPos, endPos);
        }

        return newHotspots;
    }

}
