package com.tallezo.client.prettyprinter;

import java.util.ArrayList;

/** This class aims to maintain coordinates of two points on two LayoutBox objects to align the box to a reference box.
 *  Specifying the left end, center, or  top, bottom, or origin (optional) of the reference box the anchor is to be applied on.
 *
 * @see com.tallezo.client.prettyprinter.LayoutVector
 * @see com.tallezo.client.prettyprinter.LayoutPoint
 * @see com.tallezo.client.prettyprinter.LayoutBox
 */
public class LayoutAnchor {

    /** An enumerated value to specifying that the bounding box positions be used to adjust the position */
    public static final int ORIGIN = 1;

    /** An enumerated value to specifying that the baseline of the first child should be aligned with the baseline
     *  of the second
     */
    public static final int BASELINE = 2;

    /** An enumerated value to specifying that the "adjusted" origin as a reference point should be aligned with the
     *   destination box. This origin point adjusts y by the descent, which is the numerical depth of the text
     */
    public static final int ADJUSTED_ORIGIN = 3;

    /** An enumerated value to specifying that the origin should be aligned only taking descent into account*/
    public static final int PARTIALLY_ADJUSTED_ORIGIN = 4;

    /** This constant returned a LayoutAnchor representing the relationship between a box's
     *  first child and its second.  The point on the right-hand side of box's first child
     *  and the left side of its second child are aligned on their baselines  */
    public static final LayoutAnchor INLINE_01 = new LayoutAnchor(0, LayoutVector.EAST, 1, LayoutVector.WEST, BASELINE);

    /** This constant returned a LayoutAnchor representing the relationship between a box's
     *  second child and its third.  The point on the right-hand side of box's second child
     *  and the left side of its third child are aligned on their baselines  */
    public static final LayoutAnchor INLINE_12 = new LayoutAnchor(1, LayoutVector.EAST, 2, LayoutVector.WEST, BASELINE);

    /** This constant returned a LayoutAnchor representing the relationship between a box's
     *  third child and its fourth.  The point on the right-hand side of box's third child
     *  and the left side of its fourth child are aligned on their baselines  */
    public static final LayoutAnchor INLINE_23 = new LayoutAnchor(2, LayoutVector.EAST, 3, LayoutVector.WEST, BASELINE);

    /** This constant returned a LayoutAnchor representing the relationship between a box's
     *  first child and its second.  The lower right-hand side of box's first child
     *  is placed next to the lower left side of its second child, aligned on their baselines.  */
    public static final LayoutAnchor INLINE_LOW_01 = new LayoutAnchor(0, LayoutVector.SOUTHEAST, 1, LayoutVector.SOUTHWEST, BASELINE);

    /** This constant returned a LayoutAnchor representing the relationship between a box's
     *  first child and its second.  The two children are horizontally centered  */
    public static final LayoutAnchor OVER_01 = new LayoutAnchor(0, LayoutVector.SOUTH, 1, LayoutVector.NORTH, PARTIALLY_ADJUSTED_ORIGIN);

    /** This constant returned a LayoutAnchor representing the relationship between a box's
     *  first child and its third.  The two children are horizontally centered  */
    public static final LayoutAnchor OVER_02 = new LayoutAnchor(0, LayoutVector.SOUTH, 2, LayoutVector.NORTH, PARTIALLY_ADJUSTED_ORIGIN);

    /** This constant returned a LayoutAnchor representing the relationship between a box's
     *  first child and its second.  The two children are horizontally centered  */
    public static final LayoutAnchor UNDER_01 = new LayoutAnchor(0, LayoutVector.NORTH, 1, LayoutVector.SOUTH, PARTIALLY_ADJUSTED_ORIGIN);

    /** This constant returned a LayoutAnchor representing the relationship between a box's
     *  first child and its third.  The two children are horizontally centered  */
    public static final LayoutAnchor UNDER_02 = new LayoutAnchor(0, LayoutVector.NORTH, 2, LayoutVector.SOUTH, PARTIALLY_ADJUSTED_ORIGIN);

    /** This constant returned a LayoutAnchor representing the relationship between a box's
     *  first child and its second.  The point on the left-hand side of box's first child
     *  is aligned with the right side of its second child, vertically centered*/
    public static final LayoutAnchor RIGHTOF_01 = new LayoutAnchor(0, LayoutVector.WEST, 1, LayoutVector.EAST);

