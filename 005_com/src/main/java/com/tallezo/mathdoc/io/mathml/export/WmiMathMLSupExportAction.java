/*
 * Writes a superscript model as an msup element: openModel emits the start tag with the
 * superscript attribute set, and closeModel emits the end tag.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiSuperscriptModel;

import java.io.IOException;

/**
 * This is the MathML format action for a superscript model.
 */
public class WmiMathMLSupExportAction extends WmiMathMLExportAction {

	public WmiMathMLSupExportAction() {
		super();
	}

	public void openModel(WmiExportFormatter formatter, WmiModel m) throws IOException {
		WmiSuperscriptModel supModel = (WmiSuperscriptModel) m;

		formatter.writeBinary("<msup");
		try {
			String s = exportAttributes(WmiSuperscriptModel.WmiSuperscriptAttributeSet.ATTRIBUTES, (WmiSuperscriptModel.WmiSuperscriptAttributeSet) supModel.getAttributes());
			formatter.writeText(s);
			formatter.writeBinary(">");
		} catch (WmiNoReadAccessException e) {
			// Safe to ignore
			WmiErrorLog.log(e);
		}
	}

	/**
	 * Writes the end tag every time, since no state is kept between openModel and closeModel, so
	 * the one instance held in the formatter's table can serve nested superscripts.
	 */
	public void closeModel(WmiExportFormatter formatter, WmiModel m) throws IOException {
		formatter.writeBinary("</msup>");
	}

}
