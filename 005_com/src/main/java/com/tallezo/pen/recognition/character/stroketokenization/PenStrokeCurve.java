/*
 * Fits a circle through the first, middle and last packets of a stroke span and scores how well
 * the span follows it as an arc. The confidence starts from the spread of the remaining packets
 * around that circle, is adjusted by the ratio of chord to radius, and is then multiplied by the
 * second-derivative and bounding-box checks. buildShape sets winding and orientation, and the
 * constructors read them after the superclass constructor returns to form the canonical order id.
 * combine looks up merged shapes by that id, and cloneWithIdAndSpan decodes it back into winding
 * and orientation.
 */
package com.tallezo.pen.recognition.character.stroketokenization;

import com.tallezo.pen.model.PenStrokePacket;
import com.tallezo.pen.recognition.character.PenCharacterRecognizerConstants;
import com.tallezo.pen.util.PenGeometryUtil;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * This class represents a curve shape.
 *
 * 
 */
public class PenStrokeCurve extends PenStrokeShape {

    /**
     * Version ID for serialization.
     */
    public static final long serialVersionUID = 6485053142908060194L;

    // this is used to fit the curve into an imaginary
    // bounding square, so it can be scaled for better rendering
    private static final double INV_SQRT_2 = 1.0 / Math.sqrt(2.0);

    /**
     * @see com.tallezo.pen.recognition.character.stroketokenization.PenStrokeShape#PenStrokeShape(PenStrokePacket[], int, int, Rectangle, double, Rectangle)
     */
    protected PenStrokeCurve(PenStrokePacket[] packets, int startIndex, int packetCount, Rectangle boundingBox,
                             double totalLineLength, Rectangle aoiBBox) {
        super(packets, startIndex, packetCount, boundingBox, totalLineLength, aoiBBox);
        // Canonical id is 8 + 8 * winding + orientation, so clockwise curves (winding 0) take ids
        // 8 to 15 and counterclockwise ones (winding 1) take 16 to 23. For example, winding 1 and
        // orientation 3 give 19.
        setCanonicalOrderId(8 + getWinding() * 8 + getOrientation());
    }

    protected PenStrokeCurve(String code, String ids, String resources) {
        super(code, ids, resources);
        // Same id formula as the packet constructor, applied to a shape built from its code
        // strings.
        setCanonicalOrderId(8 + getWinding() * 8 + getOrientation());
    }

    /**
     * Empty constructor
     * @deprecated
     */
    @Deprecated
    protected PenStrokeCurve() {
        this(null, 0, 0, null, 0.0, null);
    }

    /** {@inheritDoc} */
    public double distance(PenStrokeShape it) {
        double retval = 0;
        // Only curves of the same winding are compared by orientation; the orientation gap then
        // gives the distance.
        if (it instanceof PenStrokeCurve && this.getWinding() == it.getWinding()) {
            int myOrientation = this.getOrientation();
            int itOrientation = it.getOrientation();
            retval = distanceOrientations(myOrientation, itOrientation);
        } else if (it instanceof PenStrokeLine) {
            // The line is passed first and this curve second, matching the helper's argument
            // order.
            retval = distanceLineToCurve(it, this);
        } else { // curve of other winding, or dot
            retval = 1.0;
        }
        return retval;
    }

    /** {@inheritDoc} */
    public PenStrokeShape combine(PenStrokeShape it) {
        // The superclass gets the first chance to merge; the curve-specific tables are consulted
        // only when it returns null.
        PenStrokeShape retval = super.combine(it);

        if (retval == null) {
            int canonicalShapeID = -1;

            if (it instanceof PenStrokeLine) {
                canonicalShapeID =
                    PenStrokeShapeCombinations.combineCurveAndLine(this.getCanonicalOrderId(), it
                        .getCanonicalOrderId());
            } else if (it instanceof PenStrokeCurve) {
                canonicalShapeID =
                    PenStrokeShapeCombinations.combineCurveAndCurve(this.getCanonicalOrderId(), it
                        .getCanonicalOrderId());
            }

            // -1 from either table means the pair has no merged shape, and also covers an argument
            // that is neither a line nor a curve.
            if (canonicalShapeID != -1) {
                // The merged span starts at this curve and subtracts one from the summed counts,
                // so a single packet shared by the two spans is counted once.
                retval =
                    this.cloneWithIdAndSpan(canonicalShapeID, this.getStartIndex(), this.getPacketCount()
                        + it.getPacketCount() - 1);
            }
        }

        return retval;
    }

