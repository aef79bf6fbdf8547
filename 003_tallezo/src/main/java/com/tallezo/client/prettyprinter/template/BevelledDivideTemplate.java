package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;

class BevelledDivideTemplate implements DagTemplate {
	/**
	 * Creates a BevelledDivideTemplate instance. This constructor is private, code in this
	 * package uses the constructor taking a TemplateAccess.
	 */
	private BevelledDivideTemplate() {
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

		Node2 num = DagBuilder.renderSubDag(context, childDags[0]);
		Node2 denom = DagBuilder.renderSubDag(context, childDags[1]);

		num.layout();
		denom.layout();

		// A "bevelled" option that is not "false" selects the bevelled style
		boolean useNumSpace = false;

		// Every child is scanned, including numerator and denominator; any bevelled equation not
		// equal to "false" turns the style on, and a later "false" cannot turn it off.
		for (int i = 0; i < childDags.length; i++) {
			Dag child = childDags[i];

			if (DagUtil.isEquation(child)) {
				boolean isBevelled = DagUtil.isStringNamed(child.getChild(0), "bevelled");

				if (isBevelled && !child.getChild(1).getLabel().equals("false")) {
					useNumSpace = true;
				}
			}
		}

		// Style 1 asks for the bevelled form without brackets; 0 gives the stacked form unless the
		// context is nested.
		layout = DivideLayout.buildDivideWithBrackets(context, num, denom, useNumSpace?1:0);

		layout.layout();
		return layout;
	}

	BevelledDivideTemplate(TemplateAccess access) {
		this();
	}
}
