/*
 * Registers a paragraph style, read from a classic style element, with the parser as soon as the
 * element begins. Nothing happens when the element ends.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.worksheet.io.classic.attributes.WmiPStyleAttributeSet;

import org.xml.sax.Attributes;

public class WmiClassicXMLParaStyleImportAction implements WmiImportAction {

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.io.WmiImportAction#beginAction(com.tallezo.mathdoc.io.WmiImportParser, java.lang.Object)
	 */
	public void beginAction(WmiImportParser parser, Object context)
			throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// Only parsers that are also classic input processors receive the style. If the context is
		// not an Attributes object, an empty paragraph style set is still added.
		if (parser != null && parser instanceof WmiClassicInputProcessor) {
			WmiPStyleAttributeSet attr = new WmiPStyleAttributeSet();
			if (context instanceof Attributes) {
				attr.addAttributes((Attributes) context);
			}
			
			((WmiClassicInputProcessor)parser).addParagraphStyle(attr);
		}
		
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.io.WmiImportAction#endAction(com.tallezo.mathdoc.io.WmiImportParser, java.lang.Object)
	 */
	public void endAction(WmiImportParser parser, Object context) {
	}

}
