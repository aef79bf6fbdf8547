package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.Wrapper;

/**
 * A bracket holding a label part, followed by one operand. 
 */
class OperandLayout extends LayoutBase 
{
    private Node2 result = null; 
     
    /**
     * Selection path for the label part inside the bracket.
     */
    protected int[] indices = { 1, 1 };
    
    OperandLayout(BaseTemplate template, PrintContext pc, Dag dag, Dag[] operands) {
	super(template, pc);
	
	// chooseLayout picks this layout when operands[1] is of type 8.
	Dag opb = operands[1];
	
	Node2 op = this.layoutPart(dag, operands[0]);

	Node2 bracket = createBase();
		
	printContext.enterGroup();   // Turn off line breaking
	renderPart(bracket, dag, opb);
	printContext.exitGroup();    // Turn on line breaking
	
	// Anchoring runs after the part is added, so both children are aligned.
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
	// Only a non-null subdag adds a child.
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
