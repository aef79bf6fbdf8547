package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.ProdDagFactory;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.CompositeBox2;
import com.tallezo.client.prettyprinter.ConstrainedBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.NoOpSelection;
import com.tallezo.client.prettyprinter.selection.SelectionState;

/**
 * The <code>DivideLayout</code> class contains methods for building various styles of divide layout.  These include 
 * the bevelled layouts that are requested.
 */
public class DivideLayout {
	private static final int[] defaultBreaks = {1, 2, -10, 0};
	private static final int[] singleBreak = {-10};
	private static final int[] bevelledBreaks = {1, 0, 2, -10};
	/**
	 * Shared by every fraction operator built here; created once on first use and never reset.
	 */
	private static SelectionState cachedSelection = null;
	
	/**
	 * Creates a divide layout that has no brackets on the numerator or denominator
	 * 
	 * @param context The PrintContext containing information about the layout generation process.
	 * @param numerator The numerator Node
	 * @param denominator The denominator Node
	 * @return The Node created
	 */
	public static Node2 buildDivide(PrintContext context, Node2 numerator, Node2 denominator) {
		return buildDivideWithBrackets(context, numerator, denominator, 0);
	}

	/**
	 * Creates a divide layout that has brackets on the numerator and/or denominator if specified, this
	 * is dependent upon the style bitmask parameter.
	 * Bit 0 requests the bevelled form, which is also used in nested mode.
	 * In the bevelled form bit 1 brackets the numerator, bit 2 brackets the denominator
	 * and bit 3 selects operator 19 instead of 108.
	 * 
	 * @param context The PrintContext containing information about the layout generation process.
	 * @param numerator The numerator Node
	 * @param denominator The denominator Node
	 * @param styleBitmask The style to use
	 * @return The Node created
	 */
	public static Node2 buildDivideWithBrackets(PrintContext context, Node2 numerator, Node2 denominator, int styleBitmask) {
		LayoutAnchor anchor1, anchor2;
		int operator;
		
		// Both parts get breaker 10 first; a bracketed part then gets breaker 1 on its wrapper,
		// while the inner node keeps 10.
		numerator.setLineBreaker(LineBreakerFactory.getBreaker(10));
		denominator.setLineBreaker(LineBreakerFactory.getBreaker(10));

		// A nested context forces this branch and operator 19 whatever the bitmask. Example: mask
		// 7 outside nesting brackets both parts and uses 108; mask 15 uses 19.
		if (context.isNested() || ((styleBitmask & 1) != 0)) {
			if ((styleBitmask & 2) != 0) {
				numerator = DelimiterWrapper.wrapInDelimiters(context, numerator, 91, 92);
				numerator.setLineBreaker(LineBreakerFactory.getBreaker(1));
			}
			if ((styleBitmask & 4) != 0) {
				denominator = DelimiterWrapper.wrapInDelimiters(context, denominator, 91, 92);
				denominator.setLineBreaker(LineBreakerFactory.getBreaker(1));
				
			}
			
			if (context.isNested() || (styleBitmask & 8) != 0) {
				operator = 19;
			}
			else {
				operator = 108;
			}
			
			anchor1 = LayoutAnchor.CENTER_START;
			anchor2 = LayoutAnchor.BASELINE_END;
		}
		else {
			// Only this stacked form chooses operator 98, paired with the ALIGN anchors that
			// buildDivideLayout checks for.
			operator = 98;
			anchor1 = LayoutAnchor.ALIGN_RIGHT_START;
			anchor2 = LayoutAnchor.ALIGN_LEFT_END;
		}

		return buildDivideLayout(context, numerator, denominator, operator, anchor1, anchor2);
	}

	/**
	 * This method builds the requested divide Node.
	 * 
	 * @param context The PrintContext containing information about the layout generation process.
	 * @param numerator The numerator Node
	 * @param denominator The denominator Node
	 * @param operator The code of the operator shape to be used
	 * @param anchor1 The first LayoutAnchor specifying alignment
	 * @param anchor2 The second LayoutAnchor specifying alignment
	 * @return The Node created.
	 */
	public static Node2 buildDivideLayout(PrintContext context, Node2 numerator, Node2 denominator, int operator, 
			LayoutAnchor anchor1, LayoutAnchor anchor2) {
		CompositeBox2 layout = new CompositeBox2("divide", 3);
		
		if (numerator.getDag() != null && denominator.getDag() != null) {
			// A Dag is attached only when both parts have one, as numerator^1 times
			// denominator^-1.
			layout.setDag(ProdDagFactory.createProduct(numerator.getDag(), 1, denominator.getDag(), -1));
		}
		
		Node2 frac = null;
		// Line-break mode 6 applies to every operator except 98, which uses 5.
		int linebreakMode = 6;
		
		if (operator == 19) {
			frac = BracketShape.create(context, operator);
		}
		else if (operator == 98) {
			frac = new ConstrainedBox(context, operator, 1, numerator, denominator);
			((ConstrainedBox) frac).setAnchorAfter(true);
			linebreakMode = 5;
		}
		else {
			frac = new ConstrainedBox(context, operator, 0, numerator, denominator);
			((ConstrainedBox) frac).setAnchorAfter(true);
		}
		
		if (cachedSelection == null) {
			cachedSelection = new NoOpSelection(4);
			cachedSelection.setActive(false);
		}
		frac.setSelection(cachedSelection);
		
		// The stacked operator gets a fixed square of one scale unit, e.g. 2.0 by 2.0 at scale
		// 2.0.
		if (anchor2 == LayoutAnchor.ALIGN_LEFT_END && anchor1 == LayoutAnchor.ALIGN_RIGHT_START) {
			double height = 1.0 * context.getScale();
			frac.setHeight(height);
			frac.setWidth(height);
		}
		
		layout.addChild(frac);
		layout.addChild(numerator);
		layout.addChild(denominator);
		layout.visit(anchor1);
		layout.visit(anchor2);

		layout.setLineBreaker(LineBreakerFactory.getBreaker(linebreakMode));

	    SelectionState selectionState = new SelectionState(1);
	    
	    // the bevelled anchors use their own stop and end lists
	    boolean isHorizontalInline = anchor1 == LayoutAnchor.CENTER_START && anchor2 == LayoutAnchor.BASELINE_END; 
	    // Only the CENTER_START/BASELINE_END pair counts as inline; any other anchor pair gets
	    // defaultBreaks for both stops and ends.
	    int ends[] = isHorizontalInline?bevelledBreaks:defaultBreaks;
	    selectionState.setStops(isHorizontalInline?singleBreak:defaultBreaks);
	    selectionState.setEnds(ends);
		selectionState.setIndex(1);
		
		layout.setSelection(selectionState);

		return layout;
	}
}
