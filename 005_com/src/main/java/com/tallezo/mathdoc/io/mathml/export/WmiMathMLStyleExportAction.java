package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathStyleModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;

import java.io.IOException;

/*
 * This is the MathML format action for a style object. MathML mstyle elements directly
 * map to WmiMathStyleModel objects. This means we simply need to dump all attributes
 * available, as well as start and end tags around the children.
 */
public class WmiMathMLStyleExportAction extends WmiMathMLExportAction {

	public void openModel(WmiExportFormatter formatter, WmiModel m) throws IOException {
		try {
			// Open the tag unless the math element already opened an mstyle for its first child
			if (!(m.getParent() instanceof WmiMathWrapperModel && m.getParent().getChild(0) == m && !formatter.isClipboardAction())){
				formatter.writeBinary("<mstyle");
			}
			// Attributes pass through enableExport below, so null values and background attributes
			// are dropped.
			formatter.writeText(exportAttributes(WmiMathStyleModel.WmiMathStyleAttributeSet.ATTRIBUTES, (WmiMathStyleModel.WmiMathStyleAttributeSet) m.getAttributes()));
			formatter.writeBinary(">");
		} catch (WmiNoReadAccessException e) {
			// Safe to ignore
			WmiErrorLog.log(e);
		}
	}

	public void closeModel(WmiExportFormatter formatter, WmiModel m) throws IOException {
		try {
			if (!(m.getParent() instanceof WmiMathWrapperModel && m.getParent().getChild(0) == m && !formatter.isClipboardAction())){
				formatter.writeBinary("</mstyle>");
			}
		} catch (WmiNoReadAccessException e) {
			// Safe to ignore
			WmiErrorLog.log(e);
		}
	}

	/**
	 * Overrides the base filter so that null values and both background attributes never reach the
	 * output.
	 */
	protected boolean enableExport(String attr, Object o) {
		// background attributes are never exported
		return o != null && attr != "background" && attr != "mathbackground";
	}
}
