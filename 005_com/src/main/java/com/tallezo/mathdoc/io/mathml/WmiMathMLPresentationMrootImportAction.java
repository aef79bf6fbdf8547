package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiRootModel;

/**
 * Import action for mroot. It builds a root model and finishes it when the end tag is read.
 */
public class WmiMathMLPresentationMrootImportAction extends WmiMathMLImportAction {

    public WmiModel createModel(WmiMathDocumentModel mathDocumentModel) {
        // Each root gets its own new context. No write lock is taken here, unlike the row and
        // string actions.
        WmiMathContext context = new WmiMathContext(new WmiMathAttributeSet());

        WmiRootModel model = new WmiRootModel(mathDocumentModel, context);

        return model;

    }

    /**
     * Called after the end tag was read from the model.  Update the root model here.
     * @param parser The import parser
     * @param errorHandler A handler provided by the parser that may be used
     * to notify the user of any problems that might occur.
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    public void endAction(WmiImportParser parser, Object errorHandler) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // With a null parser nothing happens. Otherwise the root model is updated before the
        // superclass end action.
        if (parser != null) {
            WmiMathMLImportParser mathParser = (WmiMathMLImportParser)parser;

            mathParser.updateRootModel();

            super.endAction(parser, errorHandler);
        }
    }

}
