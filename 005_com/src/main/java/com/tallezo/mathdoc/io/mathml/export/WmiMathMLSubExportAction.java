package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiSubscriptModel;

import java.io.IOException;
import java.util.Stack;

/**
 * This is the MathML format action for a subscript model. NOTE: if the subscript
 * represents an atomic subscripted identifier (i.e. x_2 as opposed to x_(2+3)), then
 * the openModel inhibits processing of the child models and writes the entire
 * subscripted identifier as a single mi element.
 */
public class WmiMathMLSubExportAction extends WmiMathMLExportAction {

	/**
	 * Holds one entry per subscript currently open. openModel pushes an entry and closeModel pops
	 * it, so nested subscripts each close with the tag they opened. processChildModels reads the
	 * top entry in between.
	 */
	Stack<Boolean> isAtomicStack = new Stack<Boolean>();

	public void openModel(WmiExportFormatter formatter, WmiModel m) throws IOException {
		WmiSubscriptModel subModel = (WmiSubscriptModel) m;
		try {
			// Does this subscripted identifier represent an atomic identifier
			// (test via helper routine)
			if (WmiMathAttributeSet.testForAtomic(subModel)) {
				// In the atomic case the whole subscripted identifier becomes one mi element. Its
				// text is gathered by a depth-first walk over the children.
				isAtomicStack.push(Boolean.TRUE);
				String s = exportAttributes(WmiMathAttributeSet.MATHML_ATTR_KEYS, (WmiMathAttributeSet) subModel.getAttributes());
				formatter.writeBinary("<mi");
				formatter.writeText(s);
				formatter.writeBinary(">");
				StringBuffer sb = new StringBuffer();
				WmiModelSearcher.visitDepthFirst(subModel, subModel.new AtomicVisitor(sb));
				// The gathered text goes through the same content conversion as a plain
				// identifier.
				formatter.writeBinary(WmiMathMLIdentifierExportAction.getIdentifierContents(formatter, sb.toString()));
			} else {
				isAtomicStack.push(Boolean.FALSE);
				String s = exportAttributes(WmiSubscriptModel.WmiSubscriptAttributeSet.ATTRIBUTES, (WmiSubscriptModel.WmiSubscriptAttributeSet) subModel.getAttributes());
				formatter.writeBinary("<msub");
				formatter.writeText(s);
				formatter.writeBinary(">");
			}
		} catch (WmiNoReadAccessException e) {
			// Safe to ignore
			WmiErrorLog.log(e);
		}
	}

	public void closeModel(WmiExportFormatter formatter, WmiModel m) throws IOException {
		// The popped value must be the one openModel pushed for this model, so open and close
		// calls have to pair up.
		if (isAtomicStack.pop().booleanValue()) {
			formatter.writeBinary("</mi>");
		} else {
			formatter.writeBinary("</msub>");
		}
	}

	/**
	 * Valid only between openModel and closeModel, while the stack holds this model's entry. On an
	 * empty stack, peek throws EmptyStackException.
	 */
	public boolean processChildModels() {
		// If this subscript model represents an atomic subscripted identifier,
		// don't process the child models. They will be collapsed to a single
		// mi element, so they only needed to be scanned to test for atomicity
		return !isAtomicStack.peek().booleanValue();
	}
}
