package com.tallezo.client.prettyprinter;

import java.util.ArrayList;

/**
 * The LayoutAnchor class places one child of a box (the relative) against
 * another child of the same box (the sibling).
 * <p>
 * The horizontal position is taken from the edge of the sibling and the
 * edge of the relative.  The vertical position depends on the rule:
 *
 * <ul>
 * <li> 1 - align the edges using the heights of the sibling and the relative
 * <li> 2 - align the ascents of the sibling and the relative
 * <li> 3 - align using the span of the sibling and the bottom margins
 * <li> 4 - align using the span and height of the sibling and the bottom
 * margin of the relative
 * </ul>
 * Any other rule places the relative at a vertical position of 0.
 */
public class LayoutAnchor {

	/**
	 * The three ALIGN_TOP anchors seed the left-anchor cache, so getLeftAnchor(0) to
	 * getLeftAnchor(2) return these same objects. Each uses rule 2, aligning ascents.
	 */
	public static final LayoutAnchor ALIGN_TOP_START = new LayoutAnchor(0,Alignment.CENTER_RIGHT, 1,Alignment.CENTER_LEFT, 2);

	public static final LayoutAnchor ALIGN_TOP_NEXT = new LayoutAnchor(1,Alignment.CENTER_RIGHT, 2,Alignment.CENTER_LEFT, 2);

	public static final LayoutAnchor ALIGN_TOP_END = new LayoutAnchor(2,Alignment.CENTER_RIGHT, 3,Alignment.CENTER_LEFT, 2);

	public static final LayoutAnchor ALIGN_BOTTOM_START = new LayoutAnchor(0,Alignment.TOP_RIGHT, 1,Alignment.TOP_LEFT, 2);

	public static final LayoutAnchor ALIGN_LEFT_START = new LayoutAnchor(0, Alignment.TOP_CENTER, 1, Alignment.BOTTOM_CENTER, 4);

	public static final LayoutAnchor ALIGN_LEFT_END = new LayoutAnchor(0, Alignment.TOP_CENTER, 2, Alignment.BOTTOM_CENTER, 4);

	public static final LayoutAnchor ALIGN_RIGHT_START = new LayoutAnchor(0, Alignment.BOTTOM_CENTER, 1, Alignment.TOP_CENTER, 4);

	public static final LayoutAnchor ALIGN_RIGHT_END = new LayoutAnchor(0, Alignment.BOTTOM_CENTER, 2, Alignment.TOP_CENTER, 4);


	/**
	 * Anchors built without a rule argument use rule 1.
	 */
	public static final LayoutAnchor CENTER_START =	new LayoutAnchor(0, Alignment.CENTER_LEFT, 1, Alignment.CENTER_RIGHT);

	public static final LayoutAnchor CENTER_END	= new LayoutAnchor(0, Alignment.CENTER_LEFT, 3, Alignment.CENTER_RIGHT);

	public static final LayoutAnchor CENTER_NEXT = new LayoutAnchor(1, Alignment.CENTER_LEFT, 2, Alignment.CENTER_RIGHT);

	public static final LayoutAnchor CENTER_SKIP	= new LayoutAnchor(3, Alignment.CENTER_LEFT, 1, Alignment.CENTER_RIGHT);

	public static final LayoutAnchor BASELINE_END = new LayoutAnchor(0, Alignment.CENTER_RIGHT, 2, Alignment.CENTER_LEFT);

	public static final LayoutAnchor BASELINE_START = new LayoutAnchor(0, Alignment.CENTER_RIGHT, 1, Alignment.CENTER_LEFT);

	public static final LayoutAnchor BASELINE_NEXT = new LayoutAnchor(1, Alignment.CENTER_RIGHT, 2, Alignment.CENTER_LEFT);

	public static final LayoutAnchor BOTTOM_LEFT = new LayoutAnchor(0, Alignment.BOTTOM_RIGHT, 1, Alignment.TOP_LEFT, 3);

	public static final LayoutAnchor BOTTOM_LEFT_NEXT = new LayoutAnchor(0, Alignment.BOTTOM_RIGHT, 2, Alignment.TOP_LEFT, 3);

	public static final LayoutAnchor BOTTOM_RIGHT =	new LayoutAnchor(2, Alignment.BOTTOM_RIGHT, 3, Alignment.TOP_LEFT, 3);

	public static final LayoutAnchor BOTTOM_START =	new LayoutAnchor(0, Alignment.TOP_RIGHT, 1, Alignment.BOTTOM_LEFT, 3);

	public static final LayoutAnchor TOP_LEFT = new LayoutAnchor(0, Alignment.BOTTOM_RIGHT, 1, Alignment.BOTTOM_LEFT);

	public static final LayoutAnchor TOP_BOTTOM = new LayoutAnchor(1, Alignment.TOP_RIGHT, 2, Alignment.TOP_LEFT);

	// cached anchors
	private static ArrayList<LayoutAnchor> cachedLeftAnchors;
	private static ArrayList<LayoutAnchor> cachedRightAnchors;


	/**
	 * The left cache starts with positions 0 to 2 filled. The right cache starts empty and fills
	 * on demand.
	 */
	static
	{
		cachedLeftAnchors = new ArrayList<LayoutAnchor>();
		cachedRightAnchors = new ArrayList<LayoutAnchor>();

		cachedLeftAnchors.add(ALIGN_TOP_START);
		cachedLeftAnchors.add(ALIGN_TOP_NEXT);
		cachedLeftAnchors.add(ALIGN_TOP_END);
	}

	protected Alignment edge;
	protected Alignment relativeEdge;

