/*
 * Treats several drawing primitives as one. Drawing and hit tests are forwarded to each part in
 * array order, the combined shape is assembled from every part's shape, and data updates go only
 * to the parts that can take them. The union of the parts' bounds is cached and dropped on each
 * update, while the combined shape is rebuilt on every call.
 */
package com.tallezo.mathdoc.view.graphics2d.primitive;

import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.view.graphics2d.G2DAbstractView;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

class G2DCompositePrimitive implements G2DReusablePrimitive {

    private G2DDrawingPrimitive[] primitives;
    private Rectangle2D bounds;

    /**
     * Convenience constructors for two to five parts; they wrap the arguments in an array and call
     * the array constructor.
     */
    public G2DCompositePrimitive(G2DDrawingPrimitive one, G2DDrawingPrimitive two) {
        this(new G2DDrawingPrimitive[] {one, two});
    }

    public G2DCompositePrimitive(G2DDrawingPrimitive one, G2DDrawingPrimitive two, G2DDrawingPrimitive three) {
        this(new G2DDrawingPrimitive[] {one, two, three});
    }

    public G2DCompositePrimitive(G2DDrawingPrimitive one, G2DDrawingPrimitive two, G2DDrawingPrimitive three, G2DDrawingPrimitive four) {
        this(new G2DDrawingPrimitive[] {one, two, three, four});
    }

    public G2DCompositePrimitive(G2DDrawingPrimitive one, G2DDrawingPrimitive two, G2DDrawingPrimitive three, G2DDrawingPrimitive four, G2DDrawingPrimitive five) {
        this(new G2DDrawingPrimitive[] {one, two, three, four, five});
    }

    public G2DCompositePrimitive(G2DDrawingPrimitive[] primitives) {
        // The given array itself is stored, and its order sets the paint order, so a later part is
        // drawn over an earlier one.
        this.primitives = primitives;
    }

    @Override
    public void drawFill(Graphics2D g2d, G2DAbstractView view) {
        for (int i = 0; i < primitives.length; i++) {
            primitives[i].drawFill(g2d, view);
        }
    }

    @Override
    public void drawOutline(Graphics2D g2d, G2DAbstractView view) {
        for (int i = 0; i < primitives.length; i++) {
            primitives[i].drawOutline(g2d, view);
        }
    }

    @Override
    public Rectangle2D getBounds() {
        // Built once and reused: the first part's bounds grown by each later part's bounds. With
        // an empty or null array, the result is an empty rectangle at the origin.
        if (this.bounds == null) {
            if ((this.primitives != null) && (this.primitives.length != 0)) {
                this.bounds = this.primitives[0].getBounds();
                for(int i = 1; i < this.primitives.length; i++) {
                    this.bounds = this.bounds.createUnion(this.primitives[i].getBounds());
                }
            }
            else {
                this.bounds = new Rectangle2D.Float();
            }
        }
        return this.bounds;
    }

    @Override
    public void update(G2DAbstractView view, GfxArray array) {
        for (int i = 0; i < primitives.length; i++) {
            // Parts that are not reusable are skipped and keep their own data.
            if (primitives[i] instanceof G2DReusablePrimitive) {
                ((G2DReusablePrimitive)primitives[i]).update(view, array);
            }
        }
        // Bounds have changed, clear the cached bounds object
        this.bounds = null;
    }

    @Override
    public boolean contains(Point2D pt, boolean ignoreTransparentFill) {
        for (int i = 0; i < primitives.length; i ++) {
            // Returns true as soon as any part reports a hit; the remaining parts are not tested.
            if (primitives[i].contains(pt, ignoreTransparentFill)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean intersects(Shape area, boolean constrained) {
        for (int i = 0; i < this.primitives.length; i ++) {
            if (this.primitives[i].intersects(area, constrained)) {
                return true;
            }
        }

        return false;
    }


    @Override
    public Shape getShape()
    {
        // A new path is built on each call, with each part appended unconnected (false) so
        // separate outlines stay separate subpaths.
        GeneralPath pth = new GeneralPath();
        for (int i = 0; i < this.primitives.length; i++) {
            pth.append(this.primitives[i].getShape(), false);
        }

        return pth;
    }
}
