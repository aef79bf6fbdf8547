/*
 * Draws a fixed array of drawing primitives as one view, with each primitive's fill and outline
 * drawn using separate graphics states. Hit testing and shape intersection are delegated to each
 * primitive, first undoing any rotation. The boundary shape is the union of all the primitives'
 * shapes. The array must be non-null before drawing, hit testing or bounds are used, because every
 * method iterates it directly.
 */
package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.graphics2d.primitive.G2DDrawingPrimitive;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;

public class G2DPrimitiveArrayView extends G2DAbstractView {

    protected G2DDrawingPrimitive[] primitives;

    protected G2DPrimitiveArrayView(WmiModel model, 
            WmiMathDocumentView documentView,
            WmiCompositeView parentView)
    {
        this(model, documentView, parentView, (G2DDrawingPrimitive[])null);
    }

    protected G2DPrimitiveArrayView(WmiModel model, 
                                    WmiMathDocumentView documentView)
    {
        this(model, documentView, (WmiCompositeView)null, (G2DDrawingPrimitive[])null);
    }

    public G2DPrimitiveArrayView(WmiModel model, 
            WmiMathDocumentView documentView,
            G2DDrawingPrimitive [] primitives)
    {
        this(model, documentView, null, primitives);
    }

    public G2DPrimitiveArrayView(WmiModel model, 
            WmiMathDocumentView documentView,
            WmiCompositeView parentView,
            G2DDrawingPrimitive [] primitives)
    {
        super(model, documentView, parentView);

		this.primitives = primitives;
    }

    public void drawContents(Graphics2D g, G2DGraphicsState painter)
    {
        Graphics2D outline = g;
        // Fill settings go into a copy so that they do not overwrite the outline settings on g.
        Graphics2D fill = (Graphics2D) g.create();

        if (painter != null) {
            painter.copyOutlineStateIntoGraphics(this, outline);
            painter.copyFillStateIntoGraphics(this, fill);
        }

        // Each primitive's fill is drawn before its own outline; a later primitive's fill can
        // cover an earlier primitive's outline.
        for (int i = 0; i < primitives.length; i++){
            primitives[i].drawFill(fill, this);
            primitives[i].drawOutline(outline, this);
        }
    }

    /**
     * A highlight draws outlines only, using whatever paint and stroke the caller set on g.
     */
    protected void drawHighlight(Graphics2D g, int intensity, G2DGraphicsState painter)
    {
        for (int i = 0; i < primitives.length; i++){
            primitives[i].drawOutline(g, this);
        }
    }

    public boolean contains(Point2D pt)
    {
        // Only a rotated view maps the point back into its unrotated frame; if the inverse fails,
        // the original point is tested.
        if (this.spatial.getRotationRadians() != 0) {
            try {
                pt = this.transform.createInverse().transform(pt, null);
            } catch (NoninvertibleTransformException e) {
                e.printStackTrace();
            }
        }
        // Interior hits are allowed only when there is a fill paint, and this is passed to each
        // primitive.
        boolean allowCenter = this.gstate.getFillPaint() != null;

        for (int i = 0; i < primitives.length; i++){
            if(primitives[i].contains(pt, allowCenter)){
                return true;
            }
        }

        return false;
    }

    public boolean intersects(Shape selectedShape) {

        // The same un-rotation as in contains, applied to the selection shape.
        boolean isRotated = this.spatial.getRotationRadians() != 0;
        if (isRotated) {
            try {
                AffineTransform inverse = this.transform.createInverse();
                selectedShape = inverse.createTransformedShape(selectedShape);
            } catch (NoninvertibleTransformException e) {
                e.printStackTrace();
            }
        }

        boolean allowCenter = this.gstate.getFillPaint() != null;

        for (int i = 0; i < primitives.length; i++) {
            if (primitives[i].intersects(selectedShape, allowCenter)) {
                return true;
            }
        }
        return false;
    }

    protected Shape getBoundaryShape()
    {
        GeneralPath shape = new GeneralPath();
        for (int i = 0; i < primitives.length; i++){
            // Passing false keeps each primitive's shape a separate subpath instead of joining it
            // to the previous one.
            shape.append(primitives[i].getShape(), false);
        }
        return shape;
    }
}
