/*
 * Imports XML text into an existing composite model. The constructor builds a WmiXMLModelBuilder
 * bound to this parser and hands it to a WmiXMLParserImplementation, which delivers the parse
 * events. parse checks the target and insert position, calls parserInitialization, then runs the
 * reader through that parser and flushes in every case. Unrecognised tags go to the inherited
 * reportUnrecognizedObject.
 */
package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.WmiHashedImportParser;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.util.WmiXMLParserImplementation;

import java.io.IOException;
import java.io.Reader;

import org.xml.sax.SAXException;

abstract public class WmiXMLImportParser extends WmiHashedImportParser {

    protected WmiXMLModelBuilder xmlContentHandler;
    protected WmiXMLParserImplementation parser;

    /**
     * Constructor.  Creates the XML content handler and the parser that feeds it.
     */
    protected WmiXMLImportParser() {
        this.xmlContentHandler = new WmiXMLModelBuilder(this);
        // The handler must already exist here, since the parser implementation is built around it.
        this.parser = new WmiXMLParserImplementation(this.xmlContentHandler);
    }
	
    public void reportUnrecognizedTag(String tagKey, Object data) {
		this.reportUnrecognizedObject(tagKey, data);
    }

	public boolean parse(Reader input, WmiCompositeModel topLevelModel, int insertPosition)
		throws WmiParseException,
		WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {

		if (topLevelModel == null) {
			throw new WmiParseException("Bad parameter", input);
		}
		
		// the caller must hold the write lock
		if (!WmiModelLock.hasLock(topLevelModel, 2)) {
			throw new WmiNoWriteAccessException(topLevelModel);
		}
		// Positions from 0 to the child count inclusive are allowed; with 3 children, 3 inserts at
		// the end and 4 is rejected.
		if (insertPosition < 0) {
			throw new WmiModelIndexOutOfBoundsException(topLevelModel,
					insertPosition);
		}
		if (insertPosition > topLevelModel.getChildCount()) {
			throw new WmiModelIndexOutOfBoundsException(topLevelModel,
					insertPosition);
		}
		this.parserInitialization(topLevelModel, insertPosition);
		boolean completedSuccessfully = false;
		
		// Parse the XML contents and turn them in to models.
		try {
			this.parser.parse(input);
			completedSuccessfully = true;
		} catch (SAXException e) {
			// SAX errors are wrapped with the reader; I/O errors become a WmiParseException
			// carrying the message text.
			throw new WmiXMLParseException(input, e);
		}
		catch (IOException e) {
			throw new WmiParseException(e.toString(), input);
		}
		finally {
			// Runs even when parsing throws.
			this.flush();
		}
		
		// Any failure leaves by exception, so a normal return is always true.
		return completedSuccessfully;
	}
}
