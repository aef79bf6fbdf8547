package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.SelectionBox;

public class LabeledStatement {
	/**
	 * Children are added in print order: the label token, the built statement, then a closing ";"
	 * token.
	 */
	public static Node2 create(PrintContext ctxt, Dag dag, String label) {
		// create the main box to hold all of the components
		Node2 box = new SelectionBox();
		
		// process the child (no prefix or suffix)
		Node2 child = DagBuilder.build(ctxt, dag);

		// add the label
		box.add(ctxt.createToken(174, label, 2));
		
		// next the body or statement
		box.add(child);
		
		// The statement always ends with ";", whatever the child DAG built.
		box.add(ctxt.createToken(174, ";", 1));
		
		return box;
	}
}
