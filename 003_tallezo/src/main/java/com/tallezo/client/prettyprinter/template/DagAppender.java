package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;

public class DagAppender {
	/**
	 * Helper method to encapsulate the common code sequence used to wrap and append a DAG to a
	 * Node being constructed.
	 * 
	 * @param ctxt
	 *            The print context
	 * @param parent1
	 *            The Node being constructed
	 * @param index0
	 *            Used to create the bracket shape that is appended before the DAG if the Node already has children.
	 * @param dag
	 *            The DAG to be appended
	 * @param level0
	 *            The precedence level passed on when deciding whether the appended DAG is wrapped in delimiters
	 */
	public static void appendDag(PrintContext ctxt, Node2 parent1, int index0, Dag dag, int level0) {
		// maxDepth defaults to 1 here.
		DagAppender.appendDag(ctxt, parent1, index0, dag, level0, 1);
	}
	
	/**
	 * Same as above, with an extra parameter (maxDepth) that is passed on when deciding whether
	 * the appended DAG is wrapped in delimiters; the shorter overloads use 1.
	 */
	public static void appendDag(PrintContext ctxt, Node2 parent1, int index0, Dag dag, int level0, int maxDepth) {
		// The index is turned into a BracketShape here, even if that separator is not added.
		DagAppender.appendDag(ctxt, parent1, BracketShape.create(ctxt, index0), dag, level0, maxDepth);        
	}

	public static void appendDag(PrintContext ctxt, Node2 parent1, BracketShape bs0, Dag dag, int level0) {
		// maxDepth defaults to 1 here.
		DagAppender.appendDag(ctxt, parent1, bs0, dag, level0, 1);
	}

	public static void appendDag(PrintContext ctxt, Node2 parent1, BracketShape bs0, Dag dag, int level0, int maxDepth) {
		// The separator goes only between children, so the first DAG appended to an empty parent
		// gets no leading bracket.
		if (parent1.getChildCount() > 0) {
			parent1.add(bs0);
		}

		Node2 child = DagBuilder.build(ctxt, dag);

		// for these bracket kinds a DAG of type 34 is wrapped in delimiters directly
		final int bsType = bs0.getKind();
		// For these bracket kinds a type-34 DAG is always wrapped, ignoring level0 and maxDepth.
		// Otherwise wrapping depends on how deep the DAG is compared to them.
		if ( (dag.getType() == 34) && (bsType == 76 || 
								 bsType == 75 || 
								 bsType == 1 || 
								 bsType == 2 )) {
			child = DelimiterWrapper.wrapInDelimiters(ctxt, child);
		} else {
			child = DelimiterWrapper.wrapIfDeeper(ctxt,child,dag,level0,maxDepth);			
		}
		
		parent1.add(child);
	}
}
