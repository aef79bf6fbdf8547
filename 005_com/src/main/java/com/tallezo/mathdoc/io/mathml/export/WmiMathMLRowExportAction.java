package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * Represents a MathML mrow element. This structure is introduced to group one or more
 * elements together.
 */
public class WmiMathMLRowExportAction extends WmiMathMLExportAction {

	/**
	 * This element becomes a mrow element in MathML
	 * @throws IOException
	 */
	public void openModel(WmiExportFormatter formatter, WmiModel m) throws IOException {
		// Every row becomes a bare mrow. No attributes are written, whatever the children are.
		formatter.writeBinary("<mrow>");
	}

	public void closeModel(WmiExportFormatter formatter, WmiModel m) throws IOException {
		formatter.writeBinary("</mrow>");
	}
}
