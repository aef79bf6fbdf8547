/*
 * Turns the label text of an identifier call into a symbol node through
 * DagMathBuilder.createSymbolEntity, adjusting back quotes first; built arguments are ignored.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.CursorUtil;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.MathContext;

public class IdentifierBuilder extends VariadicBuilder {

	protected IdentifierBuilder() {
		super();
	}

	public ModelNode create(DocumentModel document, ModelNode[] children, String label, MathContext context,
			TypesettingDispatcher dispatcher)
			throws InvalidModelInitException, NoWriteAccessException {
		// in 2D output the enclosing back quotes are dropped
		if (label.startsWith("`") && label.endsWith("`") && dispatcher.isTwoDOutput(dispatcher)) {
			label = label.substring(1, label.length() - 1);
		}
		// A single non-reserved, letter-like character is wrapped in back quotes. In 2D output,
		// `x` is stripped to x above and then wrapped again here, so it ends as `x`.
		if (label.length() == 1 && !label.startsWith("`") && !CursorUtil.isReservedName(label)) {
			if (CursorUtil.isLetterLike(label)) {
				label = "`" + label + "`";
			}
		}
		return DagMathBuilder.createSymbolEntity(document, label, context);

	}
}
