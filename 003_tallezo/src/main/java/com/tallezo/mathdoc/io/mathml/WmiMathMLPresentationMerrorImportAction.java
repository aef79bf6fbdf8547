/*
 * Imports a MathML merror element as a colored input node, built while the document's write lock
 * is held and released in finally. It adds no attribute or end handling of its own.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.ColoredInput;

public class WmiMathMLPresentationMerrorImportAction extends WmiMathMLImportAction {

	public ModelNode createElement(DocumentModel model) {
        ColoredInput coloredInput = null;
		try {
			ModelLock.acquireWrite(model, true);
			coloredInput = new ColoredInput(model);
		} finally {
			ModelLock.releaseWrite(model);
		}
		
		return coloredInput;
	}

}
