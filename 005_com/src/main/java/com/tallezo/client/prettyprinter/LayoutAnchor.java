package com.tallezo.client.prettyprinter;

import java.util.ArrayList;

///////////////////////////////////////////////////////////////////////////////
//
//		Description :  LayoutAnchor defines a relationship between two LayoutBoxes. 
//					   They are used to lay out boxes in groups; for example, 
//					   anchors normally work in pairs, one anchor at each end of a
//					   selection or other sequential list.
//
//					   There are several ways to calculate the vertical layout:
//					   ORIGIN, BASELINE, ADJUSTED_ORIGIN and
//					   PARTIALLY_ADJUSTED_ORIGIN. The default is ORIGIN.
//
//					   ORIGIN:
//								
//					   (xbox2, Ybox2) = Origin Bx1 + [Last Point bx1] - [Last Point bx2]
//					   
//                     As indicated, the Y layout of two boxes can be tied together, but
//                     the X position of the right anchored box is relative -- previous 
//                     anchors are used to adjust the origin.
//                     
//                     BASELINE:
//                     
//                     (xbox2, ybox2) = (Yorig bx1 + Baseline bx1 - Baseline bx2)
//                     
//					   The same relative calculation applies here, but now the baselines
//					   of the two boxes are tied together.
//
//					   ADJUSTED_ORIGIN:
//
//					   Like ORIGIN, but the adjusted origin and adjusted heights of
//					   both boxes are used.
//
//					   PARTIALLY_ADJUSTED_ORIGIN:
//
//					   Like ADJUSTED_ORIGIN, but the full height of the first box
//					   is used instead of its adjusted height.
//
//   					   (xbox2, Ybox2) = Origin Bx1 + [Last Point bx1] - [Last Point bx2]
//                     [Last Point bx1]: is taken from the adjusted origin using the full height
//                     [Last Point bx2]: is adjusted for the adjusted height minus the
//                                       offset between origin and adjusted origin of bx1
//
///////////////////////////////////////////////////////////////////////////////

public class LayoutAnchor {
	// This describes the default layout, where one anchor was laid
	// after its neighbour.
	public static final int ORIGIN = 1;
	// This describes a layout where the baseline of adjacent items
	// was set so that all items would line up at the baseline.
	public static final int BASELINE = 2;
    // This describes a layout where the adjusted height of a box
    // is used to determine the boxes size. The origin is adjusted
    // so it is the top of the character.
    public static final int ADJUSTED_ORIGIN=3;
    
    // This describes a layout where the adjusted height of a box
    // is used to determine the boxes size.
    public static final int PARTIALLY_ADJUSTED_ORIGIN=4;
    
	//////////////////////////////////////////////////////////////
	// These are the more common anchor types:
	
	// inline anchors place a block directly after the previous one,
	// aligned on the baseline
	public static final LayoutAnchor INLINE_01 = new LayoutAnchor(0,
			LayoutVector.EAST, 1, LayoutVector.WEST,BASELINE);

	public static final LayoutAnchor INLINE_12 = new LayoutAnchor(1,
			LayoutVector.EAST, 2, LayoutVector.WEST,BASELINE);

	public static final LayoutAnchor INLINE_23 = new LayoutAnchor(2,
			LayoutVector.EAST, 3, LayoutVector.WEST,BASELINE);
	
	public static final LayoutAnchor INLINE_LOW_01 = new LayoutAnchor(0,
			LayoutVector.SOUTHEAST, 1, LayoutVector.SOUTHWEST,BASELINE);

	// over anchors block 0 over 1 
	public static final LayoutAnchor OVER_01 = new LayoutAnchor(0,
			LayoutVector.SOUTH, 1, LayoutVector.NORTH,PARTIALLY_ADJUSTED_ORIGIN);
	public static final LayoutAnchor OVER_02 = new LayoutAnchor(0,
			LayoutVector.SOUTH, 2, LayoutVector.NORTH,PARTIALLY_ADJUSTED_ORIGIN);


