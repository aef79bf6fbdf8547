package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.Wrapper;

/**
 * Layout of a bracket holding one part, followed by the operand.
 */
class SimpleLayout extends LayoutBase 
{
    private Node2 result = null; 
     
    /**
     * Selection path for the part inside the bracket.
     */
    protected int[] indices = { 1, 1 };
    
    SimpleLayout(BaseTemplate template, PrintContext pc, Dag dag, Dag[] operands) {
	super(template, pc);
	
	// chooseLayout creates this layout only with exactly two operands, so index 1 exists.
	Dag opb = operands[1];
	
	Node2 op = this.layoutPart(dag, operands[0]);

	Node2 bracket = createBase();
		
	printContext.enterGroup();   // Turn off line breaking
	renderPart(bracket, dag, opb);
	printContext.exitGroup();    // Turn on line breaking
	
	// Anchoring runs after the part is added, so the glyph and the part are aligned together.
	bracket.visit(LayoutAnchor.ALIGN_LEFT_START);
	addSelectionPath(bracket, false);
	// Bracket first, operand second; PairBox.layout depends on this order.
	result = new PairBox(bracket, op, pc);	
    }
    
    /**
     * Adds the part inside the bracket, if there is one.
     */
    public void renderPart(Node2 comp, Dag ambDag, Dag subdag) {
	Node2 ndp = DagBuilder.renderSubDag(printContext, subdag);
	ndp = Wrapper.wrap(ndp, ambDag, indices);
	// Only a non-null subdag adds a child; otherwise the bracket holds just its glyph.
	if (subdag != null) {
		comp.addChild(ndp);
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
