package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicMathTokenAttributeSet;

import org.xml.sax.Attributes;

/**
 * beginAction pushes character attributes and opens a math wrapper, and endAction closes the
 * wrapper and pops them, so the two calls must always come in pairs.
 */
public abstract class WmiAbstractClassicXMLMathImportAction implements WmiImportAction {

	
    @Override
	public void beginAction(WmiImportParser parser, Object data) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// With a null parser nothing is pushed or opened, and endAction likewise does nothing.
		if (parser != null){
			WmiMathDocumentModel document = parser.getDocument();
			// Save the current character attributes so they can be
			// reapplied when the math wrapper is closed.
			WmiFontAttributeSet characterAttributes = parser.pushCharacterAttributes();
			WmiClassicMathTokenAttributeSet mathAttributes = this.createAttributeSet();
			
			if (data instanceof Attributes){
				Attributes attr = (Attributes)data;
				mathAttributes.addAttributes(attr);
				// cstyle names a document font style that is merged into the character attributes.
				// An unknown name or a null document leaves them unchanged.
				String cstyle = attr.getValue("cstyle");
				if (cstyle != null && document != null){
					WmiFontAttributeSet fontStyle = document.getFontStyle(cstyle);
					if (fontStyle != null){
						characterAttributes.addAttributes(fontStyle);
					}
				}
				// The executable flag is set only when SAX attributes are supplied.
				characterAttributes.addAttribute("executable", 
						String.valueOf(mathAttributes.isExecutable()));
			}

			WmiMathWrapperModel mathWrapper = new WmiMathWrapperModel(document);
			mathWrapper.addAttributes(characterAttributes);
			parser.openModel(mathWrapper);
		}
	}
	
	
    @Override
	public void endAction(WmiImportParser parser, Object data) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		if (parser != null){
			parser.closeModel(null);
			parser.popCharacterAttributes();
		}
	}
	
	
	/**
	 * Returns the appropriate attribute set for the current math object. This
	 * is essentially no different than the <code>createAttributeSet()</code>
	 * method that is present in so many other import actions. 
	 */
	protected abstract WmiClassicMathTokenAttributeSet createAttributeSet();
}
