package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;

class StringTemplate implements DagTemplate {

	/**
	 * Creates a StringTemplate instance. This constructor is private, code in this
	 * package uses the constructor taking a TemplateAccess.
	 */
	private StringTemplate() {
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
		
		 // Shows the first child's label as is with style 4, like TextTemplate with an empty
		 // separator; extra children are ignored.
		 BracketShape label = BracketShape.create(context, childDags[0].getLabel(), 4);

		layout  = label;

		return layout;
	}

	StringTemplate(TemplateAccess access) {
		this();
	}
}
