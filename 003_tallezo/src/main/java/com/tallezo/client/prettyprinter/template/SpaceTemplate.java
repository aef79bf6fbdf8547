package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;

class SpaceTemplate implements DagTemplate {

	/**
	 * Creates a SpaceTemplate instance. This constructor is private, code in this
	 * package uses the constructor taking a TemplateAccess.
	 */
	private SpaceTemplate() {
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
		// Ignores its arguments and returns a new single-space shape with style 5 on every call.
		Node2 layout = null;

		 BracketShape space = BracketShape.create(context, " ", 5);

		 layout = space;

		return layout;
	}

	SpaceTemplate(TemplateAccess access) {
		this();
	}
}
