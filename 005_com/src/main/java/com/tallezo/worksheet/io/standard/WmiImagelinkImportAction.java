/*
 * Creates an empty image link model for the element, leaving attribute processing and closing to
 * the block import base class.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiImagelinkModel;

public class WmiImagelinkImportAction extends WmiXMLBlockImportAction {

	public WmiModel createModel(WmiMathDocumentModel document) {
		return new WmiImagelinkModel(document); 
	}

}