    /** This constant returned a LayoutAnchor representing the relationship between a box's
     *  first child and its fourth.  The point on the left-hand side of box's first child
     *  is aligned with the right side of its fourth child, vertically centered*/
    public static final LayoutAnchor RIGHTOF_03 = new LayoutAnchor(0, LayoutVector.WEST, 3, LayoutVector.EAST);

    /** This constant returned a LayoutAnchor representing the relationship between a box's
     *  second child and its third.  The point on the left-hand side of box's second child
     *  is aligned with the right side of its third child, vertically centered*/
    public static final LayoutAnchor RIGHTOF_12 = new LayoutAnchor(1, LayoutVector.WEST, 2, LayoutVector.EAST);

    /** This constant returned a LayoutAnchor representing the relationship between a box's
     *  fourth child and its second.  The point on the left-hand side of box's fourth child
     *  is aligned with the right side of its second child, vertically centered*/
    public static final LayoutAnchor RIGHTOF_31 = new LayoutAnchor(3, LayoutVector.WEST, 1, LayoutVector.EAST);

    /** This constant returned a LayoutAnchor representing the relationship between a box's
     *  first child and its third.  The point on the right-hand side of box's first child
     *  is aligned with the left side of its third child, vertically centered*/
    public static final LayoutAnchor LEFTOF_02 = new LayoutAnchor(0, LayoutVector.EAST, 2, LayoutVector.WEST);

    /** This constant returned a LayoutAnchor representing the relationship between a box's
     *  first child and its second.  The point on the right-hand side of box's first child
     *  is aligned with the left side of its second child, vertically centered*/
    public static final LayoutAnchor LEFTOF_01 = new LayoutAnchor(0, LayoutVector.EAST, 1, LayoutVector.WEST);

    /** This constant returned a LayoutAnchor representing the relationship between a box's
     *  second child and its third.  The point on the right-hand side of box's second child
     *  is aligned with the left side of its third child, vertically centered*/
    public static final LayoutAnchor LEFTOF_12 = new LayoutAnchor(1, LayoutVector.EAST, 2, LayoutVector.WEST);

    /** This constant returned a LayoutAnchor representing the relationship between a box's
     *  first child and its second.  The point on the upper right-hand side of box's first child
     *  and the bottom left-hand side of box's second child  are aligned*/
    public static final LayoutAnchor SUPERSCRIPT_10 = new LayoutAnchor(0, LayoutVector.NORTHEAST, 1, LayoutVector.SOUTHWEST, ADJUSTED_ORIGIN);

    /** This constant returned a LayoutAnchor representing the relationship between a box's
     *  first child and its third.  The point on the upper right-hand side of box's first child
     *  and the bottom left-hand side of box's third child  are aligned*/
    public static final LayoutAnchor SUPERSCRIPT_20 = new LayoutAnchor(0, LayoutVector.NORTHEAST, 2, LayoutVector.SOUTHWEST, ADJUSTED_ORIGIN);

    /** This constant returned a LayoutAnchor representing the relationship between a box's
     *  third child and its fourth.  The point on the upper right-hand side of box's third child
     *  and the bottom left-hand side of box's fourth child  are aligned*/
    public static final LayoutAnchor SUPERSCRIPT_32 = new LayoutAnchor(2, LayoutVector.NORTHEAST, 3, LayoutVector.SOUTHWEST, ADJUSTED_ORIGIN);

    /** This constant returned a LayoutAnchor representing the relationship between a box's
     *  first child and its second.  The point on the lower right-hand side of box's first child
     *  and the upper left-hand side of box's second child are aligned*/
    public static final LayoutAnchor SUBSCRIPT_10 = new LayoutAnchor(0, LayoutVector.SOUTHEAST, 1, LayoutVector.NORTHWEST, ADJUSTED_ORIGIN);

    /** This constant returned a LayoutAnchor representing the relationship between a box's
     *  first child and its second. The point on the top right of the first child will be aligned with the top left of its second*/
    public static final LayoutAnchor TOPLEFT_01 = new LayoutAnchor(0,LayoutVector.NORTHEAST, 1, LayoutVector.NORTHWEST);

    /** This constant returned a LayoutAnchor representing the relationship between a box's
     *  second child and its third.  The point on the lower right-hand side of box's second child
     *  and the lower left-hand side of box's third child  are aligned*/
    public static final LayoutAnchor BOTTOMRIGHT_21 = new LayoutAnchor(1,LayoutVector.SOUTHEAST, 2, LayoutVector.SOUTHWEST);
    
