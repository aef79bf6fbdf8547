package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxMutableArray;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.graphics2d.intersection.G2DIntersection;
import com.tallezo.mathdoc.view.graphics2d.primitive.G2DDrawingPrimitive;
import com.tallezo.mathdoc.view.graphics2d.primitive.G2DPrimitiveFactory;

import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A view to represent a drawing primitive.
 */
public class G2DPrimitiveView extends G2DAbstractMutableView implements G2DBoundaryView {

    /**
     * The drawable shape behind this view. The two protected constructors leave it null;
     * updatePrimitive passes it to the factory as it stands.
     */
    protected G2DDrawingPrimitive primitive;


    /**
     * Chains to the four-argument constructor with no parent view and no primitive.
     */
    protected G2DPrimitiveView(
            WmiModel model,
            WmiMathDocumentView documentView) {

        this(model, documentView, null, null);
    }


    protected G2DPrimitiveView(
            WmiModel model,
            WmiMathDocumentView documentView,
            WmiCompositeView parentView) {

        this(model, documentView, parentView, null);
    }


    public G2DPrimitiveView(
            WmiModel model,
            WmiMathDocumentView documentView,
            G2DDrawingPrimitive primitive) {

        this(model, documentView, null, primitive);
    }


    public G2DPrimitiveView(
            WmiModel model,
            WmiMathDocumentView documentView,
            WmiCompositeView parentView,
            G2DDrawingPrimitive primitive) {

        super(model, documentView, parentView);

        this.primitive = primitive;
    }


    /**
     * Fill is drawn before the outline so the outline lands on top. Each pass runs only if the
     * state reports that it copied that part into the graphics. With no graphics state, only the
     * outline is drawn.
     */
    public void drawContents(Graphics2D graphics, G2DGraphicsState graphicsState) {
        if (graphicsState != null) {
            if (graphicsState.copyFillStateIntoGraphics(this, graphics)) {
                drawFill(graphics);
            }
            if (graphicsState.copyOutlineStateIntoGraphics(this, graphics)) {
                drawOutline(graphics);
            }
        } else {
            // just do an outline.
            drawOutline(graphics);
        }
    }


    public void drawOutline(Graphics2D g) {
        this.primitive.drawOutline(g, this);
    }


    public void drawFill(Graphics2D g) {
        // keep track of where the primitive is in local space, to make texture
        // selections act correctly.  
        Paint p = g.getPaint();
        if (p instanceof G2DGraphicsStateFactory.FixedTexturePaint) {
            ((G2DGraphicsStateFactory.FixedTexturePaint) p).updateScale(primitive.getShape());
        }

        this.primitive.drawFill(g, this);
    }


    /**
     * The style and highlight type are ignored; highlights always draw just the outline.
     */
    protected void drawHighlight(Graphics2D graphics, int type, G2DGraphicsState style) {
        // we really don't want to do the fill in highlights
        drawOutline(graphics);
    }


    protected Shape getBoundaryShape() {
        return this.primitive.getShape();
    }


    /**
     * The primitive is rebuilt from gdata only after the superclass update has run.
     */
    public void updateView() throws WmiNoReadAccessException {
        super.updateView();
        updatePrimitive();
    }


    protected void updatePrimitive() {
        G2DPrimitiveFactory primitiveFactory = G2DPrimitiveFactory.getInstance();
        primitiveFactory.updatePrimitive(this, gdata, primitive);
    }


    /**
     * The pending data is not read here. The bounds come from the primitive as last rebuilt;
     * setPendingData rebuilds it right after storing the pending array.
     */
    protected Rectangle2D updatePendingBounds(GfxArray pendingData) {

        return primitive.getBounds();
    }


    public void setPendingData(GfxMutableArray pending) {

        super.setPendingData(pending);

        updatePrimitive();
    }


    /**
     * Checks to see if a point (in unrotated/transformed space) is on top of this primitive
     * 
     * @param point the point to test
     * @return true if point is on this primitive
     */
    public boolean contains(Point2D point) {
        // If the transform cannot be inverted, the stack trace is printed and p keeps its initial
        // (0,0).
        Point2D p = new Point2D.Float();

        try {
            if (transform != null)
                transform.inverseTransform(point, p);
            else
                p = point;
        } catch (NoninvertibleTransformException e) {
            e.printStackTrace();
        }

        Paint paint = null;

        if (gstate != null)
            paint = gstate.getFillPaint();

        // A fill paint decides whether the interior counts as a hit, not just the outline. A null
        // primitive never contains a point.
        return primitive != null ? primitive.contains(p, paint != null) : false;
    }


    // returns true if the specified shape intersects this primitive
    public boolean intersects(Shape s) {

        // Only a rotated view maps the shape into local space; unrotated views test it as given.
        // If inversion fails, the untransformed shape is tested.
        if (spatial.getRotationRadians() != 0) {
            try {
                AffineTransform inverse = transform.createInverse();
                s = inverse.createTransformedShape(s);
            } catch (NoninvertibleTransformException e) {
                e.printStackTrace();
            }
        }
        return primitive.intersects(s, gstate.getFillPaint() != null);

    }


    /**
     * Finds a single intersection point between the input ray (a line beginning in the view
     * (parametrically at some origin) heading towards point) and the primitive. The input point is
     * assumed to be in the same space as this view. The point is translated into this view's space
     * and the primitive is tested for an intersection. If there is one, the point is translated
     * back into the input point's space (the same space as *this*).
     * 
     * @param point the point to test. Assumed to be in the same space as *this*
     * @return the intersection point if one was found; null if not.
     */
    public Point2D findIntersection(Point2D point) {

        // need to translate the point from world -> local (viewspace)
        Point2D p = new Point2D.Double(point.getX(), point.getY());

        // p starts as a copy of the input, so with no spatial state, or a failed inversion, the
        // raw point is used.
        if (spatial != null) {
            try {
                spatial.inverseTransform(point, p);

            } catch (NoninvertibleTransformException e) {
                e.printStackTrace();
            }
        }

        Point2D intersection = G2DIntersection.findIntersections(primitive.getShape(), p.getX(), p.getY());

        if ((intersection != null) && (spatial != null)) {
            // Transformed in place, so the returned point is in the same space as the input.
            spatial.transform(intersection, intersection); // send it back to *this*
        }

        return intersection;
    }

}
