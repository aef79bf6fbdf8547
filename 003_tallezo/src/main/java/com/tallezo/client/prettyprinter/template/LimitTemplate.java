/*
 * Renders a limit from two or three operands: the two children of the second operand, which must
 * have type 20, become the left and right sides of the approach expression, and the first operand
 * becomes the limited expression. An optional third operand's label picks a direction glyph. The
 * sides, an arrow glyph and any direction are joined in a LimitParts box under a "lim" glyph. That
 * group is measured, and it is used only if it fits the available width; otherwise the whole base
 * dag is handed to the function layout.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.FunctionDagFactory;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.CompositeBox2;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.Wrapper;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.NoOpSelection;
import com.tallezo.client.prettyprinter.selection.SelectionState;

/**
 * Template for limits: "lim" over the approach expression, followed by
 * the limited expression.
 */
public class LimitTemplate implements DagTemplate {
    	
	/**
	 * One shared instance is given to the "lim" glyph and to every direction glyph, across all
	 * renders.
	 */
	private static final SelectionState limitSelection = new NoOpSelection(4);
	
	public Node2 render(PrintContext printContext, Dag baseDag, Dag[] operands) {
	    Node2 node = null;

	    int[] indices0 = { 1, 1, 0 }; // left side of the approach expression
	    int[] indices1 = { 1, 1, 1 }; // right side of the approach expression
	    int[] indices2 = { 1, 0 };    // the limited expression
	    
	    // A null array, or any count other than 2 or 3, yields null; the optional third operand
	    // carries the direction.
	    if (operands == null || operands.length < 2 || operands.length > 3) {
	    	return null;
	    }
	    
	    Dag binoRange = operands[1];
	    if (binoRange == null || binoRange.getType() != 20) {
	    	return null;
	    }
	    
	    Dag upperBounds = binoRange.getChild(1);
	    // The right side must have a type of 19 or less, or the method returns null.
	    if (upperBounds.getType() > 19) {
	    	return null;
	    }
	    
	    Node2 lowerBound = null;
	    Node2 upperBound = null;

	    // Each enterGroup is closed by exitGroup before the next step, so no group stays open on
	    // any path past these checks.
	    printContext.enterGroup();
	    
	    lowerBound = DagBuilder.renderSubDag(printContext, binoRange.getChild(0));
	    lowerBound = Wrapper.wrap(lowerBound, baseDag, indices0);
	    
	    upperBound = DagBuilder.renderSubDag(printContext, binoRange.getChild(1));
	    upperBound = Wrapper.wrap(upperBound, baseDag, indices1);
	    
	    printContext.exitGroup();

	    Node2 bounds = DagBuilder.renderSubDag(printContext, operands[0]);
	    bounds = DelimiterWrapper.wrapIfDeeper(printContext, bounds, operands[0], 3);
	    bounds = Wrapper.wrap(bounds, baseDag, indices2);

	    String subMethod = null;

	    Node2 side = null;
	    
	    // The label is matched ignoring case, so "Right" gives glyph 116. An unknown or null label
	    // leaves side null, and the three-child LimitParts is built instead.
	    if (operands.length == 3) {
		Dag sideD = operands[2];

		subMethod = sideD.getLabel();
		
		if (subMethod != null) {
		    printContext.enterGroup();

		    if (subMethod.equalsIgnoreCase("right")) {
			side = BracketShape.create(printContext, 116);
		    } else if (subMethod.equalsIgnoreCase("left")) {
			side = BracketShape.create(printContext, 117);
		    } else if (subMethod.equalsIgnoreCase("real")) {
			side = BracketShape.create(printContext, 118);
		    } else if (subMethod.equalsIgnoreCase("complex")) {
			side = BracketShape.create(printContext, 119);
		    }

		    if (side != null) {
			side.setSelection(limitSelection);
		    }

		    printContext.exitGroup();
		}
	    }
	    
	    Node2 subbox  = null;
	    
	    printContext.enterGroup();

	    if (side != null) {
		subbox = new LimitParts(lowerBound, BracketShape.create(printContext, 25), upperBound, side);
	    } else {
		subbox = new LimitParts(lowerBound, BracketShape.create(printContext, 25), upperBound);
	    }

	    subbox.setSelection(new NoOpSelection(1));
	    
	    printContext.exitGroup();

	    Node2 limn = new CompositeBox2();
	    
	    BracketShape lim = BracketShape.create(printContext, "lim");

	    lim.setSelection(limitSelection);
	
	    limn.addChild(lim);
	    limn.addChild(subbox);
	    limn.visit(LayoutAnchor.ALIGN_LEFT_START);
	    // The subbox is laid out after the anchors are applied, so getWidth below gives its
	    // measured width.
	    subbox.layout();
	    double textwidth = subbox.getWidth();
	    // The comparison is strict, so a width equal to the available width also falls back. Only
	    // the approach expression's width is tested, not the limited expression's.
	    if (textwidth < printContext.getAvailableWidth()) {
		SelectionState ss = new SelectionState(1);
		// The first two stops are child 0 ("lim") and child 1 (the approach expression).
		int[] indices = { 0, 1, -10 };
		ss.setFromNode(limn);
		ss.setStops(indices);
		limn.setSelection(ss);
		Node2 funlim = new LimitLayout( limn, BracketShape.create(printContext, 76), bounds);
		
		subbox.setLineBreaker(LineBreakerFactory.getBreaker(5));
		node = funlim;
	    } else {
		// send this off to prefix prettyprinting
		node = FunctionDagFactory.layoutNode(printContext, baseDag);
	    }
	    return node;
	}
}
