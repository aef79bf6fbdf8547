/*
 * Parses the first child's label as source text and renders the resulting DAG. The parent is
 * ignored, and an IOException while parsing leaves the result null.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;

import java.io.IOException;

public class StringDagTemplate implements DagTemplate {
	public StringDagTemplate() {
	}
	public Node2 render(PrintContext context, Dag parent, Dag[] childs) {
		Node2 renderedExp = null;

		String code = childs[0].getLabel();

		try {
			Dag exp = DagBuilder.parseString(code);

			renderedExp = DagBuilder.renderSubDag(context, exp);
		} catch (IOException exc) {

		}

		return renderedExp;
	}
}