    /** {@inheritDoc} */
    protected void buildShape() {
        PenStrokePacket firstPacket = getPacket(0);
        // The packet at index -1 is used here as the last packet of the span.
        PenStrokePacket lastPacket = getPacket(-1);
        PenStrokePacket centerPacket = getPacket(getPacketCount() / 2);

        float x1 = firstPacket.x;
        float y1 = firstPacket.y;
        float x2 = centerPacket.x;
        float y2 = centerPacket.y;
        float x3 = lastPacket.x;
        float y3 = lastPacket.y;

        // This is twice the determinant of the three points, which is zero when they are
        // collinear. For example, (0,0), (1,1) and (2,2) give 0, so no circle passes through them;
        // returning here also avoids dividing by zero below.
        float deltaA1 = 2 * ((y2 - y3) * x1 + (x3 - x2) * y1 + x2 * y3 - x3 * y2);

        if (deltaA1 == 0) {
            setConfidence(0);
            return;
        }

        // Center of the circle through the first, center and last points
        PenStrokePacket curvatureCenter =
            new PenStrokePacket(((-y3 + y2) * x1 * x1 + (-y3 + y2) * y1 * y1
                + (x3 * x3 + y3 * y3 - x2 * x2 - y2 * y2) * y1 + x2 * x2 * y3 + y2 * y2 * y3
                + (-x3 * x3 - y3 * y3) * y2)
                / deltaA1, -(x1 * x1 * (-x3 + x2) + (x3 * x3 + y3 * y3 - x2 * x2 - y2 * y2) * x1
                + y1 * y1 * (-x3 + x2) + x3 * x2 * x2 + (-x3 * x3 - y3 * y3) * x2 + x3 * y2 * y2)
                / deltaA1);

        // A is the same determinant as deltaA1, so it is nonzero once the collinear case has
        // returned.
        float A = 2 * (-x1 * y3 - x2 * y1 + x2 * y3 + x1 * y2 + x3 * y1 - x3 * y2);

        // Offset of the first point from the circle center
        float dFx =
            x1 - (x1 * x1 * y2 - x1 * x1 * y3 + y1 * y1 * y2 - y1 * y1 * y3 - y1 * x2 * x2 - y1 * y2 * y2
                + y1 * x3 * x3 + y1 * y3 * y3 + y2 * y2 * y3 - y2 * x3 * x3 - y2 * y3 * y3 + x2 * x2 * y3) / A;

        float dFy =
            y1 + (-x1 * (x2 * x2 + y2 * y2) + x1 * (x3 * x3 + y3 * y3) + x1 * x1 * (-x3 + x2)
                + y1 * y1 * (-x3 + x2) - x2 * (x3 * x3 + y3 * y3) + x3 * (x2 * x2 + y2 * y2)) / A;

        // Calculate the circular fitness: How much each data point deviates
        // from the curvature radius
        double curvatureRadius = Math.sqrt(dFx * dFx + dFy * dFy);

        // Chord over radius grows with the arc's sweep. A half circle gives 2, and a quarter
        // circle gives about 1.41.
        double aspectRatio = PenGeometryUtil.distance(firstPacket, lastPacket) / curvatureRadius;

        double errSumMeanSquare = 0;
        // The loop starts at 1 because the radius was measured from the first packet, so that
        // packet lies on the circle by construction.
        for (int i = 1; i < getPacketCount(); i++) {
            PenStrokePacket packet = getPacket(i);
            double dist = PenGeometryUtil.distance(packet, curvatureCenter);
            // The deviation is truncated to a whole number before squaring, so any packet within
            // one unit of the circle adds nothing.
            float err = (int)Math.abs(curvatureRadius - dist);
            errSumMeanSquare += err * err;
        }
        // The mean is taken over the full packet count and scaled by 10. For example, 10 packets
        // whose squared errors sum to 20 give 1 - 2 / 10 = 0.8; means of 10 or more clamp to 0.
        double circularFit = Math.max(1 - errSumMeanSquare / getPacketCount() / 10.0, 0.0);

        // Scale a near perfect fit by the aspect ratio
        if (circularFit > 0.9) {
            // Only near-perfect fits are scaled. A 0.95 fit on a short arc with chord half the
            // radius drops to 0.475, while sweeps wide enough to push the result above 1 are
            // clamped next.
            circularFit *= aspectRatio;
        }
        circularFit = Math.min(circularFit, 1.0);

        // Find the rotation orientation
        setOrientationFromAngle(PenGeometryUtil.slope(curvatureCenter, centerPacket));

        // Winding depends on which side of the first-to-last chord the middle packet lies.
        setWindingFromVectors(firstPacket, lastPacket, centerPacket);

        // Setting Confidence
        if (circularFit > 0) {
            // The later checks run only while the fit is positive, since a zero fit stays zero
            // under multiplication.
            circularFit *= checkSecondDerivative();

            if (circularFit > 0) {
                circularFit *= checkArea();
            }
        }
        setConfidence((float)circularFit);
    }

