/*
 * Builds the two-dimensional layout of a limit call, with "lim" set over an under-row of variable,
 * arrow, target and an optional direction mark, followed by the bracketed expression. apply checks
 * the arguments and builds the variable and target boxes at a raised superscript level. It maps an
 * optional third argument to a direction symbol and stacks the "lim" text over the under-row. The
 * whole layout is kept only if the under-row is narrower than the formatter's safe break width;
 * otherwise the generic function layout of dagObj is returned.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.FunctionDagFactory;
import com.tallezo.client.prettyprinter.AncestorArrayLayoutBox;
import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

/**
 * A MapleTemplate to handle limit expressions.
 */
public class LimitTemplate implements SpecialFunctionTemplate {

	/**
	 * A single shared instance, set on every "lim" text box and every direction box this template
	 * creates.
	 */
	private static final SelectionData limSD = new StandardSelectionData(4);
	
	@Override
	public LayoutBox apply(LayoutFormatter formatter, Dag dagObj, Dag[] dagArr) {

		LayoutBox result = null;
    	// These arrays are handed with dagObj to wrapWithAncestorData; the variable and target
    	// specs differ only in their last entry.
    	final int[] lhsAnchorSpec = { 1, 1, 0 };
    	final int[] rhsAnchorSpec = { 1, 1, 1 };
    	final int[] bracketAnchorSpec = { 1, 0 };
    	
    	// Only two or three arguments are accepted; any other count returns null before the
    	// superscript count is touched.
    	if (dagArr == null || dagArr.length < 2 || dagArr.length > 3) {
    		return result;
    	}
    	// dagArr[0] should be the expression inside limit. 
    	final Dag opDag = dagArr[1];

    	// Make sure that this is infact an assignment
    	if (opDag == null || opDag.getType() != 20 || opDag.getChild(1).getType() > 19) {
    		return result;
    	}
    	
    	// The increment and decrement bracket the creation of both layouts, so they are built at
    	// the raised superscript level and later boxes are not.
    	formatter.incSuperscriptCount();
        final LayoutBox xHat = AncestorArrayLayoutBox.wrapWithAncestorData(DagBuilder.createLayout(formatter, opDag.getChild(0)), dagObj, lhsAnchorSpec);
		final LayoutBox fHat = AncestorArrayLayoutBox.wrapWithAncestorData(DagBuilder.createLayout(formatter, opDag.getChild(1)), dagObj, rhsAnchorSpec);
        formatter.decSuperscriptCount();
        
        // The limited expression is bracketed by BracketTemplate with level 3 and then wrapped
        // with the two-entry anchor spec.
        final LayoutBox argument =  AncestorArrayLayoutBox.wrapWithAncestorData(BracketTemplate.apply(formatter, DagBuilder.createLayout(formatter, dagArr[0]), dagArr[0], 3), dagObj, bracketAnchorSpec);
        LayoutBox directionBox = null;

        // The direction text is compared case-insensitively, so "Right" maps to notation 116; any
        // unmatched text leaves directionBox null and the three-child under-row is used.
        if (dagArr.length ==  3) {
        	//third argument for additional direction of limit operation
        	final String limitDir = dagArr[2].getData();
        	
        	if (limitDir != null) {
	        	formatter.incSuperscriptCount();
	        	if (limitDir.equalsIgnoreCase("right")) {
	        		directionBox = NotationLayoutBox.createNotationBox(formatter, 116);
	        	} else if (limitDir.equalsIgnoreCase("left")) {
	        		directionBox = NotationLayoutBox.createNotationBox(formatter, 117);
	        	} else if (limitDir.equalsIgnoreCase("real")) {
					directionBox = NotationLayoutBox.createNotationBox(formatter, 118);	
				} else if (limitDir.equalsIgnoreCase("complex")) {
					directionBox = NotationLayoutBox.createNotationBox(formatter, 119);	
				}
	        	if (directionBox != null) {
	        		directionBox.setSelectionData(limSD);
	        	}
	        	formatter.decSuperscriptCount();	
        	}
        }
        
        LayoutBox lhs = null;

        // The arrow, notation 25, is created at the raised superscript level, like the variable
        // and target.
        formatter.incSuperscriptCount();
    	if (directionBox != null) {
    		lhs = new LimitUnderLayoutBox(xHat, NotationLayoutBox.createNotationBox(formatter, 25), fHat, directionBox);
    	} else {
    		lhs = new LimitUnderLayoutBox(xHat, NotationLayoutBox.createNotationBox(formatter, 25), fHat);
    	}
    	lhs.setSelectionData(new StandardSelectionData(1));
    	formatter.decSuperscriptCount();

		
    	// Put lim over the lhs
    	LayoutBox lim = new DefaultLayoutBox();
    	final NotationLayoutBox limBox = NotationLayoutBox.createCustomBox(formatter, "lim");
    	limBox.setSelectionData(limSD);
    	lim.addChild(limBox);
    	lim.addChild(lhs);
    	lim.addLayoutAnchor(LayoutAnchor.OVER_01);
    	// Layout is applied before getWidth so that the width compared below belongs to the
    	// laid-out under-row.
    	lhs.applyLayout();
    	
    	// Check width now, since result is a 2D expression
    	if (lhs.getWidth() < formatter.getSafeBreakWidth()) {
    		// This local shadows the static limSD, so lim gets its own selection data while limBox
    		// keeps the shared instance.
    		final SelectionData limSD = new SelectionData(1);
    		// North-south traversal goes from child 0 ("lim") to child 1 (the under-row), then the
    		// -10 entry.
    		final int[] selectionOrder = { 0, 1, -10 };
    		limSD.setStandardEastWestArray(lim);
    		limSD.setTraversalNorthSouth(selectionOrder);
    		lim.setSelectionData(limSD);
    		
    		// Children in order: the stacked lim block, notation 76 and the bracketed argument.
    		result = new LimitLayoutBox(lim, NotationLayoutBox.createNotationBox(formatter, 76), argument);
    		lhs.setLineBreaker(LineBreakerFactory.newLineBreaker(5));
    	} else {
    		result = FunctionDagFactory.createGenericLayout(formatter, dagObj);
    	}
		
    	return result;
	};
	
