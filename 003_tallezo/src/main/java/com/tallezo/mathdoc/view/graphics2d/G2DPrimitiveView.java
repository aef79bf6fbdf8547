/*
 * Draws, hit-tests and measures a view backed by a single drawing primitive that is rebuilt from
 * the pending point data. updateView and setPendingData both call updatePrimitive, which asks the
 * shared factory to refresh the primitive, so a subclass that overrides updatePrimitive runs on
 * both paths. The class also acts as a boundary view: findIntersection maps a point into the
 * primitive's local space, intersects it with the primitive's shape and maps the result back.
 */
package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.model.graphics.WritableArray;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.graphics2d.intersection.G2DIntersection;
import com.tallezo.mathdoc.view.graphics2d.primitive.G2DDrawingPrimitive;
import com.tallezo.mathdoc.view.graphics2d.primitive.G2DPrimitiveFactory;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class G2DPrimitiveView extends G2DAbstractMutableView implements G2DBoundaryView {
    protected G2DDrawingPrimitive primitive;


    protected G2DPrimitiveView(ModelNode modelNode, WmiMathDocumentView documentView) {
        this(modelNode, documentView, null, null);
    }

    public G2DPrimitiveView(ModelNode modelNode, WmiMathDocumentView documentView, G2DDrawingPrimitive prim) {
        this(modelNode, documentView, null, prim);
    }

    public G2DPrimitiveView(ModelNode modelNode, WmiMathDocumentView documentView, WmiCompositeView parent, G2DDrawingPrimitive prim) {
        super(modelNode, documentView, parent);
        primitive = prim;
    }

    // method to fill and outline the primitive
    public void drawContents(Graphics2D g2d, G2DGraphicsState graphicsState) {
        // Fill and outline are each drawn only when the graphics state reports that it applied
        // that part to g2d. With no state, only the outline is drawn, using g2d as it is.
        if (graphicsState != null) {
            if (graphicsState.copyFillStateIntoGraphics(this, g2d)) {
                drawFill(g2d);
            }
            if (graphicsState.copyOutlineStateIntoGraphics(this, g2d)) {
                drawOutline(g2d);
            }
        } else {
            // just an outline
            primitive.drawOutline(g2d, this);
        }
    }

    public void drawOutline(Graphics2D g2d) {
        primitive.drawOutline(g2d, this);
    }

    public void drawFill(Graphics2D g2d) {
        primitive.drawFill(g2d, this);
    }

    /**
     * The highlight is the outline alone, drawn with the caller's graphics settings.
     */
    protected void drawHighlight(Graphics2D g2d, int state, G2DGraphicsState graphicsState) {
        drawOutline(g2d);
    }

    // Get the spatial bounds
    public Rectangle2D getTransformedBounds(AffineTransform parentAT) {
        // Bounds come from the current primitive shape, so they reflect the last updatePrimitive
        // call.
        Shape shape = primitive.getShape();
        if (spatialState.getRotation() != 0) {
            AffineTransform at = spatialState.getTransform();
            if (parentAT != null) {
                at = new AffineTransform(at);
                at.concatenate(parentAT);
            }
            shape = at.createTransformedShape(shape);
        }
        return shape.getBounds();
    }

    public void updateView() throws NoReadAccessException {
        super.updateView();
        updatePrimitive();
    }

    protected void updatePrimitive() {
        G2DPrimitiveFactory.getInstance().updatePrimitive(this, pendingData, primitive);
    }

    /**
     * The pending bounds are the rebuilt primitive's own bounds; viewArray is not read.
     */
    protected Rectangle2D updatePendingBounds(ArrayView viewArray) {
        return primitive.getBounds();
    }

    public void setPendingData(WritableArray pArray) {
        super.setPendingData(pArray);
        updatePrimitive();
    }

    // Is point selected
    public boolean contains(Point2D point_in) {
        // The point is always mapped back through the inverse transform, whereas intersects maps
        // only when the view is rotated. Fills are hit only when a fill paint is set.
        Point2D.Float point = new Point2D.Float();
        try {
            transform.inverseTransform(point_in, point);
        } catch (NoninvertibleTransformException e) {
            e.printStackTrace();
        }
        return primitive.contains(point, graphicsState.getFillPaint() != null);
    }

    // is shape selected
    public boolean intersects(Shape sel) {
        if (spatialState.getRotation() != 0) {
            try {
                sel = transform.createInverse().createTransformedShape(sel);
            } catch (NoninvertibleTransformException e) {
                e.printStackTrace();
            }
        }
        return primitive.intersects(sel, graphicsState.getFillPaint() != null);
    }

    public Point2D findIntersection(Point2D point) {
        // point is given in the space of spatialState. It is turned into local coordinates,
        // intersected with the primitive's shape, and any result is mapped back to the caller's
        // space; null means no intersection was found.
        Point2D localPoint = new Point2D.Double(point.getX(), point.getY());
        try {
            spatialState.inverseTransform2(point, localPoint);
        } catch (NoninvertibleTransformException e) {
            e.printStackTrace();
        }
        Point2D localIntersection = G2DIntersection.findIntersections(primitive.getShape(), localPoint.getX(),
                localPoint.getY());
        if (localIntersection != null) {
            spatialState.transform2(localIntersection, localIntersection);
        }
        return localIntersection;
    }

}
