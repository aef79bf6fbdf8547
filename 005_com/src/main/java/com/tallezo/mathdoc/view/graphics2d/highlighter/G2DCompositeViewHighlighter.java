package com.tallezo.mathdoc.view.graphics2d.highlighter;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.graphics2d.G2DAbstractCompositeView;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.G2DView;

import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

/**
 * Bounds edits on a composite view are turned into a scale and translation in its pending spatial
 * state, rather than resizing children directly.
 */
public class G2DCompositeViewHighlighter extends G2DBoundedObjectHighlighter
{

    public G2DCompositeViewHighlighter(G2DMutableView view, G2DCanvasView canvas) {
        super(view, canvas);
    }
    

    protected void ensureOriginSet(G2DMutableView view) {
        return;
    }

    /**
     * Bounds are refreshed after the superclass commit so that they follow the committed view.
     */
    public void commit() throws WmiNoWriteAccessException {
        super.commit();
        this.refreshBounds();
    }

    /**
     * Walks parent views up to, but not including, the canvas. Returns true for this view itself
     * or any view nested inside it.
     */
    public boolean containsView(G2DView view) {
        WmiView current = view;
        while (current != null && !(current instanceof G2DCanvasView)) {
            if (current == this.view) {
                return true;
            }
            current = current.getParentView();
        }

        return false;
    }


    protected Rectangle2D getModelBounds(G2DMutableView view) {
        return view.getBounds2D();
    }

    
    /**
     * Solves for the scale and translation that map a's extent onto b's extent, with a null
     * transform treated as identity. Example with identity: a spans 0 to 10 and b spans 5 to 25.
     * Then den0x is -10, localSx is 2 and localTx is 5, so 0 maps to 5 and 10 maps to 25. A zero
     * width or height keeps that axis's scale and only moves a's origin onto b's.
     */
    private static void solveRectToRect(Rectangle2D a, Rectangle2D b,
                                 AffineTransform transform, G2DSpatialState spatialState) {
        // Our model is a(sx + hx) + tx = b
        // with a = a.x
        //      a' = a.x + a.width
        //      b = b.x
        //      b' = b.x + b.width
        //
        //      sx is the scale along the X axis
        //      tx is the translation along the X axis.
        //      hx is the translation of the given transform
        //
        // y is similar, but with appropriate substitutions. 

        if (transform == null) {
            transform = new AffineTransform();
        }
        double hx = transform.getTranslateX();
        double hy = transform.getTranslateY();
        double sx = transform.getScaleX();
        double sy = transform.getScaleY();
        double a0x = a.getX();
        double a0y = a.getY();
        double a1x = a0x + a.getWidth();
        double a1y = a0y + a.getHeight();
        double b0x = b.getX();
        double b0y = b.getY();
        double b1x = b0x + b.getWidth();
        double b1y = b0y + b.getHeight();

        // The equations:
        //                            a0x * b1x + hx * a1x - b0x * a1x - hx * a0x
        //  sx = (b0x - b1x) / ((sx * a0x - sx * a1x))           tx =  ------------------------ 
        //                                                                         (sx * a0x - sx * a1x)
        //

        double den0x = (sx * (a0x - a1x));
        double den0y = (sy * (a0y - a1y));
        double localSx = den0x == 0 ? spatialState.getScale().getX() : (b0x - b1x) / den0x;
        double localSy = den0y == 0 ? spatialState.getScale().getY() : (b0y - b1y) / den0y;
        double localTx = den0x == 0 ? (b0x - hx) / sx - localSx * a0x : (a0x * b1x + hx * a1x - b0x * a1x - hx * a0x) / den0x;
        double localTy = den0y == 0 ? (b0y - hy) / sy - localSy * a0y : (a0y * b1y + hy * a1y - b0y * a1y - hy * a0y) / den0y;

        spatialState.setTranslation(localTx, localTy);
        spatialState.setScale(localSx, localSy);        
    }

    /**
     * Handle a user change to the bounds.
     * @param oldBounds The original bounds. 
     * @param newBounds The bounds after the user performs a transformation.
     */
    protected void handleBoundsUpdate(Rectangle2D oldBounds, Rectangle2D newBounds, int mode) {
        // To make the view change with any transform, we need to determine a scale
        // and translation from the old bounding box to new bounding box. 
        G2DSpatialState state = this.view.getPendingSpatialState();
        Rectangle2D naturalBounds;

        if (this.view instanceof G2DAbstractCompositeView) {
            naturalBounds = ((G2DAbstractCompositeView)this.view).getModelBounds();
        } else {
            naturalBounds = this.view.getBounds2D();
        }

        // Only mode 0 folds in the canvas-to-parent transform. Other modes solve in the raw
        // coordinates of newBounds.
        AffineTransform transform0 = null;
        // Adjust for the coordinates shift between canvas and model.
        if (mode == 0) {
            transform0 = this.getTransformCanvasToParent();
        }
        G2DCompositeViewHighlighter.solveRectToRect(naturalBounds, newBounds, transform0, state);
        this.view.setPendingSpatialState(state);
    }

    protected void updateBoundsHotspots() {
        G2DSpatialState state = this.getSpatialState();
        // The canvas-to-parent transform is copied so that concatenating the state transform
        // leaves the original untouched.
        AffineTransform transform = new AffineTransform(this.getTransformCanvasToParent());
        transform.concatenate(state.getTransform());

        Rectangle2D naturalBounds;
        if (this.view instanceof G2DAbstractCompositeView) {
            naturalBounds = ((G2DAbstractCompositeView)this.view).getModelBounds();
        } else {
            naturalBounds = this.view.getBounds2D();
        }

        this.hotspotDelegate.setBoundHotspotPositions(naturalBounds, naturalBounds, transform);
    }

    public void centerSpatialStateOrigin() {
        // Do nothing.
        return;
    }

    public void centerInWorldBounds() {
        return;
    }

    /**
     * Scale and translation stay as currently held. Only the rotation changes.
     */
    public void setSpatialState(G2DSpatialState spatialState) {
        G2DSpatialState local = this.getSpatialState();
        local.setRotationRadians(spatialState.getRotationRadians());
        // Only the rotation is taken from the given state.
        super.setSpatialState(local);
    }

    public void setContainerBounds(Rectangle2D bounds) {
        // Do nothing.
    }

}
