package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.math.ColoredInput;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathExpression;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Builds the outer math element. Unlike ContainerBuilder.build, it gathers properties first into a
 * fresh context, so every nested child is built with them rather than having them attached to the
 * result afterward.
 */
public class MathBuilder extends VariadicBuilder {

	protected MathBuilder() {
		super();
	}

	public ModelNode create(DocumentModel document, ModelNode[] children, String label, MathContext context,
			TypesettingDispatcher dispatcher)
			throws NoWriteAccessException {

		// A ModelIndexOutOfBoundsException from setChildren or setDocument is reported through
		// ExceptionDialog, and the expression is still returned.
		MathExpression expression = new MathExpression(document);

		try {
			expression.setChildren(children, 0);
			expression.setDocument(context.getDocument());
		} catch (ModelIndexOutOfBoundsException e) {
			ExceptionDialog.report(e);
		}
		return expression;
	}

	public ModelNode build(DocumentModel document, Dag children, MathContext context, TypesettingDispatcher dispatcher)
			throws InvalidModelInitException, IllegalArgumentException, NoWriteAccessException, NoReadAccessException {
		ModelNode result = null;
		int child_count;
		int arity;
		int index;
		StringBuffer label;
		LinkedList property_list;
		MathContext attribute_context;
		Dag child;
		TextStyle style;
		ModelNode[] args;

		// arity is -1 here, so the check never throws, and args gets one slot per counted
		// argument.
		index = this.countArgs(children);
		child_count = children.getChildCount();
		arity = this.arity();

		if (index < arity) {
			throw new IllegalArgumentException("Insufficient arguments in typeset builder - " + this.getClass() +
					"- found: " + index + " -Required: " + arity);
		}

		label = new StringBuffer();
		property_list = new LinkedList();

		// if a hard-coded arity has been specified, we will build that many arguments.
		// otherwise, we will build the same number of arguments that we found on our
		// function invocation.
		args = new ModelNode[(arity > 0) ? arity : index];

		// loop one - collect the property dags found from position index onwards
		for (int i = index; i < child_count; i++) {
			// Scanning starts at position index. A property that sits before that position is
			// never collected and has no effect on attribute_context.
			child = children.getChild(i);
			if (child.getType() == 20) {
				property_list.add(child);
			}
		}

		// create a new math context and attach any attributes that we have found to it
		style = new TextStyle();
		for (Iterator it = property_list.iterator(); it.hasNext();) {
			child = (Dag)it.next();
			Dag c0 = child.getChild(0);
			Dag c1 = child.getChild(1);
			String name = c0.getLabel();
			String value = normalizeValue(name, c1.getLabel());
			name = mapAttributeName(name);
			style.setAttribute(name, value);
		}
		// attribute_context replaces context for all children and for create. A pending error from
		// a surplus argument is recorded on it, not on the caller's context.
		attribute_context = new MathContext(style);

		// loop two - build the children in the new context
		for (int i = 0; i < child_count; i++) {
			child = children.getChild(i);
			switch (child.getType()) {
				case 20:
					// properties are already part of attribute_context
					arity--;
					break;
				case 7:
				case 8:
					// text that goes into the label
					arity--;
					label.append(child.getLabel());
					// Only a hard-coded arity triggers create here. With arity -1, the node is
					// created once every child has been processed.
					if (result == null && this.arity() > 0 && arity <= 0) {
						args = this.trimArgs(args);
						result = this.create(document, args, label.toString(), attribute_context, dispatcher);
					}
					break;
				case 18:
					// a nested typesetting call
					arity--;
					this.onArgument(i, attribute_context, 0);
					if (i < args.length) {
						args[i] = this.buildChild(document, child, attribute_context, dispatcher, i);
					} else {
						// a surplus argument that is not an empty identifier
						if (!DagUtil.isFunctionNamed(child, "Typesetting:-mi") ||
								child.getChild(1).getChild(0).getLabel().length() != 0) {
							args[args.length - 1] = new ColoredInput(document, "Error loading this structure.");
							attribute_context
									.setPendingError(new ArrayIndexOutOfBoundsException("Builder  for " + this +
											" had too many arguments."));
						}
					}
					this.onArgument(i, attribute_context, 1);
					break;
				default:
					arity--;
					break;
			}
		}

		// If the node was not created yet, it is created after every child has been built,
		// with trailing empty slots trimmed.
		if (result == null) {
			result = this.create(document, this.trimArgs(args), label.toString(), attribute_context, dispatcher);
		}
		return result;
	}
}