	// under anchors block 0 under 1
	public static final LayoutAnchor UNDER_01 = new LayoutAnchor(0,
			LayoutVector.NORTH, 1, LayoutVector.SOUTH,PARTIALLY_ADJUSTED_ORIGIN);
	public static final LayoutAnchor UNDER_02 = new LayoutAnchor(0,
	        LayoutVector.NORTH, 2, LayoutVector.SOUTH,PARTIALLY_ADJUSTED_ORIGIN);
	

	// right of anchors tie the west side of the first block
	// to the east side of the second block
	public static final LayoutAnchor RIGHTOF_01 = new LayoutAnchor(0,
			LayoutVector.WEST, 1, LayoutVector.EAST);
	public static final LayoutAnchor RIGHTOF_03 = new LayoutAnchor(0,
			LayoutVector.WEST, 3, LayoutVector.EAST);
	public static final LayoutAnchor RIGHTOF_12 = new LayoutAnchor(1,
			LayoutVector.WEST, 2, LayoutVector.EAST);
    public static final LayoutAnchor RIGHTOF_31 = new LayoutAnchor(3,
            LayoutVector.WEST, 1, LayoutVector.EAST);

	
	// left of anchors tie the east side of the first block
	// to the west side of the second block
	public static final LayoutAnchor LEFTOF_02 = new LayoutAnchor(0,
			LayoutVector.EAST, 2, LayoutVector.WEST);
	public static final LayoutAnchor LEFTOF_01 = new LayoutAnchor(0,
			LayoutVector.EAST, 1, LayoutVector.WEST);
	public static final LayoutAnchor LEFTOF_12 = new LayoutAnchor(1,
			LayoutVector.EAST, 2, LayoutVector.WEST);
	
	// superscript anchors the second block above the right side of the first.
	public static final LayoutAnchor SUPERSCRIPT_10 = new LayoutAnchor(0,
			LayoutVector.NORTHEAST, 1, LayoutVector.SOUTHWEST, ADJUSTED_ORIGIN);
	public static final LayoutAnchor SUPERSCRIPT_20 = new LayoutAnchor(0,
			LayoutVector.NORTHEAST, 2, LayoutVector.SOUTHWEST, ADJUSTED_ORIGIN);
	public static final LayoutAnchor SUPERSCRIPT_32 = new LayoutAnchor(2,
            LayoutVector.NORTHEAST, 3, LayoutVector.SOUTHWEST, ADJUSTED_ORIGIN);
	
	// subscript anchors block 1 below the right side of 0.
	public static final LayoutAnchor SUBSCRIPT_10 = new LayoutAnchor(0,
			LayoutVector.SOUTHEAST, 1, LayoutVector.NORTHWEST,ADJUSTED_ORIGIN);
	
	// anchors the top right corner of 0 to the top left corner of 1
	public static final LayoutAnchor TOPLEFT_01 = new LayoutAnchor(0,
			LayoutVector.NORTHEAST, 1, LayoutVector.NORTHWEST);

	// anchors the bottom right corner of 1 to the bottom left corner of 2
	public static final LayoutAnchor BOTTOMRIGHT_21 = new LayoutAnchor(1,
			LayoutVector.SOUTHEAST, 2, LayoutVector.SOUTHWEST);

	// End common anchor types
	///////////////////////////////////////////////////////////////////

	protected LayoutVector pt1, pt2;

	/**
	 * Child indices into the box passed to apply: sibling1 stays where it is, and sibling2 is
	 * moved relative to it.
	 */
	protected int sibling1, sibling2;
    
    /**
     * One of ORIGIN, BASELINE, ADJUSTED_ORIGIN or PARTIALLY_ADJUSTED_ORIGIN. apply's switch has no
     * default, so any other value places the target at y = 0.0.
     */
    protected int reference;
	
