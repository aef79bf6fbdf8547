package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;

/**
 * This is the import action used to convert MathML tags to internal
 * models.
 * 
 */
public class PenMathImportAction extends WmiXMLBlockImportAction {

    /**
     * Creates the wrapper model that handles storing the MathML data.
     */
    public WmiModel createModel(WmiMathDocumentModel doc) {
        // MathML content is held in the generic math wrapper model, not a pen-specific one.
        return new WmiMathWrapperModel(doc);
    }

}
