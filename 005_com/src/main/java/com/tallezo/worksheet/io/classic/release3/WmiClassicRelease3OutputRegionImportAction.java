package com.tallezo.worksheet.io.classic.release3;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.WmiClassicBlockImportAction;
import com.tallezo.worksheet.io.classic.WmiClassicInputProcessor;
import com.tallezo.worksheet.io.classic.WmiNativeBranchToken;
import com.tallezo.worksheet.model.WmiTextFieldModel;

/**
 * An action used to import OUTPUT_R elements during parsing of classic Maple worksheets
 */
public class WmiClassicRelease3OutputRegionImportAction extends WmiClassicBlockImportAction
{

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
    	// Output paragraphs are marked only when the parser is a WmiClassicInputProcessor. With
    	// any other parser this method does nothing, and the model stays a plain text field like
    	// the input and comment regions.
    	if (parser instanceof WmiClassicInputProcessor) {
    		((WmiClassicInputProcessor)parser).markOutputParagraph(model);
    	}
    }
}