	/**
	 * Index i holds the shared left-to-right anchor whose first sibling is i. The static block
	 * below fills indices 0 to 2 with INLINE_01, INLINE_12 and INLINE_23, which match what
	 * createLeftToRightAnchor builds (EAST to WEST, BASELINE).
	 */
	private static ArrayList anchorPool = new ArrayList();
	
	private static ArrayList topBottomAnchorPool = new ArrayList();

	private static final String category = "prettyprinter.LayoutAnchor";

	public LayoutAnchor(int sibling1, LayoutVector pt1, int sibling2,
			LayoutVector pt2) {
		this.pt1 = pt1;
		this.pt2 = pt2;
		this.sibling1 = sibling1;
		this.sibling2 = sibling2;
        // By default the origins are used
        this.reference = ORIGIN;
	}
    
    public LayoutAnchor(int sibling1, LayoutVector pt1, int sibling2,
            LayoutVector pt2, int reference) {
        this.pt1 = pt1;
        this.pt2 = pt2;
        this.sibling1 = sibling1;
        this.sibling2 = sibling2;
        this.reference = reference;
    }

	static {
		// This block runs after the static fields above, because Java runs static initializers in
		// textual order, so the INLINE constants and anchorPool already exist. Their list
		// positions must equal their first sibling.
		anchorPool.add(INLINE_01);
		anchorPool.add(INLINE_12);
		anchorPool.add(INLINE_23);
	}
	
	/**
	 * Returns a pooled anchor placing child offset + 1 below child offset,
	 * creating it if it is not yet in the pool.
	 * @param offset index of the upper child
	 * @return the anchor
	 */
	public static LayoutAnchor createTopToBottomAnchor(int offset) {
		LayoutAnchor anchor = null;
		
		// A hit returns the pooled instance, so the same anchor object is shared by every box that
		// uses this offset.
		if (offset < topBottomAnchorPool.size()) {
			anchor = (LayoutAnchor)topBottomAnchorPool.get(offset);
		}
		else {
			for (int k = topBottomAnchorPool.size(); k < offset; k++) {
				topBottomAnchorPool.add(new LayoutAnchor(k, LayoutVector.SOUTHWEST, k + 1, LayoutVector.NORTHWEST));
			}
			anchor = new LayoutAnchor(offset, LayoutVector.SOUTHWEST, offset + 1,  
				LayoutVector.NORTHWEST);
			topBottomAnchorPool.add(anchor);
		}

		return anchor;
	}

	/**
	 * Returns a pooled baseline anchor placing child offset + 1 to the
	 * right of child offset, creating it if it is not yet in the pool.
	 * @param offset index of the left child
	 * @return the anchor
	 */
	public static LayoutAnchor createLeftToRightAnchor(int offset) {
		LayoutAnchor anchor = null;
		
		if (offset < anchorPool.size()) {
			anchor = (LayoutAnchor)anchorPool.get(offset);
		}
		else {
			for (int k = anchorPool.size(); k < offset; k++) {
				anchorPool.add(new LayoutAnchor(k, LayoutVector.EAST, k + 1, LayoutVector.WEST, BASELINE));
			}
			anchor = new LayoutAnchor(offset, LayoutVector.EAST, offset + 1,  
				LayoutVector.WEST, BASELINE);
			anchorPool.add(anchor);
		}

		return anchor;
	}

	/**
	 * Adds left to right anchors to the box supplied for each
	 * child index in the given range. The boxes must
	 * be immediate children of the box supplied.
	 * @param box
	 * @param from
	 * @param to
	 */
	public static void anchorLeftToRight(LayoutBox box, int from, int to) {
		// Rejects an empty or reversed range (from >= to) and any "to" that is not a child index.
		// Otherwise one anchor is added per i in [from, to); for example, from 0 and to 3 adds
		// offsets 0, 1 and 2.
		if ((from >= to) || (to >= box.numChildren())) {
			throw new IndexOutOfBoundsException(
			"Problem creating left to right anchors from " + from + " to "+
			to + " for a box with " + box.numChildren() + " children.");
		}

		for(int i = from; i < to ; i++) {
			box.addLayoutAnchor(createLeftToRightAnchor(i));
		}
	}

