/*
 * Renders a DAG with one child as that child framed by a left and a right delimiter, each a
 * ConstrainedBox built against the child. The three are laid out together in a CompositeBox2 with
 * delimiter anchors, a selection with ends {1, 0, 2} and line breaker 1. Any other child count
 * yields null.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.CompositeBox2;
import com.tallezo.client.prettyprinter.ConstrainedBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.Wrapper;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.NoOpSelection;
import com.tallezo.client.prettyprinter.selection.SelectionState;

public class DelimiterTemplate implements DagTemplate {

	/**
	 * One inactive NoOpSelection, switched off once in the static block, is shared by every
	 * delimiter this class creates.
	 */
	private static final SelectionState selection = new NoOpSelection(4);
	static {
		selection.setActive(false);
	}
	
	// minimal template that surrounds a single child with a pair of delimiters
	public Node2 render(PrintContext ctxt, Dag dag, Dag[] children) {
		Node2 res = null;
		final int[] indices = { 1, 0 };
		
		if(children != null && children.length == 1) {
			Node2 child = Wrapper.wrap(DagBuilder.build(ctxt, children[0]), dag, indices);
			
			Node2 lbracket = createDelimiter(ctxt, child, true);
			Node2 rbracket = createDelimiter(ctxt, child, false);
			
			// Children go in as child, left, right at positions 0, 1 and 2, so ends {1, 0, 2}
			// below lists them in left delimiter, child, right delimiter order.
			res = new CompositeBox2(3);
			res.add(child);
			res.add(lbracket);
			res.add(rbracket);
			res.addAnchor(LayoutAnchor.LEFT_DELIMITER);
			res.addAnchor(LayoutAnchor.RIGHT_DELIMITER);
			
			final int[] ends = { 1, 0, 2 };
			SelectionState sel = new SelectionState(1);
			sel.reset();
			sel.setEnds(ends);
			sel.setIndex(1);
			
			res.setSelection(sel);
			res.setLineBreaker(LineBreakerFactory.getBreaker(1));
		}
		
		return res;
	}

	public Node2 createDelimiter(PrintContext ctxt, Node2 child, boolean lbracket) {
		int opcode = (lbracket) ? 103: 104;
		Node2 delim = new ConstrainedBox(ctxt, opcode, 0, child);
		delim.setSelection(selection);

		return delim;
	}
}
