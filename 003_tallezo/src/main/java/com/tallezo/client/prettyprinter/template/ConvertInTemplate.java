/*
 * Renders a ConvertIn call as three parts in a row: the conversion, a shape of code 115, and the
 * value being converted.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.selection.NoOpSelection;

public class ConvertInTemplate implements DagTemplate {

	public ConvertInTemplate () {
	}

	public Node2 render(PrintContext context, Dag parentDag, Dag[] childDags) {
		ConvertInLayout layout = null;

		// Needs at least two children, the first of type 18 and labelled ConvertIn; otherwise null
		// is returned. Only the first two children are read.
		if (childDags != null && childDags.length >= 2) {
			Dag unitDag = childDags[0];
			if (unitDag.getType() == 18 &&
				unitDag.getChild(0).getLabel().equals("ConvertIn")) {

				// The conversion is the first child of the unit DAG's second child.
				Dag conv = unitDag.getChild(1).getChild(0);
				Dag toBeConverted = childDags[1];

				Node2 convDag = DagBuilder.renderSubDag(context, conv);

				convDag = DelimiterWrapper.wrapIfDeeper(context, convDag, conv, 6, 0);

				BracketShape inCommand = BracketShape.create(context, 115);

				Node2 theValue = DagBuilder.renderSubDag(context, toBeConverted);

				layout = new ConvertInLayout(convDag, inCommand, theValue);
				layout.setSelection(new NoOpSelection(2));
			}
		}
		return layout;
	}
}
