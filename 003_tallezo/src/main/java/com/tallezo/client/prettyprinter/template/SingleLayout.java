package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;

/**
 * An empty bracket followed by a single operand.
 */
class SingleLayout extends LayoutBase 
{
    
    private Node2 result = null; 
    
    SingleLayout(BaseTemplate template, PrintContext pc, Dag dag, Dag[] operands) {
	super(template, pc);
	
	// chooseLayout uses this layout only when there is exactly one operand.
	Dag opb = operands[0];
	
	Node2 op = this.layoutPart(dag, opb);
	// This bracket holds only its glyph, so the two-entry path is used.
	Node2 bracket = createBase();
	addSelectionPath(bracket, false);
	result = new PairBox(bracket, op, pc);
	    
    }
    
    /**
     * Returns the composite node for this layout
     */
    public Node2 layout() {
	return result;
    }
}