    /**
     * Sets the curve winding number by examining the position of the auxillary point relative to the line formed by
     * the start and end points
     *
     * @param firstPoint {@link com.tallezo.pen.model.PenStrokePacket} The starting endpoint
     * @param secondPoint {@link com.tallezo.pen.model.PenStrokePacket} The last point
     * @param auxillaryPoint {@link com.tallezo.pen.model.PenStrokePacket} An auxillary point that
     *            influences the winding
     *
     * @pre firstPoint != null
     * @pre secondPoint != null
     */
    private void setWindingFromVectors(PenStrokePacket firstPoint, PenStrokePacket secondPoint,
                                       PenStrokePacket auxillaryPoint) {

        // Now get the winding angle from the cross product.
        // UV = U1V2 - U2V1 = |U| |V| sin THETA

        // U (U1, U2) = firstPoint->secondPoint
        float U1 = secondPoint.x - firstPoint.x;
        float U2 = secondPoint.y - firstPoint.y;

        // V (V1, V2) = firstPoint->auxillaryPoint
        float V1 = auxillaryPoint.x - firstPoint.x;
        float V2 = auxillaryPoint.y - firstPoint.y;

        // Cross product = U1V2 - V1U2
        float cross = U1 * V2 - V1 * U2;

        // A zero cross product, meaning the middle packet lies on the chord, falls into the else
        // branch and yields winding 0.
        if (cross > 0) {
            setWinding(1); // counterclockwise
        } else {
            setWinding(0); // clockwise
        }
    }

    /**
     * @return double 0.0 -> 1.0
     */
    private double checkArea() {
        // Each ratio is in the 0 to 1 range; a ratio is penalised only when it falls below its
        // threshold.
        double areaFitness = 1;

        double area = getArea();
        Rectangle boundingBox = getBounds();

        // Shorter side over longer side, so a square box gives 1 and a thin box approaches 0.
        double widthHeightRatio =
            Math.min(boundingBox.width, boundingBox.height)
                / (double)Math.max(boundingBox.width, boundingBox.height);
        // The product is taken in int before the cast to double.
        double fillRatio = area / (double)(boundingBox.width * boundingBox.height);

        if (widthHeightRatio < PenCharacterRecognizerConstants.BBOX_WH_RATIO_THRESHHOLD
            && fillRatio < PenCharacterRecognizerConstants.AREA_RATIO_THRESHHOLD) {
            // When both ratios are below their thresholds, the smaller one decides the fitness.
            areaFitness = Math.min(widthHeightRatio, fillRatio);
        } else if (widthHeightRatio < PenCharacterRecognizerConstants.BBOX_WH_RATIO_THRESHHOLD) {
            areaFitness = widthHeightRatio;
        } else if (fillRatio < PenCharacterRecognizerConstants.AREA_RATIO_THRESHHOLD) {
            areaFitness = fillRatio;
        } else {
            areaFitness = 1;
        }

        // Squaring sharpens the penalty. For example, if only the width-height ratio falls short
        // and is 0.3, the result is 0.09.
        areaFitness *= areaFitness;

        return areaFitness;
    }

