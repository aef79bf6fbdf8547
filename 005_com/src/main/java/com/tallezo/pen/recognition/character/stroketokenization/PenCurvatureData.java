package com.tallezo.pen.recognition.character.stroketokenization;

import com.tallezo.pen.recognition.database.PenRecognitionData;

import java.awt.Rectangle;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Contains angle information for a stroke.
 *
 */
public class PenCurvatureData implements PenRecognitionData {

    // Fixed serial version UID.
    private static final long serialVersionUID = 0x0000000000000001;

    // To finish this curvature after the number of elements reaches this value, CURVATURE_DATA_COUNT
    private static final int CURVATURE_DATA_COUNT = 8;

    /**
     * Holds Floats until normalize() and Integers afterwards, so getAngleArray() and toString()
     * work only after normalize().
     */
    private LinkedList angles = new LinkedList(); // of Floats, of Integers after normalize()
    /**
     * Transient, so the bounds are null after deserialization; equals() and hashCode() ignore
     * them.
     */
    private transient Rectangle bounds;

    public int getAngleCount() {
        return angles.size();
    }

    public Integer[] getAngleArray() {
        return (Integer[])angles.toArray(new Integer[angles.size()]);
    }

    /**
     * Adds the angle to the list
     *
     * @param angle Angle to add to the list
     */
    public void addAngleElement(float angle) {
        // A raw angle equal to 8.0 would later be read as a stroke delimiter, not as an angle.
        angles.add(new Float(angle));
    }

    /**
     * Finishes processing for the current stroke and adds the delimiter
     */
    public void endStroke() {
        // 8 marks the end of a stroke
        angles.add(new Float(CURVATURE_DATA_COUNT));
    }

    /**
     * Finishes off the description for this character by removing redundant discretized angle values: 1. Consecutive
     * duplicates are removed 2. At most the first 8 resulting elements are kept, followed by a terminating 8 if the
     * last kept element is not one
     */
    public void normalize() {
        // Needs at least one added angle or endStroke(); on an empty list getLast() below throws
        // NoSuchElementException. Run it only once, since a second run would cast the Integers to
        // Float.
        LinkedList newList = new LinkedList();
        final Integer EIGHT = new Integer(CURVATURE_DATA_COUNT);
        Iterator iter = angles.iterator();
        // i counts kept elements only, so dropped duplicates do not use up the limit of 8.
        for (int i = 0, j = 0; i < CURVATURE_DATA_COUNT && iter.hasNext(); j++) {
            Float curFloat = (Float)iter.next();
            // Delimiters are kept without the duplicate check, so two endStroke() calls in a row
            // give two 8s.
            if (curFloat.floatValue() == (float)CURVATURE_DATA_COUNT) {
                newList.add(EIGHT);
                i++;
            } else {
                Integer discretizedCurrent =
                    new Integer(PenStrokeShape.getOrientationFromAngle(curFloat.floatValue(), 0.0));
                // Only the last kept element is compared, so a delimiter between two equal
                // orientations keeps both of them.
                if (newList.isEmpty() || !discretizedCurrent.equals(newList.getLast())) {
                    newList.add(discretizedCurrent);
                    i++;
                }
            }
        }
        // Add the terminating character at the end if necessary
        if (!newList.getLast().equals(EIGHT)) {
            newList.add(EIGHT);
        }
        // From here on the list holds Integers, so it never equals an unnormalized instance.
        angles = newList;
    }

    /**
     * Takes two elements from 'angles' and compare them using directional angle difference
     *
     * @param left an object to compare
     * @param right an object to compare
     *
     * @return the angle difference between two elements
     *
     * @pre left instanceof Integer, right instanceof Integer
     */
    public static int compareAngleElements(Object left, Object right) {
        int angleDiff;
        int leftAngle = ((Integer)left).intValue();
        int rightAngle = ((Integer)right).intValue();
        // Example: 1 and 7 differ by 6, which folds to 8 - 6 = 2.
        angleDiff = Math.abs(leftAngle - rightAngle);
        // If one, but not both angles represent slashes, let the angle difference reflect that
        if ((leftAngle == CURVATURE_DATA_COUNT) ^ (rightAngle == CURVATURE_DATA_COUNT)) {
            angleDiff = CURVATURE_DATA_COUNT;

        } else {
            // no slashes involved; do folding of angleDiff here
            if (angleDiff > (CURVATURE_DATA_COUNT / 2)) {
                angleDiff = CURVATURE_DATA_COUNT - angleDiff;
            }
        }
        return angleDiff;
    }

    public Rectangle getBounds() {
        return bounds;
    }

    public void setBounds(Rectangle bounds) {
        this.bounds = bounds;
    }

    public String toString() {
        Iterator iter = angles.iterator();
        StringBuffer strBuff = new StringBuffer();
        while (iter.hasNext()) {
            Integer nextVal = (Integer)iter.next();
            int curVal = nextVal.intValue();
            if (curVal == CURVATURE_DATA_COUNT) {
                strBuff.append('/');
            } else {
                strBuff.append(PenStrokeShape.orientationToStringVerbose(curVal));
            }
            strBuff.append(' ');
        }
        return strBuff.toString();
    }

    /**
     * @see com.tallezo.pen.recognition.database.PenRecognitionData#getSerializedFileExtension()
     */
    public String getSerializedFileExtension() {
        return "curvaturedata";
    }

    /**
     * Equality and hash depend on the angle list alone.
     */
    public int hashCode() {
        return angles.hashCode();
    }

    public boolean equals(Object other) {
        if (other instanceof PenCurvatureData) {
            return angles.equals(((PenCurvatureData)other).angles);
        }
        return false;
    }

}
