/*
 * Writes a subsup model as an msubsup element, copying the model's subsup attribute set into the
 * start tag; closeModel writes the matching end tag.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiSubSupModel;

import java.io.IOException;

/**
 * This is the MathML format action for a subsup model.
 */
public class WmiMathMLSubSupExportAction extends WmiMathMLExportAction {

	public WmiMathMLSubSupExportAction() {
		super();
	}

	public void openModel(WmiExportFormatter formatter, WmiModel m) throws IOException {
		WmiSubSupModel subSupModel = (WmiSubSupModel) m;

		formatter.writeBinary("<msubsup");
		try {
			// Only keys in the subsup ATTRIBUTES list are exported, and the resulting string goes
			// between the tag name and the closing bracket.
			String s =exportAttributes(WmiSubSupModel.WmiSubSupAttributeSet.ATTRIBUTES, (WmiSubSupModel.WmiSubSupAttributeSet) subSupModel.getAttributes()); 
			formatter.writeText(s);
			formatter.writeBinary(">");
		} catch (WmiNoReadAccessException e) {
			// Safe to ignore
			WmiErrorLog.log(e);
		} 
	}

	public void closeModel(WmiExportFormatter formatter, WmiModel m) throws IOException {
		formatter.writeBinary("</msubsup>");
	}

}
