/*
 * Draws and hit-tests a view made of several drawing primitives that share one graphics state and
 * one spatial transform. Drawing fills and then outlines each primitive in turn, and hit tests
 * return true as soon as any primitive matches. Bounds are taken over all primitives combined into
 * one path.
 */
package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.graphics2d.primitive.G2DDrawingPrimitive;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class G2DPrimitiveArrayView extends G2DAbstractView {
    /**
     * Null when built by the two-argument constructor, so it must be set before any drawing, hit
     * test or bounds call.
     */
    protected G2DDrawingPrimitive[] primitives;

    protected G2DPrimitiveArrayView(ModelNode model, WmiMathDocumentView documentView) {
        this(model, documentView, (WmiCompositeView) null, null);
    }

    public G2DPrimitiveArrayView(ModelNode modelNode, WmiMathDocumentView documentView, WmiCompositeView parent, G2DDrawingPrimitive[] primitives) {
        super(modelNode, documentView, parent);
        this.primitives = primitives;
    }

    public void drawContents(Graphics2D g2d, G2DGraphicsState graphicsState) {
        Graphics2D outlineG2D = g2d;
        // Fill state goes into a copy of the graphics so that setting it does not change the paint
        // or stroke used for outlines on g2d. Each primitive is filled before it is outlined, so
        // its outline lies on top.
        Graphics2D fillG2D    = (Graphics2D) g2d.create();

        if (graphicsState != null) {
            graphicsState.copyOutlineStateIntoGraphics(this, outlineG2D);
            graphicsState.copyFillStateIntoGraphics(this, fillG2D);
        }
        for (int i = 0; i < primitives.length; i++) {
            primitives[i].drawFill(fillG2D, this);
            primitives[i].drawOutline(outlineG2D, this);
        }
    }

    /**
     * Only outlines are drawn, using whatever state the caller set on g2d; state and graphicsState
     * are not read.
     */
    protected void drawHighlight(Graphics2D g2d, int state, G2DGraphicsState graphicsState) {
        for (int i = 0; i < primitives.length; i++) {
            primitives[i].drawOutline(g2d, this);
        }
    }

    // Is point selected
    public boolean contains(Point2D p) {
        // The point is mapped into the view's own space only when the view is rotated. Fills count
        // as hits only when the view's graphics state has a fill paint.
        if (spatialState.getRotation() != 0) {
            try {
                p = transform.createInverse().transform(p, null);
            } catch (NoninvertibleTransformException e) {
                e.printStackTrace();
            }
        }
        boolean testFill = graphicsState.getFillPaint() != null;
        for (int i = 0; i < primitives.length; i++) {
            if (primitives[i].contains(p, testFill)) {
                return true;
            }
        }
        return false;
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
        boolean testFill = graphicsState.getFillPaint() != null;
        for (int i = 0; i < primitives.length; i++) {
            if (primitives[i].intersects(sel, testFill)) {
                return true;
            }
        }
        return false;
    }

    // Get the spatial bounds
    public Rectangle2D getTransformedBounds(AffineTransform parentAT) {
        // combine all primitives into a single shape
        GeneralPath shapePath = new GeneralPath();
        Shape totalShape = shapePath;

        for (int i = 0; i < primitives.length; i++) {
            // Passing false appends each shape as a separate subpath, so the primitives are not
            // joined by connecting lines.
            shapePath.append(primitives[i].getShape(), false);
        }

        // Without rotation the untransformed bounds are returned and parentAT is ignored;
        // getBounds rounds outward to whole numbers.
        if (spatialState.getRotation() != 0) {
            AffineTransform at = spatialState.getTransform();
            if (parentAT != null) {
                at = new AffineTransform(at);
                at.preConcatenate(parentAT);
            }
            totalShape = shapePath.createTransformedShape(at);
        }
        return totalShape.getBounds();
    }
}
