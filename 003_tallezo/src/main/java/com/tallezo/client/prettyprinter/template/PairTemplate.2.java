package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;

class PairTemplate implements DagTemplate {
	/**
	 * Creates a PairTemplate instance. This constructor is private, code in this
	 * package uses the constructor taking a TemplateAccess.
	 */
	private PairTemplate() {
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

	PairTemplate(TemplateAccess access) {
		this();
	}
}
