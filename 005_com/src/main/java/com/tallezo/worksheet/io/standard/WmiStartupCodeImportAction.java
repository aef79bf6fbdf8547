/*
 * Reads the "startupcode" attribute of the tag and stores it on the document under the same name.
 * No model is created and endAction does nothing. A null parser, a null document, a context that
 * is not SAX Attributes, or a missing attribute each leave the document unchanged.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMapleCodeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;

import org.xml.sax.Attributes;

/**
 * Imports the startup code 
 *
 */
public class WmiStartupCodeImportAction implements WmiImportAction {


	public void beginAction(WmiImportParser importParser, Object context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		if ( importParser == null ) {
			return;
		}
		WmiMathDocumentModel document = importParser.getDocument();
		if (document == null ) {
			return;
		}	
		if (context instanceof Attributes) {
	        Attributes attrs = (Attributes) context;
			String startupCodeData = attrs.getValue("startupcode");
			if ( startupCodeData != null ) {
				// Decoding happens in two steps: octal escapes are resolved first, then the text
				// passes through convertAtomicMSubs before being stored on the document.
				String startupCodeString = WmiWorksheetParser.decodeOctalEscapedContent(startupCodeData);
				document.addAttribute("startupcode", WmiMapleCodeModel.convertAtomicMSubs(startupCodeString));
			}
		}
	}


	public void endAction(WmiImportParser parser, Object context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// nothing to do here
	}
}