    /** {@inheritDoc} */
    protected void paintShape(Graphics graphics, Rectangle boundingBox) {
        // The arc sweeps 90 degrees counterclockwise from startAngle, in AWT arc degrees measured
        // from the three o'clock direction.
        int startAngle = 0, arcAngle = 90;

        // this is used to fit the curve into an imaginary
        // bounding square, so it can be scaled for better rendering
        int dx = (int)(0.5 * boundingBox.width * INV_SQRT_2);
        int dy = (int)(0.5 * boundingBox.height * INV_SQRT_2);
        int centered_x = boundingBox.x + boundingBox.width / 2, centered_y = boundingBox.y + boundingBox.height / 2;

        int angleID = getOrientation();

        // Each orientation step lowers the start angle by 45 degrees, so the start angle is (45 -
        // 45 * orientation) mod 360. For a nonzero winding, the marker sits at the ellipse point
        // on the start angle, such as (centre + dx, centre - dy) for 45 degrees.
        if (getWinding() != 0) {
            switch (angleID) {
                case 0:
                    startAngle = 45;
                    centered_x += dx;
                    centered_y -= dy;
                    break;
                case 1:
                    startAngle = 0;
                    centered_x = boundingBox.x + boundingBox.width;
                    break;
                case 2:
                    startAngle = 315;
                    centered_x += dx;
                    centered_y += dy;
                    break;
                case 3:
                    startAngle = 270;
                    centered_y = boundingBox.y + boundingBox.height;
                    break;
                case 4:
                    startAngle = 225;
                    centered_x -= dx;
                    centered_y += dy;
                    break;
                case 5:
                    startAngle = 180;
                    centered_x = boundingBox.x;
                    break;
                case 6:
                    startAngle = 135;
                    centered_x -= dx;
                    centered_y -= dy;
                    break;
                case 7:
                    startAngle = 90;
                    centered_y = boundingBox.y;
                    break;
            }
        } else {
            // For winding 0, the marker sits at the end angle, start + 90. For orientation 0 the
            // end is 135 degrees, which gives (centre - dx, centre - dy).
            switch (angleID) {
                case 0:
                    startAngle = 45;
                    centered_x -= dx;
                    centered_y -= dy;
                    break;
                case 1:
                    startAngle = 0;
                    centered_y = boundingBox.y;
                    break;
                case 2:
                    startAngle = 315;
                    centered_x += dx;
                    centered_y -= dy;
                    break;
                case 3:
                    startAngle = 270;
                    centered_x = boundingBox.x + boundingBox.width;
                    break;
                case 4:
                    startAngle = 225;
                    centered_x += dx;
                    centered_y += dy;
                    break;
                case 5:
                    startAngle = 180;
                    centered_y = boundingBox.y + boundingBox.height;
                    break;
                case 6:
                    startAngle = 135;
                    centered_x -= dx;
                    centered_y += dy;
                    break;
                case 7:
                    startAngle = 90;
                    centered_x = boundingBox.x;
                    break;
            }
        }

        // Any orientation outside 0 to 7 leaves the start angle at 0 and the marker at the box
        // centre.
        graphics.setColor(Color.BLACK);
        graphics.drawArc(boundingBox.x, boundingBox.y, boundingBox.width, boundingBox.height, startAngle, arcAngle);

        graphics.setColor(Color.RED);
        // The 4 by 4 oval is offset by 2 so that it is centred on the marker point.
        graphics.fillOval(centered_x - 2, centered_y - 2, 4, 4);
    }

    /** {@inheritDoc} */
    protected PenStrokeShape cloneWithIdAndSpan(int otherShapeId, int index, int count) {
        // The superclass copy carries the new id and span; winding and orientation are then
        // rewritten from the id so they stay consistent with it.
        PenStrokeShape retval = super.cloneWithIdAndSpan(otherShapeId, index, count);

        // Fix the winding and orientation to match the shape in the canonical ordering
        if (isClockwise(otherShapeId)) {
            retval.setWinding(0);
            // Clockwise ids start at 8, so id 11 decodes to orientation 3.
            int shapeOrientation = otherShapeId - 8;
            retval.setOrientation(shapeOrientation);
        } else {
            retval.setWinding(1);
            int shapeOrientation = otherShapeId - 8 - 8; // convert to counterclockwise, then to orientation
            retval.setOrientation(shapeOrientation);
        }

        return retval;
    }

    /** {@inheritDoc} */
    public String getID() {
        return ("curve");
    }

    /** {@inheritDoc} */
    public String toString() {
        return "CURVE-" + orientationToString(getOrientation()) + "-" + windingToString();
    }

    /** {@inheritDoc} */
    public String toStringVerbose() {
        // A "-X" suffix is appended whenever getIntersection returns anything other than -1.
        return "CURVE-" + orientationToStringVerbose(getOrientation())
            + "-" + windingToStringVerbose() + (getIntersection() != -1 ? "-X" : "");
    }
}
