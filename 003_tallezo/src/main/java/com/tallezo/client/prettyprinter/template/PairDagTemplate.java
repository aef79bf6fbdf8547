package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;

class PairDagTemplate implements DagTemplate {
	/**
	 * Creates a PairDagTemplate instance. This constructor is private, code in this
	 * package uses the constructor taking a TemplateAccess.
	 */
	private PairDagTemplate() {
	}

	/**
	 * The DagTemplate method responsible for creating a Node Layout.
	 * 
	 * @param context The PrintContext containing information about the layout generation process.
	 * @param parentDag The parent DAG.
	 * @param childDags The child Dags.
	 * @return The newly constructed Node
	 */
	public Node2 render(PrintContext context, Dag parentDag, Dag[] childDags) {
		Node2 layout = null;
		
		// The first two children are joined into one pair Dag and built as a whole; further
		// children are ignored, and fewer than two throws.
		layout = ScriptTemplate.build(context, DagUtil.makePair(childDags[0], childDags[1]));

		return layout;
	}

	PairDagTemplate(TemplateAccess access) {
		this();
	}
}
