package com.tallezo.mathdoc.view.graphics2d.highlighter;

import com.tallezo.mathdoc.model.graphics.GfxMutableArray;
import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DLineView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.util.GeometryUtil;

import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Line highlighter. It allows negative (mirrored) bounds, pinned end points, and hotspot bounds
 * pushed NUDGE units outward.
 */
public class G2DLineHighlighter extends G2DGeneralObjectHighlighter
{
    /**
     * Distance by which hotspot bounds and the highlight position are offset from the line's
     * bounds.
     */
    private static final int NUDGE = 4;
    
    private boolean xMirror = false;
    private boolean yMirror = false;

    /**
     * Minimal constructor.
     */
    public G2DLineHighlighter(G2DMutableView view, G2DCanvasView canvasView)
    {
        super(view, canvasView);
    }


    protected Rectangle2D getModelBounds(G2DMutableView mutableView)
    {
        Rectangle2D bounds = ((G2DLineView)mutableView).getBoundsWithoutPins();
        // Only a nonzero extent is mirrored; a zero width or height stays as it is.
        boolean mirrorX = xMirror && bounds.getWidth() > 0.0;
        boolean mirrorY = yMirror && bounds.getHeight() > 0.0;
        if (mirrorX || mirrorY)
        {
            bounds = GeometryUtil.createMutableRectangle(bounds);
            double x = bounds.getX();
            double y = bounds.getY();
            double w = bounds.getWidth();
            double h = bounds.getHeight();
            if (mirrorX)
            {
                // For example, x 10 with width 40 mirrored becomes x 50 with width -40: the same
                // area, with its origin at the far edge.
                x += bounds.getWidth();
                w *= -1.0;
            }
            if (mirrorY)
            {
                y += bounds.getHeight();
                h *= -1.0;
            }
            bounds.setRect(x, y, w, h);
        }
        return bounds;
    }


    protected void handleBoundsUpdate(Rectangle2D currentBounds, Rectangle2D candidateBounds, int coordinateSpace)
    {
        // The mirror flags are set before the superclass update, so bounds computed during it
        // already reflect the drag direction.
        xMirror = candidateBounds.getWidth() < 0; 
        yMirror = candidateBounds.getHeight() < 0;
        // Delegate to the superclass to set the bounds
        super.handleBoundsUpdate(currentBounds, candidateBounds, coordinateSpace);

        if (!areBoundsModified())
        {
            // When a line is highlighted but not selected, the bounds must be set to the
            // bounds of the canvas, instead of the logical bounds of the line.
            Rectangle2D canvasBounds = getCanvasBounds();
            // Only resets the container bounds when they differ from the candidate.
            if (!canvasBounds.equals(candidateBounds))
            {
                setContainerBounds(canvasBounds);
            }
        }
    }


    protected Rectangle2D getHotspotDrawBounds()
    {
        // Get the bounds, primarily to determine if they are mirrored
        Rectangle2D bounds = super.getHotspotDrawBounds();
        bounds = nudgeBounds(bounds, null);
        return bounds;
    }


    public void updatePinnedHotspots()
    {
        G2DLineView lView = (G2DLineView)this.view;
        updatePinnedHotspots(nodeHotspots, lView.getPendingStartPinPosition(), lView.getPendingEndPinPosition());
    }


    private void updatePinnedHotspots(G2DNodeHotspot [] hotspots, Point2D start, Point2D end)
    {
        // Counts unpinned points. A pinned start is index 0 and a pinned end is the last index.
        int validCount = array.getValueCount(0);
        G2DLineView lView = (G2DLineView)this.view;
        if (lView.getPendingStartPin() != null)
        {
            if (hotspots != null)
            {
                // Update the model coordinates for the hotspot.
                getSpatialState().transform(start, start);
                Point2D pos = (Point2D)start.clone();
                hotspots[0].setLocation(pos);
            }
            validCount--;
        }
        if (lView.getPendingEndPin() != null)
        {
            if (hotspots != null)
            {
                // Update the model coordinates for the hotspot.
                getSpatialState().transform(end, end);
                Point2D pos = (Point2D)end.clone();
                hotspots[hotspots.length-1].setLocation(pos);
            }
            validCount--;
        }
        // If there are fewer than two points, then the standard hotspots are not visible; assume that the
        // standard hotspots for nodes are inactive
        setBoundHotspotsVisible(validCount > 1);
    }


