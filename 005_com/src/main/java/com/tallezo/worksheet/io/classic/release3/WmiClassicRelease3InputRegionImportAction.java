package com.tallezo.worksheet.io.classic.release3;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.WmiClassicBlockImportAction;
import com.tallezo.worksheet.io.classic.WmiNativeBranchToken;
import com.tallezo.worksheet.model.WmiTextFieldModel;

/**
 * An action used to import INPUT_R elements during parsing of classic Maple worksheets
 */
public class WmiClassicRelease3InputRegionImportAction extends WmiClassicBlockImportAction
{
	/**
	 * Position of the prompt among the children of an INPUT_R token.
	 */
	public static final int PROMPT_IDX = 2;

    /**
     * Creates the model associated with this token as a text field model.
     *
     * @param document The document that the model will be attached to.  It may be null.
     */
    protected WmiModel createModel(WmiMathDocumentModel document)
    {
        return new WmiTextFieldModel(document);
    }

    protected void processAttributes(WmiImportParser parser, WmiNativeBranchToken token, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Copy a plain prompt child onto the model as its prompt attribute
    	Object prompt = token.getChild(PROMPT_IDX);
    	// If the child is missing or is a nested branch token, no prompt is set. Only a plain leaf
    	// value is stored, as is, under the key prompt.
    	if (prompt != null && !(prompt instanceof WmiNativeBranchToken)) {
    		model.addAttribute("prompt", prompt);
    	}
    }	
}
