package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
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
public class PairTemplate implements DagTemplate {
	/**
	 * Creates a PairTemplate instance. This constructor is private, code in this
	 * package uses the constructor taking a TemplateAccess.
	 */
	private PairTemplate() {
	}

	PairTemplate(TemplateAccess access) {
		this();
	}

	/**
	 * The DagTemplate method responsible for creating a Node Layout.
	 * 
	 * @param context The PrintContext containing information about the layout generation process.
	 * @param parentDag The parent Dag.
	 * @param childDags The child Dags.
	 * @return The newly constructed Node
	 */
	public Node2 render(PrintContext context, Dag parentDag, Dag[] childDags) {
		Node2 layout = null;
		
		// Each of the first two children is rendered on its own and the two nodes are joined;
		// further children are ignored, and fewer than two throws.
		Node2 left = DagBuilder.renderSubDag(context, childDags[0]);
		Node2 right = DagBuilder.renderSubDag(context, childDags[1]);

		layout = PairLayout.createPair(context, left, right);

		return layout;
	}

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
