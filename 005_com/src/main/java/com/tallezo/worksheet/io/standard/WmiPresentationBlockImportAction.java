/*
 * Maps a presentation block tag to a new WmiPresentationBlockModel; attribute and child handling
 * come unchanged from the base block import action.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;

public class WmiPresentationBlockImportAction extends WmiXMLBlockImportAction {
	@Override
	public WmiModel createModel(WmiMathDocumentModel document) {
		return new WmiPresentationBlockModel(document);
	}

}