    private static final String category = "prettyprinter.LayoutAnchor";
    
    /**
     * Preloaded so that indices 0 to 2 return the shared INLINE_01, INLINE_12 and INLINE_23
     * constants.
     */
    private static ArrayList anchorPool = new ArrayList();
    /**
     * Starts empty; both pools are static, so every box shares these instances.
     */
    private static ArrayList topBottomAnchorPool = new ArrayList();

    static {
        anchorPool.add(INLINE_01);
        anchorPool.add(INLINE_12);
        anchorPool.add(INLINE_23);
    }

    protected LayoutVector pt1, pt2;
    /**
     * reference holds one of ORIGIN, BASELINE, ADJUSTED_ORIGIN or PARTIALLY_ADJUSTED_ORIGIN; any
     * other value leaves the vertical origin at 0 in apply.
     */
    protected int sibling1, sibling2, reference;

    /** Constructs a new LayoutAnchor with the given information
     * @param sibl1 the LayoutBox from which the method apply will align
     * @param src1 indicates which src point of the first LayoutBox is used (e.g. the left, center, or the right)
     * @param sibl2 the LayoutBox that is aligned to in the method apply.
     * @param src2 indicates which src point of the second LayoutBox is used (e.g. the left, center, or the right)
     */
    public LayoutAnchor(int sibl1, LayoutVector src1, int sibl2, LayoutVector src2) {
        pt1 = src1;
        pt2 = src2;
        sibling1 = sibl1;
        sibling2 = sibl2;
        // Without a reference, vertical placement uses the bounding box.
        reference = ORIGIN;
    }

    /** Constructs a new LayoutAnchor with the given information
     * @param sibl1 the LayoutBox from which the method apply will align
     * @param src1 indicates which src point of the first LayoutBox is used (e.g. the left, center, or the right)
     * @param sibl2 the LayoutBox that is aligned to in the method apply.
     * @param src2 indicates which src point of the second LayoutBox is used (e.g. the left, center, or the right)
     * @param ref the reference for adjustment
     */
    public LayoutAnchor(int sibl1, LayoutVector src1, int sibl2, LayoutVector src2, int ref) {
        pt1 = src1;
        pt2 = src2;
        sibling1 = sibl1;
        sibling2 = sibl2;
        reference = ref;
    }

    /** Create an anchor that places child i+1 below child i.  Anchors created can be re-used,
     *  so instances from this method should not be modified 
     * @param i the position in the list we would like the anchor of
     * @return the anchor created
     */
    public static LayoutAnchor createTopToBottomAnchor(int i) {
        LayoutAnchor anchor = null;

        // Every caller asking for an index already pooled gets the same object, so changing it
        // would move every box using it.
        if (i < topBottomAnchorPool.size()) {
            anchor = (LayoutAnchor)(topBottomAnchorPool.get(i));
        } else {
            for (int k = topBottomAnchorPool.size(); k < i; k++) {
                topBottomAnchorPool.add(new LayoutAnchor(k, LayoutVector.SOUTHWEST, k + 1, LayoutVector.NORTHWEST));
            }
            // Placing child i+1 below child i: SOUTHWEST has height 1.0 and NORTHWEST 0.0, so in
            // apply the new y is child i's y plus its height.
            anchor = new LayoutAnchor(i, LayoutVector.SOUTHWEST, i + 1, LayoutVector.NORTHWEST);
            topBottomAnchorPool.add(anchor);
        }

        return anchor;

    }
    
    
    /** Create an anchor like INLINE_*_* that places child i+1 to the right of child i.
     *  Anchors created can be re-used, so instances from this method
     *  should not be modified 
     * @param i the position in the list we would like the anchor of
     * @return the anchor created
     */
    public static LayoutAnchor createLeftToRightAnchor(int i) {
        LayoutAnchor anchor = null;

        if (i < anchorPool.size()) {
            anchor =  (LayoutAnchor)(anchorPool.get(i));
        } else {
            for (int k = anchorPool.size(); k < i; k++) {
                anchorPool.add(new LayoutAnchor(k, LayoutVector.EAST, k + 1, LayoutVector.WEST, BASELINE));
            }
            anchor = new LayoutAnchor(i, LayoutVector.EAST, i + 1, LayoutVector.WEST, BASELINE);
            anchorPool.add(anchor);
        }

        return anchor;
    }