    protected G2DNodeHotspot[] updateNodeHotspots(G2DMutableView mutableView, GfxMutableArray array, G2DNodeHotspot [] hotspots)
    {
        hotspots = super.updateNodeHotspots(mutableView, array, hotspots);
        if (hotspots != null)
        {
            // Update the start and end point in the data array as needed, and adjust the start/end points
            // in each hotspot
            boolean updateData = false;
            G2DLineView lView = (G2DLineView)mutableView;
            Point2D start = null;
            Point2D end = null;
            if (lView.getPendingStartPin() != null)
            {
                start = lView.getPendingStartPinPosition();
                // Pinned positions overwrite the first and last data values, so pinned ends stay
                // on their pins after any resize.
                array.setValue2D(0, start.getX(), start.getY());
                updateData = true;
            }
            if (lView.getPendingEndPin() != null)
            {
                end = lView.getPendingEndPinPosition();
                array.setValue2D(array.getValueCount(0)-1, end.getX(), end.getY());
                updateData = true;
            }
            
            if(updateData)
            {
                mutableView.setPendingData(array); 
            }

            // Runs even with no pins, so bound-hotspot visibility is always recomputed.
            updatePinnedHotspots(hotspots, start, end);
        }

        return hotspots;
    }


    protected void updateBoundsHotspots()
    {
        G2DSpatialState ss = this.getSpatialState();
        Point2D origin = ss.getOrigin();
        this.getTransformCanvasToParent().transform(origin, origin);
        AffineTransform rotation = AffineTransform.getRotateInstance(ss.getRotationRadians(),
                                                                                origin.getX(), origin.getY());
        Rectangle2D drawBounds = getHotspotDrawBounds();
        // Slightly nudge the bounds, so that the hotspots are offset a little bit from the
        // beginning and end points
        Rectangle2D logicalBounds = nudgeBounds(getCanvasBounds(), null);
        hotspotDelegate.setBoundHotspotPositions(drawBounds, logicalBounds, rotation);
    }


    protected Point2D getWorldPosition()
    {
        Rectangle2D bounds = getHotspotDrawBounds();
        // Make sure that the highlight follows the selected bounds, which are slightly nudged
        // off the actual logical bounds of the line
        int xOffset = bounds.getWidth() >= 0.0 ? NUDGE : -NUDGE;
        int yOffset = bounds.getHeight() >= 0.0 ? NUDGE : -NUDGE;

        Point2D p = super.getWorldPosition();
        return new Point2D.Double(p.getX() + xOffset, p.getY() + yOffset);
    }


    /**
     * Grows the box by NUDGE on each side, following its direction. For example, x 10 with w 40
     * gives x 6 with w 48; mirrored x 50 with w -40 gives x 54 with w -48. A Float rectangle is
     * created when out is null.
     */
    private static Rectangle2D nudgeBounds(Rectangle2D in, Rectangle2D out)
    {
        if (out == null)
        {
            out = new Rectangle2D.Float();
        }

        // Make sure that the highlight follows the selected bounds, which are slightly nudged
        // off the actual logical bounds of the line
        int xOffset = in.getWidth() >= 0.0 ? NUDGE : -NUDGE;
        int yOffset = in.getHeight() >= 0.0 ? NUDGE : -NUDGE;

        out.setRect(in.getX() - xOffset, in.getY() - yOffset,
                    in.getWidth() + (2 * xOffset),  in.getHeight() + (2 * yOffset));
        return out;
    }

}
