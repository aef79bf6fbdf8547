/*
 * Prints where a straight ray from a shape's bounds center toward a given point crosses the
 * shape's outline. It rotates the shape about that center so the ray lies along a horizontal line,
 * passes the rotated path to Crossings, solves each reported curve for that line's y, and rotates
 * each hit back.
 */
package com.tallezo.mathdoc.view.graphics2d.intersection;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.RoundRectangle2D;

public class CrossingsTest {

    public static void findCrossings(Shape shape,
				     double x2, double y2) {
        Rectangle b = shape.getBounds();
        double x1, y1, theta;

        x1 = b.getCenterX();
        y1 = b.getCenterY();
        theta = Math.atan2(y2-y1, x2-x1);
	System.out.println("shape="+shape);
	System.out.println("point="+x2+","+y2);
	System.out.println("theta="+theta);
        // Rotating by minus theta about the center makes the ray horizontal. For
        // Rectangle(0,0,10,10) and point (11,11), the center is (5,5), theta is pi/4, and the
        // point maps to about (13.49, 5).
        AffineTransform at = 
	    AffineTransform.getRotateInstance(-theta, x1, y1); 
	// transform shape; could transform coordinates instead;
        Shape s = at.createTransformedShape(shape);
        Point2D e = new Point2D.Double(x2, y2);
        at.transform(e, e);
        Crossings crossings = 
	    Crossings.findCrossings(s.getPathIterator(null),
				    b.getCenterX(), b.getCenterY(),
				    e.getX(), e.getY());
	Point2D intersection = new Point2D.Double();
        for (int i = 0; i < crossings.getIntersectionCount(); i++) {
            Curve curve = crossings.getIntersectingCurve(i);
            double[] tvals = curve.allTforY(e.getY());
            for (int j = 0; j < tvals.length; j++) {
		intersection.setLocation(curve.XforT(tvals[j]),
					 curve.YforT(tvals[j]));
		try {
		    // Undoes the rotation so the printed intersections are in the shape's own coordinates.
		    at.inverseTransform(intersection, intersection);
		} catch (NoninvertibleTransformException ex) {
		    ex.printStackTrace();
		}
		System.out.println("intersection at "+
				   intersection.getX()+","+intersection.getY());
	    }
	}
	System.out.println();
    }

    public static void main(String[] args) {
        Rectangle r11 = new Rectangle(0, 0, 10, 10);
        findCrossings(r11, 11.0, 11.0);
        findCrossings(r11, 11.0, 6.0);
        RoundRectangle2D rr =
            new RoundRectangle2D.Double(0, 0, 10, 10, 5, 5);
        findCrossings(rr, 11.0, 11.0);
	System.exit(0);
    }
}
