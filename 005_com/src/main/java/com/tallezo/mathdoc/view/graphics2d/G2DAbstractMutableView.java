/*
 * Gives a leaf 2D view pending edits: its transform, spatial state and data array can be changed
 * on the view alone, and commit writes the spatial state and data back to the model. Each setter
 * notifies listeners and any enclosing canvas. Bounds are cached in bounds2d and recomputed lazily
 * from the pending data by the subclass's updatePendingBounds once setPendingData has cleared the
 * cache. getPendingSpatialState returns a new object, so callers edit it and pass it back through
 * setPendingSpatialState, as centerSpatialOriginInBounds does.
 */
package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxArrayFactory;
import com.tallezo.mathdoc.model.graphics.GfxMutableArray;
import com.tallezo.mathdoc.model.graphics2d.G2DDataModel;
import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

public abstract class G2DAbstractMutableView extends G2DAbstractView implements G2DMutableView {

    public G2DAbstractMutableView(WmiModel model, WmiMathDocumentView docView) {
        super(model, docView);
    }

    public G2DAbstractMutableView(WmiModel model, WmiMathDocumentView docView, WmiCompositeView parent) {
        super(model, docView, parent);
    }
        
    public AffineTransform getPendingTransform() {
        return this.transform;
    }
    
    public void setPendingTransform(AffineTransform t) {
        this.transform = t;
        // Listeners and an enclosing canvas hear of the new transform at once.
        notifyViewUpdated();
    }
    
    public GfxMutableArray getPendingData() {
        // Data that is not already mutable is wrapped in a new mutable instance on every call; it
        // is not stored in gdata, so edits to it reach the view only when passed to
        // setPendingData.
        return this.gdata instanceof GfxMutableArray ? (GfxMutableArray)this.gdata : GfxArrayFactory.createMutableInstance(this.gdata);
    }
    
    public void setPendingData(GfxMutableArray data) {
        this.gdata = data;
        // Clearing the cache makes the next getBounds2D call rebuild the bounds from the new data.
        this.bounds2d = null;
        notifyViewUpdated();
    }
    
    public Rectangle2D getBounds2D() {
        if (this.bounds2d == null) {
            // Bounds come from the pending data, not from the model.
            this.bounds2d = this.updatePendingBounds(this.gdata);
        }
        return this.bounds2d;
    }
    
    protected abstract Rectangle2D updatePendingBounds(GfxArray gdata);
    
    public G2DSpatialState getPendingSpatialState() {
        // A new state built from the current one, so a caller's edits have no effect until it is
        // passed back.
        return new G2DSpatialState(this.spatial);
    }
    
    public void setPendingSpatialState(G2DSpatialState spatialState) {
        this.spatial = spatialState;
        // spatialState must not be null; the view's transform is taken from it so drawing uses the
        // new placement.
        this.transform = this.spatial.getTransform();
        notifyViewUpdated();
    }
    
    public void commit() throws WmiNoWriteAccessException {
        G2DDataModel model = (G2DDataModel)this.getModel();
        // The model gets its own spatial state object, built from the pending one.
        model.setSpatialState(new G2DSpatialState(this.spatial));
        if (this.gdata instanceof GfxMutableArray) {
            // Mutable data is turned into a plain array through commitToArray before the model
            // stores it.
            model.setDataArray(((GfxMutableArray)this.gdata).commitToArray());
        } else {
            model.setDataArray(this.gdata);
        }
    }
    
    /**
     * Moves the spatial origin of this view so that it lies in the center
     * of the view bounds.
     */
    public void centerSpatialOriginInBounds() {
        G2DSpatialState spatialState = getPendingSpatialState();
        Rectangle2D compositeBounds = getBounds2D();
        // Example: bounds x 0..100 and y 20..60 put the origin at (50, 40).
        spatialState.setOrigin(compositeBounds.getCenterX(),
                               compositeBounds.getCenterY());
        setPendingSpatialState(spatialState);
    }
}
