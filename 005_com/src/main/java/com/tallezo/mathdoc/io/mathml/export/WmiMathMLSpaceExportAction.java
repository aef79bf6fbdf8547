package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathSpaceModel;

import java.io.IOException;

/**
 * WmiMathMLSpaceExportAction - This export action does not use export action text buffering.
 *         It writes the empty <mspace/> element directly to the formatter when the
 *         model is opened.
 *
 */

public class WmiMathMLSpaceExportAction extends WmiMathMLExportAction {

	public void openModel(WmiExportFormatter formatter, WmiModel m) throws IOException {
		WmiMathSpaceModel mSpaceModel = (WmiMathSpaceModel) m;

		// Written before the attributes so they land inside the start tag. The element is
		// self-closed below, which is why closeModel writes nothing.
		formatter.writeBinary("<mspace");
		try {
			String s;
			s = exportAttributes(WmiMathSpaceModel.WmiMathSpaceAttributeSet.ATTRIBUTES, (WmiMathSpaceModel.WmiMathSpaceAttributeSet) mSpaceModel.getAttributes());
			formatter.writeText(s);
			formatter.writeBinary("/>");
		} catch (WmiNoReadAccessException e) {
			// Safe to ignore
			WmiErrorLog.log(e);
		}
	}

	/**
	 * Nothing to close, since openModel already wrote the empty element.
	 */
	public void closeModel(WmiExportFormatter formatter, WmiModel m) throws IOException {
		//do nothing
	}
}
