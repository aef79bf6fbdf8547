/*
 * Renders a single operand of type 30 as an expression sequence between delimiter glyphs 95 and
 * 96, then gives the result a selection starting at index 1. Any other input returns null.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.ExpseqDagFactory;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.selection.SelectionState;

public class VectorTemplate implements DagTemplate 
{

    /**
     * One factory is shared by every instance.
     */
    static ExpseqDagFactory expseqFactory = new ExpseqDagFactory();

    public Node2 render(PrintContext printContext, Dag baseDag, Dag[] operands) {
	Node2 node = null;
	
	if (operands != null && operands.length == 1) {
	    Dag dag = operands[0];
	    if (dag.getType() == 30) {
			Node2 expseq = expseqFactory.layout(printContext, dag);
			int openDelimType = 95;
			int closeDelimType = 96;
			node  = DelimiterWrapper.wrapInDelimiters(printContext, 
							  expseq, 
							  openDelimType, 
							  closeDelimType);
			
			// Ends are listed starting from index 1, matching setIndex(1) below.
			int[] ends = {1, 0, 2};
			SelectionState ss = new SelectionState(1);
			ss.setIndex(1);
			ss.reset();
			ss.setEnds(ends);
			node.setSelection(ss);
	    }
	}
	
	return node;

    }

}
