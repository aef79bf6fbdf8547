/*
 * Maps a content matrixrow element to an empty inline math model. All other handling is inherited.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;

public class WmiMathMLContentMatrixRowImportAction extends WmiMathMLImportAction {

    public WmiModel createModel(WmiMathDocumentModel document) {
        return new WmiInlineMathModel(document);
    }
}