	public String toString() 
	 { 
		String stringRep = "Sibling : " + sibling1 + " "+ 
		pt1.toString() + 
		"Relative: " + sibling2 +" "+ pt2.toString();
		return stringRep; 
	}

	public LayoutVector getFirstVector() {
		return pt1;
	}


	public LayoutVector getSecondVector() {
		return pt2;
	}

	public int getFirstSibling() {
		return sibling1;
	}

	public int getSecondSibling() {
		return sibling2;
	}

	/**
	 *  Apply the receiver anchor to two children of the given box,
	 *  positioning the second sibling relative to the first.
	 *
	 * @param   box - a non-leaf Box owning both siblings 
	 */
	public void apply(LayoutBox box) {
		// Both sibling indices must be valid children of box. getChild is called with them
		// unchecked.
		LayoutBox relativeTo = box.getChild(getFirstSibling());
		LayoutBox target = box.getChild(getSecondSibling());
		LayoutVector source = getFirstVector();
		LayoutVector dest = getSecondVector();
		
		double x = 0.0;
		double y = 0.0;
		double vertYOffset = 0.0;
		
		// x is the same for every reference mode. Example: relativeTo at x = 10 with width 20,
		// source EAST (1.0) and dest WEST (0.0) gives x = 10 + 20 - 0 = 30, so the target starts
		// at relativeTo's right edge.
		x = relativeTo.getXorig() + (source.getWidth() * relativeTo.getWidth())
			- (dest.getWidth() * target.getWidth());
		
		switch(this.reference) {
		// For the origin all vectors are relative to the box
		case ORIGIN:
			// Vector heights are fractions of the box height. Example for TOPLEFT_01: both
			// vertical fractions are 0, so y = relativeTo's y origin and the two tops line up.
			y = relativeTo.getYorig() + (source.getHeight() * relativeTo.getHeight()) 
			- (dest.getHeight() * target.getHeight());
			break;
			
		// For the baseline vertical position, only consider the baseline
		case BASELINE:
			// The vectors' vertical parts are ignored here. Example: relativeTo at y = 0 with
			// baseline 10, and a target with baseline 6, gives y = 4, so both baselines sit at 10.
			y = relativeTo.getYorig() + relativeTo.getBaseline()
                - target.getBaseline();
			break;
        // If we are using adjusted height, only consider the adjusted height:
        case ADJUSTED_ORIGIN:
            // This is the difference between the origin and the height adjusted origin
            vertYOffset = relativeTo.getYorig() - relativeTo.getAdjustedYorig();
            // vertYOffset is negative when the adjusted origin lies below the origin. Example for
            // SUPERSCRIPT_10: adjusted y origin 3 and y origin 0 give vertYOffset = -3. Source
            // fraction 0 and dest fraction 1, with target adjusted height 5, give y = 3 + 0 - (5 +
            // 3) = -5.
            y = relativeTo.getAdjustedYorig() + (source.getHeight() * relativeTo.getAdjustedHeight()) 
            - (dest.getHeight() * (target.getAdjustedHeight()-vertYOffset));
            break;
        case PARTIALLY_ADJUSTED_ORIGIN:
            // This is the difference between the origin and the height adjusted origin
            vertYOffset = relativeTo.getYorig() - relativeTo.getAdjustedYorig();
            // The only difference from ADJUSTED_ORIGIN is that relativeTo's full height is used.
            // Example for OVER_01: adjusted y origin 3 and height 12 with target dest fraction 0
            // give y = 15.
            y = relativeTo.getAdjustedYorig() + (source.getHeight() * relativeTo.getHeight()) 
                    - (dest.getHeight() * (target.getAdjustedHeight()-vertYOffset));
            break;
		}
		// Only the target moves. relativeTo's origin must already be final, because moving it
		// later does not update boxes anchored to it.
		target.setOrigin(x,y);
	}
}
