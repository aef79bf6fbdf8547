/*
 * Wraps a row node in mrow tags without attributes; openModel and closeModel must be paired for
 * the output to be well-formed.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

public class MathMLRowExporter extends WmiMathMLExportAction {
	
	public void openModel(WmiExportFormatter writer, WmiModel model) throws IOException {
		writer.writeBinary("<mrow>");
	}

	public void closeModel(WmiExportFormatter writer, WmiModel model) throws IOException {
		writer.writeBinary("</mrow>");
	}
}
