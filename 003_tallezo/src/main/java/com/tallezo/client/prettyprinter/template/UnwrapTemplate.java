/*
 * Renders only the numerator that DagUtil.getSlashNumerator takes from the parent DAG; the child
 * array is not read.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;

public class UnwrapTemplate implements DagTemplate {

	public UnwrapTemplate() {
	}

	public Node2 render(PrintContext context, Dag parentDag, Dag[] childDags) {
		Node2 layout = null;

		Dag child = DagUtil.getSlashNumerator(parentDag);

		layout = DagBuilder.renderSubDag(context, child);

		return layout;
	}
}