    /**
     * This static method anchors all children sequentially from start to end.
     */
    public static void anchorLeftToRight(LayoutBox box, int start, int end) {
        // Needs start < end and end < numChildren. Each anchor i links child i to child i + 1,
        // e.g. start 0 and end 2 add INLINE_01 and INLINE_12.
        if (start >= end || end >= box.numChildren()) {
            throw new IndexOutOfBoundsException("Problem creating left to right anchors from " + start + " to " + end + " for a box with " + box.numChildren() + " children.");
        }
        
        for (int i = start; i < end; i++) {
             box.addLayoutAnchor(LayoutAnchor.createLeftToRightAnchor(i));
        }
    }
    
    /**
     * Convert this anchor to a String.
     */
    public String toString() {
        return "Sibling : " + sibling1 + " " + pt1.toString() +
                "Relative: " + sibling2 + " " + pt2.toString();
    }

    /**
     * Return the point anchor.
     */
    public LayoutVector getFirstVector() {
        return pt1;
    }


    /**
     * Return the other point for the anchor.
     */
    public LayoutVector getSecondVector() {
        return pt2;
    }

    /**
     * Return the index of the first sibling.
     */
    public int getFirstSibling() {
        return sibling1;
    }

    /**
     * Return the index of the second sibling.
     */
    public int getSecondSibling() {
        return sibling2;
    }

    /**
     * Apply the anchor and compute the origin of the second sibling box.
     */
    public void apply(LayoutBox parent) {
       
        // Both sibling indices must name existing children of the parent.
        LayoutBox sibling1 = parent.getChild(this.getFirstSibling());
        LayoutBox sibling2 = parent.getChild(this.getSecondSibling());
        LayoutVector pt1 = this.getFirstVector();
        LayoutVector pt2 = this.getSecondVector();
        
        double originX = 0;
        double originY = 0;


        // We always specify where on the bounding box the second sibling
        // is to go (moving through sibling1)
        originX = sibling1.getXorig() + pt1.getWidth() * sibling1.getWidth() -
                pt2.getWidth() * sibling2.getWidth();

        // Horizontally, e.g. LEFTOF_01 (EAST 1.0, WEST 0.0) with sibling 1 at x 10 and width 30
        // places sibling 2 at x 40.
        switch (reference) {
        case ORIGIN:
            // E.g. a top-to-bottom anchor with sibling 1 at y 0 and height 20 puts sibling 2 at y
            // 20.
            originY = sibling1.getYorig() + pt1.getHeight() * sibling1.getHeight() -
                    pt2.getHeight() * sibling2.getHeight();
            break;
        case BASELINE:
            // The vector heights are ignored here; only baselines line up. E.g. y 0, baselines 12
            // and 8 give y 4.
            originY = sibling1.getYorig() + sibling1.getBaseline() - sibling2.getBaseline();
            break;
        case ADJUSTED_ORIGIN:
            // For a text box this difference is its descent, since getAdjustedYorig subtracts the
            // descent from the y origin.
            double offset1 = (sibling1.getYorig() - sibling1.getAdjustedYorig());

            // Superscript example: y 10 and descent 3 give an adjusted y of 7; NORTHEAST (0.0)
            // over SOUTHWEST (1.0) with sibling 2 adjusted height 8 gives 7 - (8 - 3) = 2.
            originY = sibling1.getAdjustedYorig() + 
                      pt1.getHeight() * sibling1.getAdjustedHeight()  -
                      pt2.getHeight() * (sibling2.getAdjustedHeight() - offset1);
            break;

        case PARTIALLY_ADJUSTED_ORIGIN:
            double offset = (sibling1.getYorig() - sibling1.getAdjustedYorig());

            // Uses sibling 1's full height but sibling 2's adjusted height. E.g. OVER_01 (SOUTH
            // 1.0, NORTH 0.0) gives adjusted y plus full height.
            originY = sibling1.getAdjustedYorig() + pt1.getHeight() * sibling1.getHeight() -
                    pt2.getHeight() * (sibling2.getAdjustedHeight() - offset);
            break;
        }

        // Only sibling 2 moves, so sibling 1 must already be placed; anchors are order dependent.
        sibling2.setOrigin(originX, originY);
    }

}
