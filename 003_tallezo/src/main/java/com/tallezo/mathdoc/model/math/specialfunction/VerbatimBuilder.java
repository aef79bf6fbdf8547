/*
 * Renders child 0 directly through DagMathBuilder.render, bypassing the dispatcher. When child 0
 * is a name, its label is first parsed into a dag with DagBuilder.parseString and simplified, and
 * that dag is rendered instead of the name.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathElement;

import java.io.IOException;

public class VerbatimBuilder extends ElementBuilder {
	protected VerbatimBuilder() {
	}

	public ModelNode build(DocumentModel document, Dag children, MathContext context, TypesettingDispatcher dispatcher)
			throws NoReadAccessException, NoWriteAccessException, InvalidModelInitException {
		Dag text = children.getChild(0);
		Dag math_dag = text;
		if(DagUtil.isName(text))
		{
			String string_label = text.getLabel();
			// If parsing throws an IOException, math_dag still holds the name itself, so the text
			// is rendered as that name.
			try {
				math_dag = DagBuilder.parseString(string_label);
				if(math_dag != null)
					math_dag = DagBuilder.simplifyDag(math_dag);
			} catch (IOException ioe) {
				//do nothing... text is a name
			}
		}

		MathElement math = DagMathBuilder.render(document, math_dag, context);
		return math;
	}
}
