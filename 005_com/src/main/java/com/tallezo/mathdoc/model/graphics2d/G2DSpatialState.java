/*
 * Holds a 2-D placement made of a translation, an origin point, a rotation and a per-axis scale,
 * and turns it into an AffineTransform that rotates and scales around the origin and then
 * translates. Every setter clears the cached transform and getTransform rebuilds it on the next
 * request, so the cache always matches the current fields. The point and array transform methods
 * all go through getTransform.
 */
package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxMutableArray;

import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;

public class G2DSpatialState {

    private double originX;
    private double originY;
    private double scaleX;
    private double scaleY;
    private double transX;
    private double transY;
    private double angleRadians;
    private boolean originSet;

    /**
     * Cache of the composed transform, where null means stale; it is marked transient, and
     * getTransform rebuilds it from the fields.
     */
    private transient AffineTransform transform;

    public G2DSpatialState() {
        this.setToIdentity();
    }

    public G2DSpatialState(G2DSpatialState other) {
        set(other);
    }
    
    public void set(G2DSpatialState other) {
        if (other != null) {
            originX = other.originX;
            originY = other.originY;
            scaleX = other.scaleX;
            scaleY = other.scaleY;
            transX = other.transX;
            transY = other.transY;
            angleRadians = other.angleRadians;
            // The cache is not copied; clearing it makes this state rebuild its own transform from
            // the copied fields. A null argument resets to identity.
            originSet = other.originSet;
            transform = null;
        } else {
            setToIdentity();
        }
    }

    public void setToIdentity() {
        originX = 0;
        originY = 0;
        scaleX = 1;
        scaleY = 1;
        transX = 0;
        transY = 0;
        angleRadians = 0;
        transform = null;
        originSet = false;
    }

    private void updateTransform() {
        // The steps make T(trans)·T(origin)·R·S·T(-origin), so a point p maps to trans + origin +
        // R·S·(p − origin). For example, with origin (10,0) and scale 2, the point (11,0) maps to
        // (12,0). Steps whose values are neutral are skipped.
        transform = new AffineTransform();

        if (transX != 0 || transY != 0) {
            transform.translate(transX, transY);
        }

        if (originX != 0 || originY != 0) {
            transform.translate(originX, originY);
        }

        if (angleRadians != 0) {
            transform.rotate(angleRadians);
        }

        if (scaleX != 1 || scaleY != 1) {
            transform.scale(scaleX, scaleY);
        }

        // origin-rotation-scale
        if (originX != 0 || originY != 0) {
            transform.translate(-originX, -originY);
        }
    }

    public void setOrigin(double x, double y) {
        originX = x;
        originY = y;
        // The only place that sets originSet to true; translateOriginBy goes through here too, and
        // setToIdentity clears it again.
        originSet = true;
        transform = null;
    }

    public void translateOriginBy(double deltaX, double deltaY) {
        setOrigin(originX + deltaX, originY + deltaY);
    }

    public Point2D getOrigin() {
        return new Point2D.Double(originX, originY);
    }

    public boolean isOriginSet() {
        return originSet;
    }

    public void setScale(double x, double y) {
        scaleX = x;
        scaleY = y;
        transform = null;
    }
    
    public void scaleBy(double deltaX, double deltaY) {
        // The factors multiply the current scale, so scaleBy(2,2) on a scale of (1.5,1) gives
        // (3,2).
        setScale(scaleX * deltaX, scaleY * deltaY);
    }
    
    public Point2D getScale() {
        return new Point2D.Double(scaleX,scaleY);
    }

    public void setTranslation(double x, double y) {
        transX = x;
        transY = y;
        transform = null;
    }
    
    public void translateBy(double deltaX, double deltaY) {
        setTranslation(transX + deltaX, transY + deltaY);
    }
    
    public Point2D getTranslation() {
        return new Point2D.Double(transX, transY);
    }

    public void setRotationRadians(double angle) {
        angleRadians = angle;
        transform = null;
    }

    public void rotateByRadians(double deltaAngle) {
        setRotationRadians(angleRadians + deltaAngle);
    }

    public void setRotationDegrees(double deg) {
        setRotationRadians(Math.toRadians(deg));
    }

    public void rotateByDegrees(double deltaDegrees) {
        rotateByRadians(Math.toRadians(deltaDegrees));
    }

    public double getRotationRadians() {
        return angleRadians;
    }

    public AffineTransform getTransform() {
        if (transform == null) {
            updateTransform();
        }
        // Returns the cached instance itself rather than a copy, and it stays in use until the
        // next setter clears it.
        return transform;
    }

    public Point2D transform(Point2D src, Point2D dst) {
        return getTransform().transform(src, dst);
    }

    public Point2D inverseTransform(Point2D src, Point2D dst)
            throws NoninvertibleTransformException {

        return getTransform().inverseTransform(src, dst);
    }

    public Point2D deltaTransform(Point2D src, Point2D dst) {
        return getTransform().deltaTransform(src, dst);
    }

    public void transform(GfxArray src, GfxMutableArray dest) {
        Point2D point = new Point2D.Double();

        // The point count comes from src.getValueCount(0), and dest must accept that many entries.
        // One Point2D is reused, which AffineTransform permits because it may overwrite its source
        // point.
        for (int pt = 0; pt < src.getValueCount(0); pt++) {
            point.setLocation(src.getXValueD(pt), src.getYValueD(pt));
            transform(point,point);
            dest.setValue2D(pt, point.getX(), point.getY());
        }
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof G2DSpatialState)) {
            return false;
        }
        G2DSpatialState that = (G2DSpatialState) obj;

        // Compares each field exactly, including originSet, so two states with the same transform
        // but different originSet are not equal.
        return this.originX == that.originX && this.originY == that.originY
                && this.scaleX == that.scaleX && this.scaleY == that.scaleY
                && this.angleRadians == that.angleRadians
                && this.transX == that.transX && this.transY == that.transY
                && this.originSet == that.originSet;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Keeps only the low 4 bits of each field's bit pattern, shifting 4 bits per field; eight
        // fields fill all 32 bits, and equal states always give equal hashes.
        int hash = 0;
        hash = hash << 4 | (int) Double.doubleToLongBits(originX) & 0x0F;
        hash = hash << 4 | (int) Double.doubleToLongBits(originY) & 0x0F;
        hash = hash << 4 | (int) Double.doubleToLongBits(scaleX) & 0x0F;
        hash = hash << 4 | (int) Double.doubleToLongBits(scaleY) & 0x0F;
        hash = hash << 4 | (int) Double.doubleToLongBits(angleRadians) & 0x0F;
        hash = hash << 4 | (int) Double.doubleToLongBits(transX) & 0x0F;
        hash = hash << 4 | (int) Double.doubleToLongBits(transY) & 0x0F;
        hash = hash << 4 | (originSet ? 1 : 0);
        
        return hash;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuffer print = new StringBuffer();

        print.append("origin[x=");
        print.append(originX);
        print.append(",y=");
        print.append(originY);
        // A zero origin that was never set explicitly is marked so it can be told apart from one
        // set to (0,0).
        if (!originSet) {
            print.append(" (NOT SET)");
        }
        print.append("], scale[x=");
        print.append(scaleX);
        print.append(",y=");
        print.append(scaleY);
        print.append("], rot[rad=");
        print.append(angleRadians);
        print.append(",deg=");
        print.append(Math.toDegrees(angleRadians));
        print.append("], trans[x=");
        print.append(transX);
        print.append(",y=");
        print.append(transY);
        print.append("]");

        return print.toString();
    }

}