	/**
	 * Inline row of lim block, bracket notation and argument; each constructor gives it a fresh
	 * StandardSelectionData(1).
	 */
	static class LimitLayoutBox extends InlineLayoutBox {
		
		LimitLayoutBox() {
			super.setSelectionData(new StandardSelectionData(1));
		}

		LimitLayoutBox(LayoutBox lim, LayoutBox leftParen, LayoutBox argument) {
			super(3);
			super.addChild(lim);
			super.addChild(leftParen);
			super.addChild(argument);
			super.setSelectionData(new StandardSelectionData(1));
		}
	}
	
	/**
	 * Inline under-row of variable, arrow and target, plus the direction symbol when one was
	 * given.
	 */
	static class LimitUnderLayoutBox extends InlineLayoutBox {
		
		LimitUnderLayoutBox() {
		}

		LimitUnderLayoutBox(LayoutBox xHat, LayoutBox rightArrow, LayoutBox fHat) {
			super(3);
			super.addChild(xHat);
			super.addChild(rightArrow);
			super.addChild(fHat);
			attachSelectionData(rightArrow);
		}
		
		// For limits with a direction
		LimitUnderLayoutBox(LayoutBox xHat, LayoutBox rightArrow, LayoutBox fHat, LayoutBox rightSuperScript) {
			super(4);
			super.addChild(xHat);
			super.addChild(rightArrow);
			super.addChild(fHat);
			super.addChild(rightSuperScript);
			attachSelectionData(rightArrow);
			// This replaces the shared limSD that apply set on the direction box, giving it its
			// own instance.
			attachSelectionData(rightSuperScript);
		}

		/**
		 * Gives the box a fresh SelectionData(4) with standard north-south and east-west arrays
		 * built from that box.
		 */
		private void attachSelectionData(LayoutBox l) {
			SelectionData sd = new SelectionData(4);
			sd.setStandardNorthSouthArray();
			sd.setStandardEastWestArray(l);
			l.setSelectionData(sd);
		}

		
	}
}
