/*
 * Imports a content MathML degree element as an inline container; its only content-specific trait
 * is the msemantics attribute set to degree, and all other handling is inherited.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;

public class WmiMathMLContentDegreeImportAction extends WmiMathMLImportAction {
	/**
	 * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#createModel(com.tallezo.mathdoc.model.WmiMathDocumentModel)
	 */
	public WmiModel createModel(WmiMathDocumentModel documentModel) {	
		WmiInlineMathModel parentModel = new WmiInlineMathModel(documentModel);
		try {
			// If the attribute cannot be written, the failure is logged and the container is
			// returned untagged.
			parentModel.addAttribute("Typesetting:-msemantics", "degree");
		} catch (WmiNoWriteAccessException e) {
			WmiErrorLog.log(e);
		}
    	return parentModel;
	}
}
