package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiAbstractClassicAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicMapleTextAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicTextAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicTextTokenElement;

public class WmiClassicTextElementImportAction implements WmiImportAction {

   /**
    * Nothing to do at the start of the element; the work is done in endAction(...).
    */
	public void beginAction(WmiImportParser parser, Object context) throws WmiNoWriteAccessException {
		return;
	}

   /**
    * Reads the attributes and contents of the text element and defines the text content.
    */
	public void endAction(WmiImportParser parser, Object context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		if (parser == null || !(context instanceof WmiNativeBranchToken)) {
			return;
		}

		WmiNativeBranchToken textElement = (WmiNativeBranchToken) context;
		// Maple text tokens get the maple-text attribute set and have their contents passed
		// through validateMapleInput; any other name is handled as plain text.
		boolean isMapleTextToken = textElement.getName().equals(WmiClassicWorksheetTag.CLASSIC_MAPLE_TEXT.toString());
		WmiClassicTextTokenElement tokenAttrs;
		if (isMapleTextToken) {
			tokenAttrs = new WmiClassicMapleTextAttributeSet();
		} else {
			tokenAttrs = new WmiClassicTextAttributeSet();
		}

		// First, we need to process our attributes and let the attribute set gather up the info.
		try {
			((WmiAbstractClassicAttributeSet) tokenAttrs).addAttributes(textElement);
		} catch (WmiClassicFileFormatException e) {
			parser.reportObjectWarning(-1, textElement.getName(),
					textElement, null, e);
		}

		// Then we need to pull out the name of the character-style, if any.
		String cStyleName = null;
		String cStyledContent = null;
		// -1 means no character style. The index is resolved only by a classic worksheet parser;
		// with other parsers no style name is set.
		int cStyleIndex = tokenAttrs.getCStyleIndex();
		if (cStyleIndex != -1 && parser instanceof WmiClassicWorksheetParser) {
			WmiClassicWorksheetParser classicParser = (WmiClassicWorksheetParser) parser;
			cStyleName = classicParser.getCharStyleName(cStyleIndex);
		}

		// And finally, we need to process our contents
		cStyledContent = tokenAttrs.getContents();
		// An element without contents defines no text and pushes no character attributes.
		if (cStyledContent != null) {
			if (isMapleTextToken && parser instanceof WmiClassicWorksheetParser) {
				cStyledContent = ((WmiClassicWorksheetParser)parser).validateMapleInput(cStyledContent);
			}

			// Push the character attributes, the style name if one is provided and whether it is executable in group
			WmiFontAttributeSet attrs = parser.pushCharacterAttributes();
			if (cStyleName != null) {
				attrs.setFontStyleName(cStyleName);
			}
			// The flag is always written, as "true" or "false", even when no style name is set.
			attrs.addAttribute("executable", tokenAttrs.isExecutable() ? "true" : "false");

			// Define the text, then pop the character context.
			parser.defineTextContent(cStyledContent);
			parser.popCharacterAttributes();
		}
	}

}
