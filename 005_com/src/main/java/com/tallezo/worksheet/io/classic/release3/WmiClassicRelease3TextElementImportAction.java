package com.tallezo.worksheet.io.classic.release3;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.worksheet.io.classic.WmiClassicFileFormatException;
import com.tallezo.worksheet.io.classic.WmiClassicWorksheetParser;
import com.tallezo.worksheet.io.classic.WmiNativeBranchToken;

/**
 * An action used to import TEXT_R elements during parsing of classic Maple worksheets.
 */
public class WmiClassicRelease3TextElementImportAction implements WmiImportAction
{
	/**
	 * Child positions in a TEXT_R token: the character style number comes first and the text is at
	 * index 2.
	 */
	public static final int CSTYLE_IDX = 0;
	public static final int CONTENTS_IDX = 2;

    public void beginAction(WmiImportParser parser, Object contextualData) throws WmiNoWriteAccessException{
    }
    public void endAction(WmiImportParser parser, Object contextualData) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        if (parser != null)
        {
        	if (contextualData instanceof WmiNativeBranchToken) {
        		WmiNativeBranchToken token = (WmiNativeBranchToken)contextualData;
        		String style = null;
        		String contents = null;
        		// -1 means no style was read. It stays -1 when reading the style child throws.
        		int styleIdx = -1;
        		
        		try {
        			styleIdx = token.getChildAsInteger(CSTYLE_IDX);
        			if (styleIdx >= 0) {
        				// File style numbers are shifted by the Maple 3 offset before lookup, so
        				// style 3 in the file is looked up as 203.
        				styleIdx += WmiClassicRelease3WorksheetParser.STYLE_IDX_OFFSET;
        			}

        			contents = token.getChildAsStringUnencoded(CONTENTS_IDX);
        			if (contents != null) {
        					// Every carriage return becomes a newline, so a CRLF pair turns into
        					// two newlines.
        					contents = contents.replace('\r', '\n');
        			}

        		} catch (WmiClassicFileFormatException e) {
        			// The contents may be corrupted.  Issue a warning and carry on.
        			parser.reportObjectWarning(-1, token.getName(), token, null, e);
        		}
        		
        		if (styleIdx != -1 && parser instanceof WmiClassicWorksheetParser) {
        			style = ((WmiClassicWorksheetParser)parser).getCharStyleName(styleIdx);
        		}
        		
        		// Nothing is emitted when the contents are missing or could not be read, even if a
        		// style was found.
        		if (contents != null) {
                    // Text tokens are a bit different from grouping tokens because
                    // their immediate children are not models but strings.  Using
                    // the escape syntax (e.g. \x) makes this slightly tricky too.
                    // The best way to handle this is to use the parser's defineTextContent
                    // method, which handles all this mapping as well as concatenation
                    // and other handy stuff for us.  We push a new set of character
                    // attributes that will be attached to the text.  Following that
                    // we call the content definition method which will take care
                    // of the new string allocations.  Finally, we pop the active
                    // attributes.
                    parser.pushCharacterAttributes();
                	if (style != null) {
                		parser.setActiveCharAttributes(new WmiFontAttributeSet(style));
                	}
                    parser.defineTextContent(contents);
                    parser.popCharacterAttributes();
        		}
        	}
        }
    }
}
