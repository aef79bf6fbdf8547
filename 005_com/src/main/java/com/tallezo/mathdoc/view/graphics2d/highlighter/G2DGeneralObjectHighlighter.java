package com.tallezo.mathdoc.view.graphics2d.highlighter;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.GfxMutableArray;
import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.util.GeometryUtil;

import java.awt.Graphics;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Highlighter used for general graphics objects, except for line objects.  The line objects used the
 * line-specific subclass of this type.
 *
 */
public class G2DGeneralObjectHighlighter extends G2DSingleViewHighlighter
{
    protected G2DNodeHotspot[] nodeHotspots;
    /**
     * Built with isDataTransformed false, so rotations passed to the delegate are used as absolute
     * values.
     */
    private G2DGeneralBoundsUpdateDelegate delegate;
    protected boolean drawNodeHotspots = true;


    /**
     * Minimal constructor.
     */
    public G2DGeneralObjectHighlighter(G2DMutableView view, G2DCanvasView canvasView)
    {
        super(view, canvasView);
        
        // The delegate snapshots data, bounds and spatial state right away. commit() takes a fresh
        // snapshot.
        delegate = new G2DGeneralBoundsUpdateDelegate(this, false);
        
        this.nodeHotspots = updateNodeHotspots(view, array, nodeHotspots);
    }
    /**
     * Overridden to handle the canvas bounds, since the hotspots are drawn in logical (document) coordinates
     * though this highlighter measures itself in physical coordinates.
     */
    public void setContainerBounds(Rectangle2D canvasBounds)
    {
        // The highlighter keeps the canvas-space box. The delegate gets the same box in model
        // coordinates, converted through the inverse canvas-to-parent transform.
        super.setBounds(canvasBounds, 0, false);
        Rectangle2D bounds = GeometryUtil.inverseTransformBounds(canvasBounds, this.getTransformCanvasToParent(), null);
        delegate.setContainerBounds(bounds);
        super.setContainerBounds(canvasBounds);
    }

    /**
     * We also keep the spatial state, e.g. rotation for the view.
     */
    public void setSpatialState(G2DSpatialState state)
    {
        super.setSpatialState(state);
        // Hotspots are not rebuilt while centering. centerSpatialStateOrigin rebuilds them
        // afterwards.
        if(!isCentering()) {
            nodeHotspots = updateNodeHotspots(view, array, nodeHotspots);
        }
    }

    /**
     * Get the hotspot at <i>point</i>.  If there is no bounds hotspot then check for
     * a node hotspot.
     */
    public G2DHotspot getHotspot(Point2D point)
    {
        G2DHotspot boundsHotspot = super.getHotspot(point);
        // Bounds hotspots take precedence. Node hotspots are searched only when none matched, and
        // the first node in range in array order wins.
        if (boundsHotspot == null && nodeHotspots != null)
        {
            for (int i = 0; i < nodeHotspots.length; i++)
            {
                if (inHotspotRange(point, nodeHotspots[i].getLocation()))
                {
                    return nodeHotspots[i];
                }
            }
        }
        return boundsHotspot;
    }

    public void commit() throws WmiNoWriteAccessException
    {
        super.commit();
        // The new snapshot makes the next drag start from the committed data, not from the state
        // before this commit.
        delegate.refresh();
    }
    
    protected void handleBoundsUpdate(Rectangle2D currentBounds, Rectangle2D candidateBounds, int coordinateSpace)
    {
        if(!areBoundsModified()) {
            // Centered, so the bounds must be updated so the canvas knows where the centered node should be.
            assert(isCentering());
            // Their object may have moved because of this change, so refresh data
            delegate.refreshDataArray();
            delegate.setContainerBounds(getModelBounds());
        }

        // Set the bounds for this highlighter
        Rectangle2D cBounds = candidateBounds;
        if (coordinateSpace == 0)
        {
            // The candidate bounds are transformed by the inverse of the canvas-to-parent
            // transform, so they are in model coordinates.
            cBounds = GeometryUtil.inverseTransformBounds(candidateBounds, this.getTransformCanvasToParent(), null);
        }
        // The delegate writes into array, which is then handed to the view as pending data.
        delegate.handleBoundsUpdate(cBounds, array);
        view.setPendingData(array);
        
        if(!isCentering()) {
            // Not centered, so the node hotspots can be updated correctly.
            nodeHotspots = updateNodeHotspots(view, array, nodeHotspots);
        }
    }

    public void centerSpatialStateOrigin() {
        super.centerSpatialStateOrigin();
        this.nodeHotspots = updateNodeHotspots(view, array, nodeHotspots);
    }
    
    public void setNodeHotspotsVisible(boolean drawNodeHotspots)
    {
        this.drawNodeHotspots = drawNodeHotspots;
    }
    
    protected void paintAllHotspots(Graphics g)
    {
        if (drawNodeHotspots && nodeHotspots != null)
        {
            for (int i = 0; i < nodeHotspots.length; i++)
            {
                // Paint each of the node hotspots
                nodeHotspots[i].paint(g);
            }
        }
        // Paint all the bounds hotspots
        super.paintAllHotspots(g);
    }
    
    protected G2DNodeHotspot[] updateNodeHotspots(G2DMutableView mutableView, GfxMutableArray array, G2DNodeHotspot [] hotspots)
    {
        G2DSpatialState ss = mutableView.getPendingSpatialState();

        AffineTransform canvasToParent = this.getTransformCanvasToParent();
        // Hotspot objects are reused while the point count stays the same. A different count
        // replaces all of them.
        if (hotspots == null || hotspots.length != array.getValueCount(0))
        {
            hotspots = new G2DNodeHotspot[array.getValueCount(0)];
            
            for (int i = 0; i < hotspots.length; i++)
            {
                hotspots[i] = new G2DNodeHotspot(mutableView, array, canvasToParent, i);
            }
        }

        // An ancestor canvas view, if any, supplies the transform used for the draw location
        Object obj = WmiViewSearcher.findFirstAncestor(mutableView, WmiViewSearcher.matchViewClass(G2DCanvasView.class));
        AffineTransform envelopeTransform = obj != null ? ((G2DCanvasView)obj).getTransform() : null;
        
        // Calculate the location for the node hotspots
        for (int i = 0; i < hotspots.length; i++)
        {
            // Each point goes through the spatial state (logical), then canvas-to-parent (model),
            // then the ancestor canvas transform if any (device). Without an ancestor canvas, the
            // draw location equals the model location.
            Point2D location = new Point2D.Float(array.getXValueF(i), array.getYValueF(i));
            ss.transform(location, location); // logical coordinates
            canvasToParent.transform(location, location);
            hotspots[i].setLocation(location); // model coordinates
            Point2D loc = new Point2D.Double(location.getX(), location.getY());
            if (envelopeTransform != null) {
                envelopeTransform.transform(location, loc); // device coords
            }
            hotspots[i].setDrawLocation(loc);  // device coordinates
        }

        return hotspots;
    }
}
