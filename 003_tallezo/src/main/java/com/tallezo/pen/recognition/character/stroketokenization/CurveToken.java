/*
 * Represents one curved segment of a pen stroke as a token whose code combines a rotation bit with
 * one of eight directions. computeFeatures fits a circle through pointAt(0), pointAt(-1) and the
 * middle sample and scores how closely the points follow it. It then sets the direction from the
 * center toward the middle sample and the rotation from a cross product, and scales the score by
 * smoothness and a squared proportion factor. distanceTo and choose compare or merge this token
 * with neighbouring curve and line tokens. copyWith decodes a token code back into rotation and
 * direction, and drawShape renders a quarter arc with an end marker.
 */
package com.tallezo.pen.recognition.character.stroketokenization;

import com.tallezo.pen.model.PointF;
import com.tallezo.pen.recognition.character.RecognitionConstants;
import com.tallezo.pen.util.PenGeometry;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

public class CurveToken extends StrokeToken {
    /**
     * cos 45°, used to scale the half-width and half-height so the end marker lands on a 45° point
     * of the arc's ellipse.
     */
    private static final double INV_SQRT2 = 1 / Math.sqrt(2);

    /**
     * Example: rotation 1 and direction 2 give token index 8 + 8 + 2 = 18.
     */
    protected CurveToken(PointF[] points, int startIndex, int pointCount, Rectangle bounds, double thr, Rectangle startBounds) {
        super(points, startIndex, pointCount, bounds, thr, startBounds);
        // curve codes start at 8, followed by 8 directions per rotation
        setTokenIndex(8 + getRotation() * 8 + getDirection());
    }

    protected CurveToken(String name, String groupName, String description) {
        super(name, groupName, description);
        setTokenIndex(8 + getRotation() * 8 + getDirection());
    }

    protected CurveToken() {
        this(null, 0, 0, null, 0, null);
    }

    public double distanceTo(StrokeToken token) {
        double dist = 0.0;

        // Same-rotation curves cost only the direction change. A line defers to transitionCost
        // with the line as the first argument. Anything else, including a curve of opposite
        // rotation, costs the full 1.0.
        if ((token instanceof CurveToken) && (getRotation() == token.getRotation())) {
            int objDirection = token.getDirection();

            dist =  directionChangeCost(getDirection(), objDirection);
        }
        else if (token instanceof LineShape) {
            dist = transitionCost(token, this);
        }
        else {
            dist = 1.0;
        }

        return dist;
    }

    public StrokeToken choose(StrokeToken secondToken) {
        StrokeToken result = super.choose(secondToken);

        // When the base class declines to merge, the transition tables decide; -1 means the pair
        // has no combined token.
        if (result == null) {
            int choice = -1;

            if (secondToken instanceof LineShape) {
                choice = TransitionTable.getSecondary(getTokenIndex(), secondToken.getTokenIndex());
            }
            else if (secondToken instanceof CurveToken) {
                choice = TransitionTable.getLoop(getTokenIndex(), secondToken.getTokenIndex());
            }

            if (choice != -1) {
                // The merged token starts where this one does, and its point count for parts of 12
                // and 9 points is 12 + 9 - 1 = 20.
                result = copyWith(choice, getStartIndex(), getPointCount() + secondToken.getPointCount() - 1);
            }
        }

        return result;
    }

