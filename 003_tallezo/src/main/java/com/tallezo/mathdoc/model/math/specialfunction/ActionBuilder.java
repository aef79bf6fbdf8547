/*
 * Builds the node for an action element. If one child is an equation whose left side is labelled
 * actiontype, and TaskPlaceholder's functionRegistry contains that type, the registry entry builds
 * the node from the raw children. Otherwise the generic argument loop of ContainerBuilder.build
 * runs, and create wraps the built arguments in a TaskPlaceholder.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.TaskPlaceholder;

public class ActionBuilder extends VariadicBuilder {

	protected ActionBuilder() {
		super();
	}

	public ModelNode create(DocumentModel document, ModelNode[] children, String label, MathContext context,
			TypesettingDispatcher dispatcher)
			throws InvalidModelInitException {

		return new TaskPlaceholder(document, children);
	}

	public ModelNode build(DocumentModel document, Dag children, MathContext context, TypesettingDispatcher dispatcher)
			throws InvalidModelInitException, IllegalArgumentException, NoWriteAccessException, NoReadAccessException {
		ModelNode result = null;
		Dag actionTypeDag;
		String actionType = null;

		// check to see if this is an action type that we know how to replace in place
		for (int i = 0; i < children.getChildCount(); i++) {
			actionTypeDag = children.getChild(i);

			if (DagUtil.isEquation(actionTypeDag)) {
				// The loop does not stop at a match, so when several actiontype equations occur
				// the last one decides.
				if ("actiontype".toString().equals(actionTypeDag.getChild(0).getLabel())) {
					actionType = actionTypeDag.getChild(1).getLabel();
				}
			}
		}

		if (TaskPlaceholder.functionRegistry.contains(actionType)) {
			// The registry entry receives the unbuilt child dags, so on this path no argument of
			// the call is built through the dispatcher.
			result = TaskPlaceholder.functionRegistry.lookup(actionType).create(children.getChildren(), document);

		} else {
			// otherwise, ask super class to just give us the placeholder expression group
			result = super.build(document, children, context, dispatcher);
		}

		return result;
	}
}
