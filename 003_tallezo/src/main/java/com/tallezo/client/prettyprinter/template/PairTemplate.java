package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.prettyprinter.AbstractPrintContext;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PairBox;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.SelectionBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;

/**
 * This class groups two boxes (nodes) in a SelectionBox or
 * contructs a PairBox if we're the top level
 * 
 * @see com.tallezo.client.prettyprinter.SelectionBox
 * @see com.tallezo.client.prettyprinter.PairBox
 */
public class PairTemplate {
	
	public static Node2 createPair(PrintContext ctxt, Node2 nd1, Node2 nd2) {
		return createPair(ctxt, nd1, nd2, false);
	}

	/**
	 * A nested context gives a three-child SelectionBox (nd1, a kind-51 bracket, nd2) with line
	 * breaker 9. Otherwise a PairBox is built, which needs ctxt to be an AbstractPrintContext or
	 * the cast fails.
	 */
	public static Node2 createPair(PrintContext ctxt, Node2 nd1, Node2 nd2, boolean squeeze) {
		Node2 parent1 = null;

		if (ctxt.isNested()) {
			// The capacity of 3 is also the level passed to wrapIfDeeper for nd1.
			int n = 2 + 1;
			parent1 = new SelectionBox(n);

			final int[] optimumMarkWidths = null;
			nd1 = DelimiterWrapper.wrapIfDeeper(ctxt, nd1, nd1.getDag(), n, 0);
			parent1.add(nd1);
			parent1.add(BracketShape.create(ctxt,51));
			parent1.add(nd2);
			
			parent1.setLineBreaker(LineBreakerFactory.getBreaker(9));
		} else {
			// process the children -- parentheses are not required if they are simple children
			if (nd1.getDag() != null) {
				nd1 = DelimiterWrapper.wrapIfDeeper(ctxt, nd1, nd1.getDag(), 3, 0);
			}
			if (nd2.getDag() != null) {
				// The right node is checked one level deeper, and pushLevel and popLevel must stay
				// paired.
				ctxt.pushLevel();
				nd2 = DelimiterWrapper.wrapIfDeeper(ctxt, nd2, nd2.getDag(), 3, 0);
				ctxt.popLevel();
			}
			
			parent1 = new PairBox(nd1, nd2, squeeze, (AbstractPrintContext)ctxt);
		}
		
		return parent1;
	}
}
