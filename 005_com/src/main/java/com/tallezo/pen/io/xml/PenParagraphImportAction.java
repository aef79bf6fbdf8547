package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiParagraphModel;

/**
 * This class is used to create <code>WmiParagraphModels</code> for paragraph
 * tags encountered during XML import.
 * 
 */
public class PenParagraphImportAction extends WmiXMLBlockImportAction {

	public WmiModel createModel(WmiMathDocumentModel doc) {
		// Paragraph tags map to the standard paragraph model; no pen-specific type is used.
		return new WmiParagraphModel(doc);
	}
}
