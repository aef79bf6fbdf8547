package com.tallezo.mathdoc.view.graphics2d.primitive;

import com.tallezo.mathdoc.view.graphics2d.G2DAbstractView;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/*
* In most cases, primitives can have any shape they like, they have object persistence and we simply get them to draw themselves. In certain
* circumstances, however, we wish to simply provide a shape and have that handled. For this case, and to have a unifying interface for all
* of our types of drawing objects in 2D space, we create this shape based primitive. It is package private.
*/
class G2DShapePrimitive implements G2DDrawingPrimitive {

    protected Shape shape;

    public G2DShapePrimitive() {
        // Leaves shape null. Drawing, bounds and hit tests all dereference it, so it must be set
        // before use.
        this(null);
    }

    public G2DShapePrimitive(Shape s) {
        shape = s;
    }

    public void drawFill(Graphics2D g, G2DAbstractView view) {
        g.fill(shape);
    }

    public void drawOutline(Graphics2D g, G2DAbstractView view) {
        g.draw(shape);
    }

    public Rectangle2D getBounds() {
        return shape.getBounds2D();
    }

    public boolean contains(Point2D p, boolean filled) {
        boolean ret;

        if (filled) {
            ret = shape.contains(p);
        } else {
            // a 4x4 box around the point must cross the outline
            int size = 4;
            // The cast truncates toward zero. For point (10.7, 5.2) the box starts at (8, 3) and
            // covers 8..12 by 3..7.
            int x = (int)p.getX() - 2;
            int y = (int)p.getY() - 2;

            // A hit needs the box to cross the outline: it must touch the shape without lying
            // wholly inside it.
            ret = shape.intersects(x, y, size, size) && !shape.contains(x, y, size, size);
        }

        return ret;
    }

    public boolean intersects(Shape s, boolean filled) {
        boolean ret;

        if (filled) {
            // The selection is reduced to its integer bounding box.
            ret = shape.intersects(s.getBounds());
        } else {
            ret = shape.intersects(s.getBounds()) && /* only hits on the outline count */  !shape.contains(s.getBounds());
        }

        return ret;
    }

    public Shape getShape() {
        return shape;
    }
}
