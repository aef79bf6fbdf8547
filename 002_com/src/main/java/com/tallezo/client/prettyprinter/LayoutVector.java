package com.tallezo.client.prettyprinter;

/**
 * A class used to specify a position on the bounding box relative to its origin.
 * For example a West pointing vector is half the boxes height facing left. 
 * Because the class numerically retains the height and width of the boxes 
 * corresponding to the strings to avoid division during alignment the direction 
 * might look odd.
 * 
 * @see com.tallezo.client.prettyprinter.LayoutAnchor
 */

public class LayoutVector {

    // a few static helpers for common anchor vectors
    
    public static final LayoutVector NORTH = new LayoutVector("center", "bottom");
    /**
     * Horizontal fractions: left 0.0, center 0.5, right 1.0. Vertical: "top" 1.0, "bottom" 0.0, so
     * NORTH has height 0.0 and SOUTH 1.0.
     */
    public static final LayoutVector NORTHEAST = new LayoutVector("right", "bottom");
    public static final LayoutVector EAST = new LayoutVector("right", "center");
    public static final LayoutVector SOUTHEAST = new LayoutVector("right", "top");
    public static final LayoutVector SOUTH = new LayoutVector("center", "top");
    public static final LayoutVector SOUTHWEST = new LayoutVector("left", "top");
    public static final LayoutVector WEST = new LayoutVector("left", "center");
    public static final LayoutVector NORTHWEST = new LayoutVector("left", "bottom");

    /**
     * Only the string constructor sets these labels; the numeric one leaves them empty.
     */
    private String origWidth = "";
    private String origHeight = "";
    private double width;
    private double height;

    /**
     * Takes a String encoding for the width and height and creates a numeric
     * representation.
     */
    public LayoutVector(String wid, String ht) {
        origWidth = wid;
        origHeight = ht;
        
        // Matching is case sensitive; an unknown string leaves the fraction at 0.0.
        if (origWidth.equals("left")) {
            width = 0.0;
        } else if (origWidth.equals("center")) {
            width = 0.5;
        } else if (origWidth.equals("right")) {
            width = 1.0;
        }

        // In LayoutAnchor.apply a height of 1.0 picks the origin plus the full box height, and 0.0
        // the origin itself.
        if (origHeight.equals("top")) {
            height = 1.0;
        } else if (origHeight.equals("center")) {
            height = 0.5;
        } else if (origHeight.equals("bottom")) {
            height = 0.0;
        }
    }

    /**
     * Initialize the vector with non-canonical values.
     */
    public LayoutVector(double wid, double ht) {
        // No range check; values outside 0 to 1 point outside the box.
        width = wid;
        height = ht;
    }

    /**
     * Return a String representation of the LayoutVector.
     */
    public String toString() {
        String vectString = new StringBuffer().append("LayoutVector: ").append(origWidth).append(" ").append(width).append(" ").toString();
				vectString += new StringBuffer().append(origHeight).append(" ").append(height).append("\n").toString();

        return vectString;
    }

    /**
     * Subtracts the vector pt2 from this vector
     */
    public LayoutPoint subtract(LayoutVector pt2) {
        // Example: EAST minus WEST gives the point (1.0, 0.0).
        return new LayoutPoint(width - pt2.getWidth(), height - pt2.getHeight());
    }


    /**
     * Adds the point pt2 to this vector.
     */
    public LayoutVector add(LayoutPoint pt2) {
        // Returns a new vector with empty labels; this one is unchanged.
        return new LayoutVector(width + pt2.getX(), height + pt2.getY());
    }

    /**
     * Return the width of the vector.
     */
    public double getWidth() {
        return width;
    }

    /**
     * Return the height of the vector.
     */
    public double getHeight() {
        return height;
    }
}
