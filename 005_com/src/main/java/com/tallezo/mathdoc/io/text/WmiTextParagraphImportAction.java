/*
 * Wraps each imported line of text in a paragraph. beginAction opens a new paragraph model on the
 * parser and endAction closes it, so text defined between the two calls becomes that paragraph's
 * content.
 */
package com.tallezo.mathdoc.io.text;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiParagraphModel;

/**
 * Opens a paragraph model on the parser at the start of the action and closes it at the end.
 *  
 */
public class WmiTextParagraphImportAction implements WmiImportAction
{

    protected WmiParagraphModel createModel(WmiImportParser parser) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Subclasses can override this to supply another paragraph model built for the parser's
        // document.
        return new WmiParagraphModel(parser.getDocument());
    }
    
    public void beginAction(WmiImportParser parser, Object data) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if (parser != null) {
            parser.openModel(createModel(parser));
        }
    }

    public void endAction(WmiImportParser parser, Object data) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if (parser != null) {
            // Passing null closes the parser's current active model, which is the paragraph from
            // beginAction if every model opened since has been closed.
            parser.closeModel(null);
        }
    }
}