    protected void computeFeatures() {
        PointF p1 = pointAt(0);
        PointF p2 = pointAt(-1);
        PointF p3 = pointAt(getPointCount() / 2);
        float x1 = p1.x;
        float y1 = p1.y;
        float x2 = p3.x;
        float y2 = p3.y;
        float x3 = p2.x;
        float y3 = p2.y;
        // d is twice the signed area of the triangle through the three points; zero means they are
        // collinear, so no circle exists and the score is 0.
        float d = 2 * (x1 * (y2 - y3) + y1 * (x3 - x2) + (x2 * y3 - x3 * y2));
        float xc, yc;
        if (d == 0) {
            setScore(0.0F);
            return;
        }
        else {
            // Circumcenter of the three points, from the standard determinant formula.
            xc = ((x1 * x1 + y1 * y1) * (y2 - y3) + (x2 * x2 + y2 * y2) * (y3 - y1) + (x3 * x3 + y3 * y3) * (y1 - y2)) / d;
            yc = ((x1 * x1 + y1 * y1) * (x3 - x2) + (x2 * x2 + y2 * y2) * (x1 - x3) + (x3 * x3 + y3 * y3) * (x2 - x1)) / d;
        }

        PointF p0 = new PointF(xc, yc);
        // The radius is measured to p1, which lies on the circle, so p1 itself contributes no
        // deviation.
        double R = Math.sqrt((x1 - xc) * (x1 - xc) + (y1 - yc) * (y1 - yc));
        double chordLength = PenGeometry.distance(p1, p2);
        // Chord over radius grows with the arc's span: a quarter circle gives about 1.41 and a
        // semicircle gives 2.
        double ratio = chordLength / R;
        double std = 0.0;

        for (int i = 1; i < getPointCount(); i++) {
            PointF p = pointAt(i);
            // The int cast truncates, so deviations under one unit count as zero.
            float d0 = (int) Math.abs(R - PenGeometry.distance(p, p0));
            std += (double) (d0 * d0);
        }

        // The mean squared deviation is divided by 10: 20 points with a sum of 40 give 1 - 40 / 20
        // / 10 = 0.8, and a mean of 10 or more gives 0.
        double certainty = Math.max(1.0 - std / getPointCount() / 10.0, 0.0);

        // Only near-perfect fits are scaled by the chord ratio, so a short, shallow arc is
        // penalized, and a wide one may exceed 1 until the cap below.
        if (certainty > 0.9) {
            certainty *= ratio;
        }

        certainty = Math.min(certainty, 1.0);
        // calculate direction
        setDirectionFromAngle(PenGeometry.angle(p0, p3));
        // Rotation comes from the sign of a cross product and is set after the angle-based
        // direction.
        setDirection(p1, p2, p3);

        if (certainty > 0.0) {
            // Only apply the smoothness and proportion factors while the score is still positive.
            certainty *= computeSmoothness();

            if (certainty > 0.0) {
                double propSize = initDirectionTables();
                certainty *= propSize;
            }
        }

        setScore((float) certainty);
    }

    /**
     * Cross product of p1→p2 and p1→p3: p1 (0,0), p2 (10,0) and p3 (5,5) give 10*5 - 5*0 = 50, so
     * rotation 1; zero or negative gives rotation 0.
     */
    private void setDirection(PointF p1, PointF p2, PointF p3) {
        float vx12 = p2.x - p1.x;
        float vy12 = p2.y - p1.y;
        float vx13 = p3.x - p1.x;
        float vy13 = p3.y - p1.y;
        float val = vx12 * vy13 - vx13 * vy12;

        if (val > 0.0) {
            setRotation(1);
        }
        else {
            setRotation(0);
        }
    }

    /**
     * Returns a proportion factor. It takes the bounding box's short/long side ratio or its
     * filled-area ratio, whichever is under its threshold (the smaller if both are), and squares
     * it. A 10 by 40 box with only the side ratio low gives 0.25 squared = 0.0625; neither low
     * gives 1.0.
     */
    private double initDirectionTables() {
        double propDiff = 1.0;

        double area = getArea();
        Rectangle bbox = getBounds();
        double whratio = Math.min(bbox.width, bbox.height);
        whratio /= Math.max(bbox.width, bbox.height);
        double areaRatio = area / (bbox.width * bbox.height);
        double ratio;

        if ((whratio < RecognitionConstants.bboxWhRatioThreshold) &&
                (areaRatio < RecognitionConstants.areaRatioThreshold)) {
            ratio = Math.min(whratio, areaRatio);
        }
        else if (whratio < RecognitionConstants.bboxWhRatioThreshold) {
            ratio = whratio; // W/H ratio
        }
        else if (areaRatio < RecognitionConstants.areaRatioThreshold) {
            ratio = areaRatio;
        }
        else {
            ratio = 1.0;
        }

        propDiff = ratio * ratio;

        return propDiff;
    }

