package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.Alignment;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.TextRenderer;
import com.tallezo.client.prettyprinter.Wrapper;
import com.tallezo.client.prettyprinter.selection.NoOpSelection;
import com.tallezo.client.prettyprinter.selection.SelectionState;

/**
 * Layout of a bracket holding a pair of parts separated by a glyph,
 * with an optional third part, followed by the operand.
 */
class TripleLayout extends LayoutBase 
{
    private Node2 result = null; 
    
    /**
     * Selection paths for the left part, the right part and the third part.
     */
    protected int[] numeratorIndices = { 1, 1, 0 };
    protected int[] denominatorIndices = { 1, 1, 1, 0 };
    protected int[] separatorIndices = { 1, 1, 1, 1 };
    
    TripleLayout(BaseTemplate template, PrintContext pc, Dag dag, Dag[] operands) {
	super(template, pc);
	
	// chooseLayout guarantees this shape: opb has two children, and its child 1 has two children.
	Dag opb = operands[1];
	Dag top = opb.getChild(0);
	Dag tmp = opb.getChild(1);
	Dag bot = tmp.getChild(0);
	Dag opr = tmp.getChild(1);
	
	Node2 op = this.layoutPart(dag, operands[0]);

	Node2 bracket = createBase();
		
	printContext.enterGroup();   // Turn off line breaking
	// renderPair expects the group to be entered already.
	renderPair(bracket, dag, top, bot);
	printContext.exitGroup();    // Turn on line breaking
	
	// Anchoring runs before the third part is added. renderSecond places that part with its own
	// anchor.
	bracket.visit(LayoutAnchor.ALIGN_LEFT_START);
	renderSecond(bracket, dag, opr);
	// The three-entry path is used only when opr is present, because only then renderSecond adds
	// child 2.
	addSelectionPath(bracket, opr != null);
	result = new PairBox(bracket, op, pc);	
    }
    
    /**
     * Adds the optional third part, if there is one.
     */
    public void renderSecond(Node2 comp, Dag ambDag, Dag subdag) {
	if (subdag != null) {
		// The third part is rendered in its own group.
		printContext.enterGroup();
		Node2 ndp = DagBuilder.renderSubDag(printContext, subdag);
		ndp = Wrapper.wrap(ndp, ambDag, separatorIndices);
		comp.addChild(ndp);
		
		// Text output aligns on the right end. Otherwise the point (0.5, 0.2) of child 0 meets the
		// top center of child 2.
		if (printContext instanceof TextRenderer) {
			comp.visit(LayoutAnchor.ALIGN_RIGHT_END);
		} else {
			comp.visit(new LayoutAnchor(0, new Alignment(0.5, 0.2), 2, Alignment.TOP_CENTER));
		}
		
		printContext.exitGroup();
	}
    
    }
    
    /**
     * Adds the left part, or the left and right parts with a separator
     * glyph between them when there is a right part.
     * 
     * The destination composite must have had 
     * printContext.enterGroup() already called.
     */
    public void renderPair(Node2 dest, Dag addit, /* the dag to wrap */ Dag left, Dag right) {
	Node2 lp = DagBuilder.renderSubDag(printContext, left);
	lp = Wrapper.wrap(lp, addit, numeratorIndices);
	Node2 rp = DagBuilder.renderSubDag(printContext, right);
	rp = Wrapper.wrap(rp, addit, denominatorIndices);
	// With a right part, left, separator and right are grouped in one ThreePartBox. Without one,
	// only the left part is added.
	if (right != null) {
		Node2 col = BracketShape.create(printContext, 5);
		// One inactive selection is shared by the separator and the group.
		SelectionState ss = new NoOpSelection(16);
		ss.setActive(false);
		col.setSelection(ss);
		Node2 subGroup = new ThreePartBox(lp, col, rp);
		subGroup.setSelection(ss);
		dest.addChild(subGroup);
	} else {
		dest.addChild(lp);
	}
	
    }
    
    /**
     * Returns the composite node for this layout
     * 
     */
    public Node2 layout() {
	return result;
    }
}
