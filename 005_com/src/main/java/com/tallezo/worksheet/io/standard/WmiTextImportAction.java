/*
 * Builds a plain text model for each text element; all attribute handling is inherited from the
 * block import action.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTextModel;

public class WmiTextImportAction extends WmiXMLBlockImportAction {
	@Override
	public  WmiModel createModel(WmiMathDocumentModel mathDocumentModel) {
		return new WmiTextModel(mathDocumentModel);
	}
}