    /**
     * Draws a 90-degree arc in java.awt angles, counterclockwise from 3 o'clock, whose start angle
     * steps back 45 degrees per direction, from 45 for direction 0 to 90 for direction 7. A red
     * 4-pixel dot marks the arc end at startAngle + 90 for rotation 0, or at startAngle for
     * rotation 1.
     */
    protected void drawShape(Graphics g, Rectangle bounds) {
        int startAngle = 0;
        int arcAngle = 90;
        // Offsets from the center to a 45-degree point on the ellipse inscribed in bounds; odd
        // directions instead move the dot to the midpoint of a box edge.
        int xd = (int) (0.5 * (double) bounds.width * INV_SQRT2);
        int yd = (int) (0.5 * (double) bounds.height * INV_SQRT2);
        int dotX = bounds.x + bounds.width / 2;
        int dotY = bounds.y + bounds.height / 2;

        int rotation = getRotation();

        switch (getDirection()) {
        case 0:
            startAngle = 45;

            if (rotation == 0) {
                dotX -= xd;
                dotY -= yd;
            }
            else {
                dotX += xd;
                dotY -= yd;
            }

            break;

        case 1:
            startAngle = 0;

            if (rotation == 0) {
                dotY = bounds.y;
            }
            else {
                dotX = bounds.x + bounds.width;
            }

            break;

        case 2:
            startAngle = 315;

            if (rotation == 0) {
                dotX += xd;
                dotY -= yd;
            }
            else {
                dotX += xd;
                dotY += yd;
            }

            break;

        case 3:
            startAngle = 270;

            if (rotation == 0) {
                dotX = bounds.x + bounds.width;
            }
            else {
                dotY = bounds.y + bounds.height;
            }

            break;

        case 4:
            startAngle = 225;

            if (rotation == 0) {
                dotX += xd;
                dotY += yd;
            }
            else {
                dotX -= xd;
                dotY += yd;
            }

            break;

        case 5:
            startAngle = 180;

            if (rotation == 0) {
                dotY = bounds.y + bounds.height;
            }
            else {
                dotX = bounds.x;
            }

            break;

        case 6:
            startAngle = 135;

            if (rotation == 0) {
                dotX -= xd;
                dotY += yd;
            }
            else {
                dotX -= xd;
                dotY -= yd;
            }

            break;

        case 7:
            startAngle = 90;

            if (rotation == 0) {
                dotX = bounds.x;
            }
            else {
                dotY = bounds.y;
            }

            break;
        }

        g.setColor(Color.BLACK);
        g.drawArc(bounds.x, bounds.y, bounds.width, bounds.height, startAngle, arcAngle);

        g.setColor(Color.RED);
        g.fillOval(dotX - 2, dotY - 2, 4, 4);
    }

    protected StrokeToken copyWith(int newTokenIndex, int newStartIndex, int newPointCount) {
        StrokeToken result = super.copyWith(newTokenIndex, newStartIndex, newPointCount);

        // When isExtendedCode holds, the code is read as 8 + direction with rotation 0; otherwise
        // it is read as 16 + direction with rotation 1, so 19 gives direction 3. This replaces the
        // rotation and direction that super.copyWith set.
        if (isExtendedCode(newTokenIndex)) {
            result.setRotation(0);
            result.setDirection(newTokenIndex - 8);
        }
        else {
            result.setRotation(1);
            result.setDirection(newTokenIndex - 8 - 8);
        }

        return result;
    }

    public String getTypeName() {
        return "curve";
    }

    public String toString() {
        return "CURVE-" + formatIndex(getDirection()) + "-" + rotationAsString();
    }

}
