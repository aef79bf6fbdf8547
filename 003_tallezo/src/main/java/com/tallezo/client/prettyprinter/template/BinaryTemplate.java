/*
 * Renders a two-operand DAG as a pair. The first child is wrapped with the parent DAG and index
 * path {1, 0}. The second is wrapped with {1, 1} and then put in delimiters.
 * PairTemplate.createPair joins the two.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.Wrapper;

public class BinaryTemplate implements DagTemplate {
	public Node2 render(PrintContext ctxt, Dag dag, Dag[] children) {
		Node2 box = null;

                // Index path of the left operand.
		final int[] LIndices = { 1, 0 };
                // Index path of the right operand.
		final int[] RIndices = { 1, 1 };

		if(children != null && children.length == 2) {
			box = PairTemplate.createPair(ctxt,
					Wrapper.wrap(DagBuilder.build(ctxt, children[0]), dag, LIndices),
                    DelimiterWrapper.wrapInDelimiters(ctxt,
                                                      Wrapper.wrap( DagBuilder.build(ctxt,children[1]), dag, RIndices))
            );
		}
		// Stays null unless there were exactly two children.
		return box;
	}
}
