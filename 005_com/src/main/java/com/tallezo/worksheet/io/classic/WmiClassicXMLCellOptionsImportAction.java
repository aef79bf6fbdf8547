/*
 * Handles an empty cell-options element. It turns the element's SAX attributes into a cell options
 * set and hands that set to the parser, which applies it to the currently active model, so the
 * enclosing cell must already be open.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicCellOptionsAttributeSet;

import org.xml.sax.Attributes;

public class WmiClassicXMLCellOptionsImportAction implements WmiImportAction {

	/**
	 * Applies the cell options to the active model.
	 */
	public void beginAction(WmiImportParser parser, Object content)
		throws WmiNoReadAccessException, WmiNoWriteAccessException 
	{
		if (parser != null) {
			WmiClassicCellOptionsAttributeSet cellOptAttrs =
				new WmiClassicCellOptionsAttributeSet();
			// Content that is not an Attributes object leaves the set empty, but the empty set is
			// still passed on below.
			if (content instanceof Attributes) {
				cellOptAttrs.addAttributes((Attributes)content);
			}

			// Only a parser implementing WmiClassicInputProcessor
			// can take the options.
			if (parser instanceof WmiClassicInputProcessor) {
				((WmiClassicInputProcessor)parser).updateActiveModel(cellOptAttrs);
			}
		}
	}

	/**
	 * NOOP
	 */
	public void endAction(WmiImportParser parser, Object content)
		throws WmiNoReadAccessException, WmiNoWriteAccessException {}
}
