package com.tallezo.pen.recognition.character.stroketokenization;

import com.tallezo.pen.model.PenStrokePacket;
import com.tallezo.pen.recognition.character.PenCharacterRecognizerConstants;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.geom.Line2D;

public class PenStrokeLoop extends PenStrokeShape {
    
    public static final long serialVersionUID = -4012437024933042190L;

    /**
     * This is the constructor used to create objects from the analysis of a character.
     * @param orig
     * @param index
     * @param n
     * @param rect
     * @param smoothness
     * @param superRect
     */
    protected PenStrokeLoop(PenStrokePacket orig[], int index,
            int n, Rectangle rect, double smoothness, Rectangle superRect) {
        super(orig, index, n, rect, smoothness, superRect);
        // Every loop gets the fixed id 24, whatever its orientation.
        setCanonicalOrderId(24);
    }

    /**
     * This is the constructor used to restore objects from a saved document.
     * @param alphabet
     * @param canonicalOrderId
     * @param orientation
     */
    protected PenStrokeLoop(String alphabet, String canonicalOrderId, String orientation) {
        super(alphabet, canonicalOrderId, orientation);
        setCanonicalOrderId(24);
    }

    /**
     * @return a quarter of the larger side of the bounds
     */
    protected double getSmallShapeThreshhold() {
        Rectangle bounds = getBounds();
        double maxSide = Math.max(bounds.width, bounds.height);
        // Example: 40x20 bounds give 10.
        return maxSide / 4;
    }

    
    protected void buildShape() {
        float score = 0;

        // Three or fewer packets always score 0.
        if( getPacketCount() > 3) {
            PenStrokePacket p1 = getPacket(0);
            // When getOutOfRangePacket returns null, the neighbour inside the span is used, so
            // each end still has a segment.
            PenStrokePacket q1 = getOutOfRangePacket(-1);
            if( q1 == null ) {
                q1 = getPacket(1);
            }
            PenStrokePacket p2 = getPacket(-1);
            PenStrokePacket q2 = getOutOfRangePacket(1);
            if( q2 == null ) {
                q2 = getPacket(-2);
            }

            double d2 = 0;
            // Crossing end segments count as a closed loop, with distance 0.
            if(Line2D.linesIntersect(p1.x, p1.y, q1.x, q1.y, p2.x, p2.y, q2.x, q2.y)) {
                d2 = 0;
            } else    {
                // If the two lines do not intersect, then we need
                // to find the distance between them.  Take the shortest distance.
        	    double d21 = Line2D.ptSegDistSq(p2.x, p2.y, q2.x, q2.y, p1.x, p1.y);
        	    double d22 = Line2D.ptSegDistSq(p1.x, p1.y, q1.x, q1.y, p2.x, p2.y);
        	    // The smaller of the two point-to-segment squared distances is the gap between the
        	    // ends.
        	    d2 = Math.min(d21, d22);
            }

            Rectangle bounds = getBounds();
            // The allowed gap scales with the larger side and is compared squared against d2.
            double d = Math.max(bounds.width, bounds.height) / PenCharacterRecognizerConstants.ENDPOINT_DISTANCE_RATIO_THRESHHOLD;
            // The gap, area and intersection tests must all pass before the second-derivative
            // check scores the loop.
            if( d2 <= d*d && getArea() > PenCharacterRecognizerConstants.LOOP_AREA_THRESHHOLD_SQ && getIntersection() == -1) {
                score = checkSecondDerivative();
            }
        }
        
        setConfidence(score);
    }
    
    public String getID() {
        return "loop";
    }

    public double distance(PenStrokeShape other) {
        double d = 1;
        // Any two loops match exactly, and a loop against anything else is at the maximum
        // distance.
        if(other instanceof PenStrokeLoop) {
            d = 0;
        }
        return d;
    }
    
    public String toString() {
        return "LOOP";
    }

    public String toStringVerbose() {
        return "LOOP";
    }

    /**
     * Paints a loop inside rect.
     */
    protected void paintShape(Graphics g, Rectangle rect) {
        g.setColor(Color.BLACK);
            g.drawOval(rect.x, rect.y, rect.width, rect.height);
    }

}
