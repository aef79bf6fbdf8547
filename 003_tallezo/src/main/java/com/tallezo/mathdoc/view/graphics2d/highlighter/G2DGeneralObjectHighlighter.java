/*
 * Highlights a single mutable view with a hotspot for each data point, in addition to the
 * inherited bound hotspots. Resizing is handed to a bounds update delegate that uses absolute
 * angles; it rescales the snapshot of the view's data into modelData, which is then set as the
 * view's pending data. Node hotspot positions are recomputed from that data, through the view's
 * pending spatial state, after a resize, a rotation or centring. Commit refreshes the delegate's
 * snapshot so that the next edit starts from committed data.
 */
package com.tallezo.mathdoc.view.graphics2d.highlighter;

import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.WritableArray;
import com.tallezo.mathdoc.model.graphics2d.Transform2D;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;

import java.awt.Graphics;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A general object highlighter class which provides a hotspot
 * for each data point of the view.
 */
public class G2DGeneralObjectHighlighter extends G2DSingleViewHighlighter {

    /**
     * The hotspots for the data points of the view.
     */
    protected G2DNodeHotspot[] nodeHotspots;

    /**
     * A delegate class which will help handle bounds updates
     */
    private G2DGeneralBoundsUpdateDelegate boundsDelegate = new G2DGeneralBoundsUpdateDelegate(this, false);


    /**
     * Creates a new G2D Highlighter
     */
    public G2DGeneralObjectHighlighter(G2DMutableView view, G2DCanvasView canvas) {
        super(view, canvas);
        // nodeHotspots is still null here, so updateNodeHotspots allocates one hotspot per data
        // point.
        this.nodeHotspots = this.updateNodeHotspots(view, this.modelData, this.nodeHotspots);
    }

    public void setContainerBounds(Rectangle2D newBounds) {
        super.setBounds(newBounds, false);
        // Resets the delegate's baseline, so later scale factors are computed relative to these
        // bounds.
        this.boundsDelegate.setContainerBounds(newBounds);
    }


    public void setSpatialState(Transform2D spatialState) {
        super.setSpatialState(spatialState);
        // Hotspots are left alone while centring; centerInModelBounds repositions them afterwards.
        if (!this.isCentering()) {
            this.nodeHotspots = this.updateNodeHotspots(this.view, this.modelData, this.nodeHotspots);
        }
    }


    public G2DHotspot getHotspot(Point2D pt) {
        G2DHotspot superHotspot = super.getHotspot(pt);
        // Inherited hotspots take priority; otherwise the first node hotspot within range of the
        // point wins.
        if (superHotspot == null && this.nodeHotspots != null) {
            for (int i = 0; i < this.nodeHotspots.length; i++) {
                if (this.inHotspotRange(pt, this.nodeHotspots[i].getLocation())) {
                    return this.nodeHotspots[i];
                }
            }
        } else {
            return superHotspot;
        }
        return superHotspot;
    }


    public void commit() throws NoWriteAccessException {
        super.commit();
        // Re-snapshots the data, bounds and spatial state, so the next resize scales from the
        // committed data.
        this.boundsDelegate.refresh();
    }

    protected void handleBoundsUpdate(Rectangle2D oldBounds,
                                      Rectangle2D newBounds) {


        // Unmodified bounds are expected only while centring; the delegate's baseline is then
        // reset to the current data and bounds.
        if (!this.areBoundsModified()) {
            assert this.isCentering();
            this.boundsDelegate.refreshDataArray();
            this.boundsDelegate.setContainerBounds(this.getBounds());
        }

        // Scales each point about the new left and top edges; for example, a container width going
        // from 100 to 150 moves a point 20 from the left edge to 30.
        this.boundsDelegate.handleBoundsUpdate(newBounds, this.modelData);
        this.view.setPendingData(this.modelData);
        if (!this.isCentering()) {
            this.nodeHotspots = updateNodeHotspots(this.view, this.modelData, this.nodeHotspots);
        }
    }


    @Override
    public void centerInModelBounds(Rectangle2D bounds, Transform2D spatialState) {
        super.centerInModelBounds(bounds, spatialState);
        this.nodeHotspots = this.updateNodeHotspots(this.view, this.modelData, this.nodeHotspots);
    }


    protected void paintAllHotspots(Graphics partialGraphics2D) {
        if (nodeHotspots != null) {
            for (int i = 0; i < nodeHotspots.length; i++) {
                nodeHotspots[i].paint(partialGraphics2D);
            }
        }
        super.paintAllHotspots(partialGraphics2D);
    }


    protected G2DNodeHotspot[] updateNodeHotspots(G2DMutableView view, WritableArray data, G2DNodeHotspot[] hotspots) {
        Transform2D spatialState = view.getPendingSpatialState();


        // The array is rebuilt only when it is missing or the point count has changed; otherwise
        // the existing hotspots are reused.
        if (hotspots == null || hotspots.length != data.getPointCount(0)) {
            hotspots = new G2DNodeHotspot[data.getPointCount(0)];
            for (int i = 0; i < hotspots.length; i++) {
                hotspots[i] = new G2DNodeHotspot(view, data, i);
            }
        }


        for (int i = 0; i < hotspots.length; i++) {
            Point2D.Float pt = new Point2D.Float(data.getX(i), data.getY(i));
            // Hotspot locations are stored in transformed space, so each data point is mapped
            // through the view's pending spatial state.
            spatialState.transform2(pt, pt);
            hotspots[i].setLocation(pt);
        }
        return hotspots;
    }
}
