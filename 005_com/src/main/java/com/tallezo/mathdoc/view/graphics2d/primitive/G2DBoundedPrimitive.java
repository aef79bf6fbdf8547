/*
 * Base for shapes drawn inside an axis-aligned box that is read from two data points: point 0
 * gives a corner, and point 1 gives a signed width and height. update normalizes the box, and
 * subclasses build the outline from x, y, w and h in createShape. That shape is built on first use
 * and reused until the next update.
 */
package com.tallezo.mathdoc.view.graphics2d.primitive;

import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.view.graphics2d.G2DAbstractView;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

abstract class G2DBoundedPrimitive implements G2DReusablePrimitive {

    protected float x;
    protected float y;
    protected float w;
    protected float h;
    private transient Shape shape;

    @Override
    public void update(G2DAbstractView view, GfxArray data) {
        this.x = data.getXValueF(0);
        this.y = data.getYValueF(0);
        this.w = data.getXValueF(1);
        // A negative extent moves the corner back and flips the sign, so x=10, w=-4 becomes x=6,
        // w=4. The rest of the class then sees only zero or positive sizes.
        if (this.w < 0.0f) {
            this.x += this.w;
            this.w = -this.w;
        }
        this.h = data.getYValueF(1);
        if (this.h < 0.0f) {
            this.y += this.h;
            this.h = -this.h;
        }
        // Bounds have changed, clear the cached shape object
        this.shape = null;
    }

    @Override
    public void drawFill(Graphics2D g2d, G2DAbstractView view) {
        if ((this.w > 0.0f) && (this.h > 0.0f)) {
            g2d.fill(getShape());
        }
    }

    @Override
    public void drawOutline(Graphics2D g2d, G2DAbstractView view) {
        g2d.draw(getShape());
    }

    abstract protected Shape createShape();

    @Override
    public Rectangle2D getBounds() {
        return new Rectangle2D.Float(this.x, this.y, this.w, this.h);
    }

    @Override
    public boolean contains(Point2D pt, boolean filled) {
        // A zero width or height is widened to a box at least one unit in each direction, so flat
        // shapes can still be hit.
        if ((this.w == 0.0f) || (this.h == 0.0f)) {
            return new Rectangle2D.Float(this.x, this.y,
				      Math.max(this.w, 1.0f),
				      Math.max(this.h, 1.0f)).contains(pt);
        }

        Shape shape = getShape();

        if (filled) {
            return shape.contains(pt);
        }

        // Outline hit test using a 4x4 box that starts two units before the truncated point. For
        // example, (7.6, 3.2) gives the box from (5,1) to (9,5). The box must touch the shape
        // without lying wholly inside it.
        int x = (int)pt.getX()-2;
        int y = (int)pt.getY()-2;

        return shape.intersects(x, y, 4.0, 4.0) &&
        !shape.contains(x, y, 4.0, 4.0);
    }

    @Override
    public boolean intersects(Shape area, boolean filled) {
        if ((this.w == 0.0f) || (this.h == 0.0f)) {
            return area.intersects(new Rectangle2D.Float(this.x, this.y,
                                          Math.max(this.w, 1.0f),
                                          Math.max(this.h, 1.0f)));
        }

        Shape shape = getShape();

        if (filled) {
            return shape.intersects(area.getBounds());
        }

        return shape.intersects(area.getBounds()) &&
        !shape.contains(area.getBounds());
    }

    @Override
    public Shape getShape() {
        if(this.shape == null) {
            this.shape = createShape();
        }

        return this.shape;
    }

}
