package com.tallezo.worksheet.io.classic.release3;

import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.WmiClassicBlockImportAction;
import com.tallezo.worksheet.io.classic.WmiNativeBranchToken;
import com.tallezo.worksheet.model.WmiTextFieldModel;

/**
 * An action used to import COMMENT_R elements during parsing of Maple 3 worksheets
 */
public class WmiClassicRelease3CommentRegionImportAction extends WmiClassicBlockImportAction
{
    /**
     * Creates the model associated with this token as a text field model.
     *
     * @param document The document that the model will be attached to.  It may be null.
     */
    protected WmiModel createModel(WmiMathDocumentModel document)
    {

        // Comment regions become text field models, the same model type the input and output
        // region actions create. The document is passed through as given, including null.
        return new WmiTextFieldModel(document);
    }

    /**
     * This method processes attributes that are found on the token.  Comment regions
     * have no attributes to process, so this method is empty.
     *
     * @param parser The parser that is currently in use.
     * @param token  The parse tree token
     * @param model  The model created for this token.
     */
    protected void processAttributes(WmiImportParser parser, WmiNativeBranchToken token, WmiModel model)
    {
    }
}
