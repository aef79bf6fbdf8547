package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.SelectionBox;

class RowTemplate implements DagTemplate {
	/**
	 * Creates a RowTemplate instance. This constructor is private, code in this
	 * package uses the constructor taking a TemplateAccess.
	 */
	private RowTemplate() {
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
		SelectionBox selBox = new SelectionBox();

		// Children that are not function calls are dropped, so only rendered calls appear in the
		// row; an empty array yields an empty laid-out box.
		for (int i = 0; i < childDags.length; i++) {
			// Ignore a Typesetting:-mi child whose first argument is empty,
			// it is not printed.
			if (DagUtil.isFunctionCall(childDags[i]) && 
					!(DagUtil.isFunctionNamed(childDags[i], "Typesetting:-mi") &&
					childDags[i].getChild(0).getLabel().length() == 0)) {
				layout = DagBuilder.renderSubDag(context, childDags[i]);
				selBox.addChild(layout);
			}
		}
		
		// Laid out only once, after every child has been added, so the row reflects all of them.
		selBox.layout();
		layout = selBox;

		return layout;
	}

	RowTemplate(TemplateAccess access) {
		this();
	}
}
