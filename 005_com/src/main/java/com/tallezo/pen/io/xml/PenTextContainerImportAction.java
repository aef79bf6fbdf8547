package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiGenericCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.pen.model.PenModelTag;

/**
 * This class is used to create generic composite models for any
 * text container tags encountered during XML import.
 * 
 */
public class PenTextContainerImportAction extends WmiXMLBlockImportAction {

	public WmiModel createModel(WmiMathDocumentModel doc) {
	    // The generic composite carries the TEXT_CONTAINER tag, which the export formatter maps to
	    // its text container action.
	    return new WmiGenericCompositeModel(doc, PenModelTag.TEXT_CONTAINER);
	}
}
