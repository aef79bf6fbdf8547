/*
 * Registers six arrowhead factories with the shared G2D arrowhead factory when the class is first
 * loaded, and keeps the references that registration returns as constants. Each reference is also
 * mapped to and from a fixed string name. Callers can invoke initialize to force the registration,
 * then look up heads by name or names by head.
 */
package com.tallezo.worksheet.model.drawing;

import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.model.graphics.GraphicsArrays;
import com.tallezo.mathdoc.model.graphics2d.ArrowheadFactory;
import com.tallezo.mathdoc.model.graphics2d.ArrowheadRef;
import com.tallezo.mathdoc.model.graphics2d.G2DArrowheadModelFactory;

import java.util.HashMap;
import java.util.Map;

public final class ArrowHeads {

	/**
	 * This is declared before the static block so that it is already set when createHead runs
	 * there. Declared after the block, it would still be null at that point.
	 */
	private static G2DArrowheadModelFactory shapeFactory = G2DArrowheadModelFactory.getInstance();
	
	public static final ArrowheadRef veeArrow;
	public static final ArrowheadRef hollowArrow;
	public static final ArrowheadRef filledArrow;

	public static final ArrowheadRef squareArrow;
	public static final ArrowheadRef diamondArrow;
	public static final ArrowheadRef circleArrow;
	
	/**
	 * Keyed by name and read by getHeadByName; headByName holds the reverse mapping for
	 * getNameForHead.
	 */
	private static Map nameByHead;
	private static Map headByName;
	
	/**
	 * Create and register the arrowhead factories.
	 * Also register their names.
	 */
	static {
		// One view is shared by the square, diamond and circle factories, which pass it unchanged
		// into every graphic they create.
		ArrayView circle = GraphicsArrays.createView(new float[][] { {-1,2}, {-1, 2}}, true);
		
		veeArrow = createHead(new VeeArrowFactory());
		hollowArrow = createHead(new HollowArrowFactory());
		filledArrow = createHead(new FilledArrowFactory());
		
		squareArrow  = createHead(new SquareArrowFactory(circle));
		diamondArrow = createHead(new DiamondArrowFactory(circle));
		circleArrow  = createHead(new CircleArrowFactory(circle));
		
		// Both maps must exist before the registerName calls below.
		nameByHead = new HashMap();
		headByName = new HashMap();
		registerName(veeArrow,     "vee-arrow");
		registerName(hollowArrow,  "hollow-arrow");
		registerName(filledArrow,  "filled-arrow");
		registerName(squareArrow,  "square-arrow");
		registerName(diamondArrow, "diamond-arrow");
		registerName(circleArrow,  "circle-arrow");
	}
	
	/**
	 * Does nothing, but it causes the class to initialize if it
	 * wasn't already.
	 */
	public static void initialize(){};
	
	private ArrowHeads() {};
	
	// ---------- Factory boilerplate ----------------
	
	protected static ArrowheadRef createHead(ArrowheadFactory newFactory) {
		return shapeFactory.register(newFactory);
	}
	
	// ---------- String lookups for standard names ----------------

	private static void registerName(ArrowheadRef head, String name) {
		nameByHead.put(name, head);
		headByName.put(head, name);
	}
	
	/**
	 * Returns null for a name that was never registered.
	 */
	public static ArrowheadRef getHeadByName(String name) {
		return (ArrowheadRef) nameByHead.get(name);
	}
	
	public static String getNameForHead(ArrowheadRef head) {
		return (String) headByName.get(head);
	}
}
