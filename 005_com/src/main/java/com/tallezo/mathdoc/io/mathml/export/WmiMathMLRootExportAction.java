/*
 * Writes a root model as mroot tags around its children, leaving both tags out when the first
 * child is an enclose model.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathEncloseModel;
import com.tallezo.mathdoc.model.math.WmiRootModel;

import java.io.IOException;

public class WmiMathMLRootExportAction extends WmiMathMLExportAction {

	private boolean enclose = false;

	@Override
	public void openModel(WmiExportFormatter formatter, WmiModel m) throws IOException {
		enclose = false;
		try {
			// A root whose first child is an enclose model is written without the mroot element
			if (((WmiRootModel) m).getChild(0) instanceof WmiMathEncloseModel)
				enclose = true;
		} catch (WmiNoReadAccessException e) {
			// Safe to ignore.
			WmiErrorLog.log(e);
		}
		if (!enclose)
			formatter.writeBinary("<mroot>");
	}

	@Override
	public void closeModel(WmiExportFormatter formatter, WmiModel m) throws IOException {
		// Tests the model again instead of reading the enclose field, so the closing decision
		// matches the opening one even if another root was opened in between; on a read failure
		// both sides fall back to writing the tags.
		if (!isEnclosed(m))
			formatter.writeBinary("</mroot>");
	}

	private static boolean isEnclosed(WmiModel m) {
		try {
			return ((WmiRootModel) m).getChild(0) instanceof WmiMathEncloseModel;
		} catch (WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
			return false;
		}
	}

}
