/*
 * Holds in-place edits of a leaf graphic (its transform, spatial state and point data) on the view
 * until commit writes them to the PositionedObject model. Each setter calls notifyViewUpdated, so
 * listeners and a parent canvas hear of the change. setPendingData also drops the cached bounds,
 * so getBounds2D recomputes them through the subclass's updatePendingBounds.
 */
package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.model.graphics.GraphicsArrays;
import com.tallezo.mathdoc.model.graphics.WritableArray;
import com.tallezo.mathdoc.model.graphics2d.PositionedObject;
import com.tallezo.mathdoc.model.graphics2d.Transform2D;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

/**
 * G2DView implementation for G2DView that can be edited in place
 */
public abstract class G2DAbstractMutableView extends G2DAbstractView implements G2DMutableView
{
    public G2DAbstractMutableView(ModelNode node, WmiMathDocumentView docView)
    {
        super(node, docView);
    }

    public G2DAbstractMutableView(ModelNode node, WmiMathDocumentView docView, WmiCompositeView parent)
    {
        super(node, docView, parent);
    }

    public AffineTransform getPendingTransform()
    {
        return this.transform;
    }

    public void setPendingTransform(AffineTransform t)
    {
        this.transform = t;
        this.notifyViewUpdated();
    }

    public WritableArray getPendingData()
    {
        // Data that is not already writable is passed through GraphicsArrays.asMutable before it
        // is returned.
        return this.pendingData instanceof WritableArray ? (WritableArray)this.pendingData : GraphicsArrays.asMutable(this.pendingData);
    }

    public void setPendingData(WritableArray p)
    {
        this.pendingData = p;
        // New data invalidates the bounds; getBounds2D rebuilds them on demand.
        this.bounds = null;
        this.notifyViewUpdated();
    }

    public Rectangle2D getBounds2D()
    {
        if (this.bounds == null) {
            this.bounds = this.updatePendingBounds(this.pendingData);
        }
        return this.bounds;
    }

    protected abstract Rectangle2D updatePendingBounds(ArrayView p);

    public Transform2D getPendingSpatialState()
    {
        // A new Transform2D built from the current state, so a caller can edit it without
        // affecting the view until it is passed to setPendingSpatialState.
        return new Transform2D(this.spatialState);
    }

    public void setPendingSpatialState(Transform2D spatialState)
    {
        this.spatialState = spatialState;
        this.transform = this.spatialState.getTransform();
        this.notifyViewUpdated();
    }

    public void commit() throws NoWriteAccessException
    {
        PositionedObject model = (PositionedObject)this.getModel();
        // The model receives a new Transform2D built from the spatial state, not the view's own
        // object.
        model.setSpatialState(new Transform2D(this.spatialState));
        // A writable array is stored as a snapshot; any other data is handed over as it is.
        if (this.pendingData instanceof WritableArray) {
            model.setGraphic(((WritableArray)this.pendingData).snapshot());
        }
        else {
            model.setGraphic(this.pendingData);
        }
    }
    
    /**
     * Moves the spatial origin to the centre of the current bounds: bounds at (10,20) sized 40 by
     * 60 give origin (30,50). The change goes through setPendingSpatialState, so the transform and
     * listeners are updated too.
     */
    public void centerSpatialOriginInBounds()
    {
	    Transform2D temp = this.getPendingSpatialState();
	    Rectangle2D r = this.getBounds2D();
	    temp.setOrigin(r.getCenterX(), r.getCenterY());
	    this.setPendingSpatialState(temp);
    }
}
