/*
 * Lays out a lone type-30 argument as an expression sequence through the shared static factory and
 * wraps it in brackets coded 95 and 96.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.ExpseqDagFactory;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.selection.SelectionData;

public class VectorTemplate implements SpecialFunctionTemplate {

	static ExpseqDagFactory factory = new ExpseqDagFactory();
	
	public LayoutBox apply(LayoutFormatter formatter, Dag par, Dag[] args) {
		Dag exprseq = null;
		LayoutBox temp = null;
		if(args != null) {
		    if(args.length == 1) {
	            Dag arg = args[0];
	            if(arg.getType() == 30) {
	                exprseq = arg;
	            }
		    }
		}
		if(exprseq != null) {
			temp = factory.createLayout(formatter, exprseq);
			temp = BracketTemplate.apply(formatter, temp, 95, 96);
			// Caret starts at position 1. Navigation is standard north-south, and east-west
			// traversal follows {1, 0, 2}. Null args, another count or another type return null
			// with no selection data.
			int[] caretPath = {1, 0, 2};
			SelectionData sd = new SelectionData(1);
			sd.setFirstCaretPosition(1);
			sd.setStandardNorthSouthArray();
			sd.setTraversalEastWest(caretPath);
			temp.setSelectionData(sd);
		}
		return temp;
	}
}
