package com.tallezo.pen.recognition.character.stroketokenization;

import com.tallezo.pen.model.PenStrokePacket;
import com.tallezo.pen.recognition.character.PenCharacterRecognizerConstants;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

public class PenStrokeDot extends PenStrokeShape {

    /**
     * Version ID for serialization.
     */
    public static final long serialVersionUID = -5598992484192957325L;

    /**
     * @see com.tallezo.pen.recognition.character.stroketokenization.PenStrokeShape#PenStrokeShape(PenStrokePacket[],
     *      int, int, Rectangle, double, Rectangle)
     */
    protected PenStrokeDot(PenStrokePacket[] packets, int index, int packetCount, Rectangle boundingBox,
                           double fitness, Rectangle aoiBBox) {
        super(packets, index, packetCount, boundingBox, fitness, aoiBBox);
        // A dot has one fixed canonical id whatever its orientation.
        this.setCanonicalOrderId(25);
    }

    /**
     * Empty constructor
     */
    protected PenStrokeDot() {
        this(null, 0, 0, null, 0.0, null);
    }

    /** {@inheritDoc} The distance of two dots is zero */
    public double distance(PenStrokeShape it) {
        double retval = 1.0;
        if (it instanceof PenStrokeDot) {
            // Distance is only ever 0 or 1, because dots have no orientation to compare.
            retval = 0.0; // The distance of two dots is zero.
        }
        // The distance of the dot and any non-dot shapes is one.
        return retval;
    }

    /** {@inheritDoc} */
    protected void buildShape() {
        Rectangle boundingBox = getBounds();
        boolean isDot = false;

        // Only a shape spanning the whole stroke can be a dot
        if (getTotalPacketCount() == getPacketCount()) {
            // if the line is smaller than a certain size OR the line contains 2 points
            // consider the line to be a dot
            isDot = Math.max(boundingBox.width, boundingBox.height) < PenCharacterRecognizerConstants.SIZE_FOR_DOT
                || getPacketCount() == 2;
        }

        // Confidence is all or nothing, with no partial dot scores.
        if (isDot) {
            setConfidence(1.0f);
        } else {
            setConfidence(0.0f);
        }
    }

    /** {@inheritDoc} */
    protected void paintShape(Graphics graphics, Rectangle boundingBox) {
        graphics.setColor(Color.RED);
        graphics.fillOval(boundingBox.x + boundingBox.width / 2 - 2, boundingBox.y + boundingBox.height / 2 - 2, 4, 4);
    }

    /** {@inheritDoc} */
    public PenStrokeShape combine(PenStrokeShape it) {
        // Dots never merge with a neighbouring shape.
        return null;
    }

    /** {@inheritDoc} */
    public String getID() {
        return ("dot");
    }

    /** {@inheritDoc} */
    public String toString() {
        return "DOT";
    }

    /** {@inheritDoc} */
    public String toStringVerbose() {
        return "DOT";
    }
}
