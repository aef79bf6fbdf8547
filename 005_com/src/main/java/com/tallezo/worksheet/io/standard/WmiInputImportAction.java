/*
 * Creates an input region model for each element. processAttributes is overridden with an empty
 * body, so no attribute on the element reaches the model. Creation and closing otherwise follow
 * the base class.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiInputRegionModel;

import org.xml.sax.Attributes;

public class WmiInputImportAction extends WmiXMLBlockImportAction {

	public WmiModel createModel(WmiMathDocumentModel document) {
		return new WmiInputRegionModel(document);
	}

	public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel cachedModel) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// attributes of input regions are ignored
	}

}