	/**
	 * sibling and relative are child indices in the parent box, not nodes.
	 */
	protected int sibling;
	protected int relative;
	protected int rule;

	/**
	 * Creates an anchor that uses rule 1.
	 */
	public LayoutAnchor(int sibling, Alignment edge, int relative, Alignment relativeEdge){
		this.edge = edge;
		this.relativeEdge = relativeEdge;

		this.sibling = sibling;
		this.relative = relative;
		this.rule = 1;
	}

	public LayoutAnchor(int sibling, Alignment edge, int relative, Alignment relativeEdge, int rule){
		this.edge = edge;
		this.relativeEdge = relativeEdge;

		this.sibling = sibling;
		this.relative = relative;
		this.rule = rule;
	}

	/**
	 * Builds a rule 1 anchor between child position and child position+1, TOP_LEFT against
	 * BOTTOM_LEFT, and keeps it in the right-anchor cache.
	 */
	public static LayoutAnchor getRightAnchor(int position){
		LayoutAnchor returnme = null;

		if(position < cachedRightAnchors.size()){
			returnme = (LayoutAnchor)cachedRightAnchors.get(position);
		}
		else{
			while(cachedRightAnchors.size() < position){
				int i = cachedRightAnchors.size();
				cachedRightAnchors.add(new LayoutAnchor(i,Alignment.TOP_LEFT, i+1, Alignment.BOTTOM_LEFT));
			}
			returnme = new LayoutAnchor(position,Alignment.TOP_LEFT, position+1, Alignment.BOTTOM_LEFT);
			cachedRightAnchors.add(returnme);
		}

		return returnme;
	}

	/**
	 * Builds a rule 2 anchor, so child position+1 goes against the CENTER_RIGHT edge of child
	 * position with ascents aligned.
	 */
	public static LayoutAnchor getLeftAnchor(int position){
		LayoutAnchor returnme = null;

		if(position < cachedLeftAnchors.size()){
			returnme = (LayoutAnchor)cachedLeftAnchors.get(position);
		}
		else{
			while(cachedLeftAnchors.size() < position){
				int i = cachedLeftAnchors.size();
				cachedLeftAnchors.add(new LayoutAnchor(i,Alignment.CENTER_RIGHT, i+1, Alignment.CENTER_LEFT, 2));
			}
			returnme = new LayoutAnchor(position,Alignment.CENTER_RIGHT, position+1, Alignment.CENTER_LEFT, 2);
			cachedLeftAnchors.add(returnme);
		}

		return returnme;
	}

	/**
	 * Visits the given box with left anchors for the children from begin to
	 * end, so that they are laid out from left to right.
	 *
	 * @throws IndexOutOfBoundsException if the range does not fit the children of the box
	 */
	public static void addLeftToRightAnchors(Node2 box, int begin, int end){

		// add a sequential edge
		if (begin < end && end <= box.getChildCount()) {

			// loop
			for (int i = begin; i<end; i++) {
				// For example, begin 0 and end 2 visit the anchors for positions 0 and 1.
				box.visit(getLeftAnchor(i));
			}

		} else {
			// An empty range, where begin equals end, also throws.
			throw new IndexOutOfBoundsException(
					"Problem creating left to right anchors from " + begin
					+ " to " + end + " for a box with "
					+ box.getChildCount() + " children.");
		}

	}


	public String toString(){
		return ("Sibling : "+sibling+ " " + edge.toString()) +
		("Relative: "+relative + " " +relativeEdge.toString());
	}
	public Alignment getEdge(){ return edge; }
	public Alignment getRelativeEdge(){ return relativeEdge; }
	public int getSibling(){ return sibling; }
	public int getRelative(){ return relative; }

	/**
	 * Only the relative child moves. The sibling must already be positioned, so anchors have to be
	 * applied in dependency order.
	 */
	public void applyTo(Node2 parent) {

		Node2 sibling = parent.getChild(getSibling());
		Node2 relative = parent.getChild(getRelative());
		Alignment edge = getEdge();
		Alignment alignedWith = getRelativeEdge();
		double newY = 0;
		// For example, a sibling at x 2 and width 4 with an edge X factor of 1, and a relative X
		// factor of 0, gives newX 6.
		double newX = 0;

		// horizontal position from both edges
		newX = sibling.getX() + edge.getXFactor() * sibling.getWidth()
			   - alignedWith.getXFactor() * relative.getWidth();

		switch (rule) {
		case 1: {
			newY = sibling.getY() + edge.getYFactor() * sibling.getHeight()
			   - alignedWith.getYFactor() * relative.getHeight();
			break;
		}
		case 2: {
			// For example, a sibling at y 0 with ascent 5 and a relative with ascent 3 give y 2,
			// which puts both baselines at 5.
			newY = sibling.getY() + sibling.getAscent() - relative.getAscent();
			break;
		}
		case 3: {
			// level is 0 whenever getSpan returns getY, as the LayoutBox default does.
			double level = sibling.getY()-sibling.getSpan();

			newY = sibling.getSpan()+edge.getYFactor()*sibling.getBottomMargin()
					- alignedWith.getYFactor()* (relative.getBottomMargin()-level);

			break;
		}
		case 4: {
			double level = sibling.getY()-sibling.getSpan();

			newY = sibling.getSpan()+edge.getYFactor()*sibling.getHeight()
					- alignedWith.getYFactor()* (relative.getBottomMargin()-level);

			break;
		}
		// Any other rule leaves the relative at y 0 while still setting its x.
		default: break;


		}


		relative.setPosition(newX, newY);


	}

}
