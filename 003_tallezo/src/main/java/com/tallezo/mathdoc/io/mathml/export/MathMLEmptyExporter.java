/*
 * Export action that writes nothing on open or close, so a node mapped to it adds no markup of its
 * own.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;

public class MathMLEmptyExporter extends WmiMathMLExportAction {

	public void openModel(WmiExportFormatter writer, WmiModel model) {
		// nothing
    }
	
	public void closeModel(WmiExportFormatter writer, WmiModel model) {
	    // nothing
	}
}
