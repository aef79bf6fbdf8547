/*
 * Wraps a square root model in msqrt tags: openModel writes the start tag and closeModel the end
 * tag, with no attributes copied from the model.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * This is the MathML format action for a square root object.
 */
public class WmiMathMLSqrtExportAction extends WmiMathMLExportAction {

	public WmiMathMLSqrtExportAction() {
		super();
	}

	public void openModel(WmiExportFormatter formatter, WmiModel m) throws IOException {
		formatter.writeBinary("<msqrt>");
	}

	public void closeModel(WmiExportFormatter formatter, WmiModel m) throws IOException {
		formatter.writeBinary("</msqrt>");
	}

}
